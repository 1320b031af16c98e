package com.drarenor.mobile.mobileuibot.proxy.iam.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAnalyzedToken;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamTokenRefreshTenant;
import com.drarenor.mobile.mobileuibot.proxy.iam.service.DrarenorIamProxyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

import java.util.Collections;

@Service("drarenorIamProxyService")
public class DrarenorIamProxyServiceImpl implements DrarenorIamProxyService {

    @Autowired
    private HttpService httpService;

    /**
     * The token goes in the user-token headers; IAM answers the user, or 401 with errorCode 21006/21008
     * for a token it does not know (HttpServiceImpl.checkResponse lets those through, with no id).
     */
    @Override
    public DrarenorIamAnalyzedToken tokenAnalyze(String iamUserToken) {
        String url = AppContext.getApiUrlSetting().getIamUrl() + API_PREFIX + "/identity/token/analyze";
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(iamUserToken);
        ResponseEntity<DrarenorIamAnalyzedToken> response = httpService.doPost(url, head, DrarenorIamAnalyzedToken.class);
        return response.getStatusCode().is2xxSuccessful() ? response.getBody() : null;
    }

    /**
     * Sends the tenant id with the user's token; IAM answers the token and user for that tenant.
     */
    @Override
    public DrarenorIamTokenRefreshTenant tokenRefreshTenant(String iamUserToken, String tenantId) {
        String url = AppContext.getApiUrlSetting().getIamUrl() + API_PREFIX + "/identity/token/refresh/tenant";
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(iamUserToken);
        ResponseEntity<DrarenorIamTokenRefreshTenant> response = httpService.doPost(url, head,
                JsonUtil.javaObjectToJsonString(Collections.singletonMap("tenantId", tenantId)), DrarenorIamTokenRefreshTenant.class);
        return response.getStatusCode().is2xxSuccessful() ? response.getBody() : null;
    }
}
