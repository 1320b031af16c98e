/*
 * Sends verification-code requests to EMC: fetching a code, sending one by type, and checking a
 * code to renew a token. Every public method goes through post. post builds the URL from the
 * configured EMC base URL, API_PREFIX and the path, and sets the given user token in the head. It
 * then posts the body string as it is and unwraps the map answer with
 * DrarenorAthenaApiResponse.responseOf into the wanted type.
 */
package com.drarenor.mobile.mobileuibot.proxy.emc.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.emc.model.CheckVerificationCodeResponse;
import com.drarenor.mobile.mobileuibot.proxy.emc.model.DrarenorEmcResponse;
import com.drarenor.mobile.mobileuibot.proxy.emc.service.DrarenorEmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * EMC: verification codes by SMS or e-mail. The answer is {status, statusDescription, response}.
 */
@Service("drarenorEmcProxyServiceImpl")
public class DrarenorEmcProxyServiceImpl implements DrarenorEmcProxyService {

    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    @Override
    public DrarenorEmcResponse getVerificationCode(String param, String emcUserToken, String tenantSid) {
        // The emcUserToken goes in the head and tenantSid in the query; param is posted unchanged
        // as the body.
        return post("/verificationcode/get?tenantSid=" + tenantSid, emcUserToken, param, new TypeReference<DrarenorEmcResponse>() {
        });
    }

    @Override
    public Boolean sendEmailOrPhoneCode(String param, Integer type, String userToken) {
        // The type is put in the path, so type 1 posts to "/verificationcode/send/1".
        return post("/verificationcode/send/" + type, userToken, param, new TypeReference<Boolean>() {
        });
    }

    @Override
    public Boolean sendVerificationCode(String param, String tenantSid, String verificationType, String userToken) {
        return post("/verificationcode/send?tenantSid=" + tenantSid + "&type=" + verificationType, userToken, param, new TypeReference<Boolean>() {
        });
    }

    @Override
    public CheckVerificationCodeResponse checkVerificationCodeAndRenew(String userId, Map<String, Object> params) {
        // Copies params so the caller's map is left unchanged; params must not be null, and any
        // userId in it is overwritten by the argument.
        Map<String, Object> body = new HashMap<>(params);
        body.put("userId", userId);
        // Sent without a user token; the body is built here as JSON, unlike the other methods,
        // whose param is already a string.
        return post("/verificationcode/check/renew", null, JsonUtil.javaObjectToJsonString(body), new TypeReference<CheckVerificationCodeResponse>() {
        });
    }

    private <T> T post(String path, String userToken, String body, TypeReference<T> type) {
        String url = AppContext.getApiUrlSetting().getEmcUrl() + API_PREFIX + path;
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(userToken);
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url, head, body, ANSWER);
        return DrarenorAthenaApiResponse.responseOf(entity, type);
    }
}
