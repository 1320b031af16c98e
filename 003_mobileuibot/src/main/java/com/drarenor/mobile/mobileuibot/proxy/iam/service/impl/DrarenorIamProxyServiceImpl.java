package com.drarenor.mobile.mobileuibot.proxy.iam.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAnalyzedToken;
import com.drarenor.mobile.mobileuibot.proxy.iam.service.DrarenorIamProxyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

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
}
