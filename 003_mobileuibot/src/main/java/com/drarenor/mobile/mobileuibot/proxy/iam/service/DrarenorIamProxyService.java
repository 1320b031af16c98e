/*
 * Declares the IAM calls the proxy offers: analysing a user token, and exchanging it for the same
 * user's token in another tenant.
 */
package com.drarenor.mobile.mobileuibot.proxy.iam.service;

import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAnalyzedToken;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamTokenRefreshTenant;

/**
 * 身份认证 (IAM) API
 */
public interface DrarenorIamProxyService {

    /**
     * The implementation joins this after the configured IAM URL.
     */
    String API_PREFIX = "/api/iam/v2";

    /**
     * 解析用户token, 取得token所属用户
     */
    DrarenorIamAnalyzedToken tokenAnalyze(String iamUserToken);

    /**
     * 切换租户: 以用户token换取其在指定租户下的token与用户
     */
    DrarenorIamTokenRefreshTenant tokenRefreshTenant(String iamUserToken, String tenantId);
}
