/*
 * Calls the CAC service through HttpService to read tenant and user authorizations and to update
 * user counts. Each public method builds an AthenaBasicHttpRequestHead with the tenant id, the
 * user token or both. It then sends a GET, or a JSON POST through post, to url(path), reads the
 * answer as a map through ANSWER, and hands it to DrarenorAthenaApiResponse.responseOf with a
 * TypeReference for the wanted result type. The injected HttpService is the only state the class
 * keeps between calls.
 */
package com.drarenor.mobile.mobileuibot.proxy.cac.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.cac.model.DrarenorCacCurrentUserApp;
import com.drarenor.mobile.mobileuibot.proxy.cac.model.DrarenorCacTenantAuthorizationResponse;
import com.drarenor.mobile.mobileuibot.proxy.cac.service.DrarenorCacProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

/**
 * The CAC authorization service. The answer is {status, statusDescription, response}.
 */
@Service("drarenorCacProxyServiceImpl")
public class DrarenorCacProxyServiceImpl implements DrarenorCacProxyService {

    /**
     * Captures the generic type Map<String, Object> in an anonymous subclass so HttpService can
     * read the whole JSON answer as a map; it holds no state, so every method shares this one
     * instance.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    @Override
    public DrarenorCacTenantAuthorizationResponse findTenantAuthorizations(String tenantId, String username) {
        // Only the tenant id goes in the head; no user token is sent for this lookup, and the
        // username travels in the query.
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setTenantId(tenantId);
        DrarenorCacTenantAuthorizationResponse result = DrarenorAthenaApiResponse.responseOf(httpService.doGet(url("/authorizations/tenants/" + tenantId + "?username=" + username), head, ANSWER),
                new TypeReference<DrarenorCacTenantAuthorizationResponse>() {
                });
        // A null from responseOf becomes an empty response, so callers of this method always get
        // an object back.
        return result == null ? DrarenorCacTenantAuthorizationResponse.createEmpty() : result;
    }

    @Override
    public List<String> findAuthorizationsEnabledByUserIdAndTenantId(String userId, String tenantId, String token) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        // Both the user token and the tenant id are set here, unlike findTenantAuthorizations.
        head.setUserToken(token);
        head.setTenantId(tenantId);
        return DrarenorAthenaApiResponse.responseOf(httpService.doGet(url("/authorizations/users/" + userId + "/tenants/" + tenantId + "/enabled"), head, ANSWER),
                new TypeReference<List<String>>() {
                });
    }

    @Override
    public Boolean countingUserAdd(String userId, String tenantId, String token) {
        // post turns this map into a JSON string, so its keys become the JSON field names.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("tenantId", tenantId);
        return post("/counting/users/add", token, tenantId, body);
    }

    @Override
    public Boolean useModuleByTenantIdAndUserId(String tenantId, String userId, String user, String token, String appId) {
        Map<String, Object> body = new HashMap<>();
        body.put("tenantId", tenantId);
        body.put("userId", userId);
        body.put("user", user);
        body.put("appId", appId);
        return post("/counting/users/update", token, tenantId, body);
    }

    @Override
    public List<DrarenorCacCurrentUserApp> findAuthorizationsCurrentUserApp(String tenantId, String username) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setTenantId(tenantId);
        return DrarenorAthenaApiResponse.responseOf(httpService.doGet(url("/authorizations/current/user/apps?tenantId=" + tenantId + "&username=" + username), head, ANSWER),
                new TypeReference<List<DrarenorCacCurrentUserApp>>() {
                });
    }

    @Override
    public Map<String, Object> getAuthorizationsCurrentSimple(String token) {
        // Only the user token identifies the caller; no tenant id is set.
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(token);
        return DrarenorAthenaApiResponse.responseOf(httpService.doGet(url("/authorizations/current/simple"), head, ANSWER), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Shared by the two counting calls: it sets token and tenant, serializes the body with
     * JsonUtil and reads the answer as a Boolean.
     */
    private Boolean post(String path, String token, String tenantId, Map<String, Object> body) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(token);
        head.setTenantId(tenantId);
        return DrarenorAthenaApiResponse.responseOf(httpService.doPost(url(path), head, JsonUtil.javaObjectToJsonString(body), ANSWER), new TypeReference<Boolean>() {
        });
    }

    private static String url(String path) {
        // For the path "/counting/users/add" the URL is the configured CAC base URL, then
        // API_PREFIX, then that path.
        return AppContext.getApiUrlSetting().getCacUrl() + API_PREFIX + path;
    }
}
