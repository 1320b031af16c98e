package com.drarenor.mobile.mobileuibot.proxy.iam.service;

import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAnalyzedToken;

/**
 * 身份认证 (IAM) API
 */
public interface DrarenorIamProxyService {

    String API_PREFIX = "/api/iam/v2";

    /**
     * 解析用户token, 取得token所属用户
     */
    DrarenorIamAnalyzedToken tokenAnalyze(String iamUserToken);
}
