/*
 * Declares the client contract for the CAC authorization endpoints, covering tenant authorization
 * scope, a user's enabled authorizations, adding or updating a user's authorization use, the apps
 * a user may open, and a simple authorization map looked up by token. Some calls take the caller's
 * token while others identify the caller only by username.
 */
package com.drarenor.mobile.mobileuibot.proxy.cac.service;

import com.drarenor.mobile.mobileuibot.proxy.cac.model.DrarenorCacCurrentUserApp;
import com.drarenor.mobile.mobileuibot.proxy.cac.model.DrarenorCacTenantAuthorizationResponse;

import java.util.List;
import java.util.Map;

public interface DrarenorCacProxyService {
    /**
     * Shared path segment for this service's endpoints; as an interface field it is implicitly
     * public static final and visible to every implementation.
     */
    String API_PREFIX = "/api/cac/v4";

    /**
     * 获取企业的授权范围
     */
    DrarenorCacTenantAuthorizationResponse findTenantAuthorizations(String tenantId, String username);

    /**
     * 取得使用者可用的授权体清单
     */
    List<String> findAuthorizationsEnabledByUserIdAndTenantId(String userId, String tenantId, String token);

    /**
     * 使用者新增授权
     */
    Boolean countingUserAdd(String userId, String tenantId, String token);

    /**
     * 使用者更新授权
     */
    Boolean useModuleByTenantIdAndUserId(String tenantId, String userId, String user, String token, String appId);

    /**
     * 取得使用者有权限的应用
     */
    List<DrarenorCacCurrentUserApp> findAuthorizationsCurrentUserApp(String tenantId, String username);

    /**
     * 取得使用者简单授权数据
     */
    Map<String, Object> getAuthorizationsCurrentSimple(String token);

}
