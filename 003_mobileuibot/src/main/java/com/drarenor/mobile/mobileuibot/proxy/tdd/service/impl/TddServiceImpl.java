/*
 * Asks the TDD service, through HttpService, whether the request's user is one of its users. The
 * answer is reduced to true or false.
 */
package com.drarenor.mobile.mobileuibot.proxy.tdd.service.impl;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.tdd.service.TddService;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * TDD, the delivery designer behind the gateway. The answer is {status, statusDescription, response}.
 */
@Service("tddServiceImpl")
public class TddServiceImpl implements TddService {

    /**
     * Path prefix placed between the configured TDD base URL and each endpoint.
     */
    private static final String API_PREFIX = "/api/tdd/v1";

    @Autowired
    private HttpService httpService;

    /**
     * Whether the request's user is a user of the delivery designer; false when TDD does not say so.
     */
    @Override
    public Boolean checkIsItUser(ApiRequest apiRequest) {
        // The userId is added to the query string exactly as the request holds it.
        String url = AppContext.getApiUrlSetting().getTddUrl() + API_PREFIX + "/user/check?userId=" + apiRequest.getUserId();
        // The head carries the fixed caller name "mobileplatform" together with the request's
        // locale, IAM token and tenant.
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead("mobileplatform", apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId());
        ResponseEntity<Map<String, Object>> entity = httpService.doGet(url, head, new ParameterizedTypeReference<Map<String, Object>>() {
        });
        // A non-2xx status or an empty body gives false instead of an exception.
        if (!entity.getStatusCode().is2xxSuccessful() || entity.getBody() == null) {
            return false;
        }
        // Boolean.TRUE.equals makes a missing, null or false "response" field all come out as
        // false.
        return Boolean.TRUE.equals(JsonUtil.objectToJavaObject(entity.getBody().get("response"), new TypeReference<Boolean>() {
        }));
    }
}
