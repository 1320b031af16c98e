/*
 * Sends four POST calls, two to the task engine and two to PTM, through the shared HttpService.
 * Each public method builds its URL from AppContext's API URL settings plus a fixed path and
 * passes its payload to the private post helper. The helper adds userId and tenantId to a copy of
 * the payload and puts the tenant on the request head. It then sends the copy as JSON and gives
 * the raw answer map to DrarenorAthenaApiResponse.responseOf with the caller's TypeReference,
 * which yields the typed result.
 */
package com.drarenor.mobile.mobileuibot.proxy.taskengine.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.taskengine.model.DrarenorTaskEngineActivity;
import com.drarenor.mobile.mobileuibot.proxy.taskengine.service.DrarenorTaskEngineProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The task engine and PTM, behind the gateway. The task engine URL (ApiConverUtils) already ends in
 * TASKENGINE_PREFIX; the PTM URL takes PTM_PREFIX. The answer is {status, statusDescription, response}.
 */
@Service("drarenorTaskEngineProxyServiceImpl")
public class DrarenorTaskEngineProxyServiceImpl implements DrarenorTaskEngineProxyService {

    /**
     * One shared type token that reads every raw answer as a plain map, so it is built once
     * instead of on each call; the typed conversion happens afterwards in responseOf.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    @Override
    public List<DrarenorTaskEngineActivity> getTaskEngineActivityList(String userId, String tenantId, String level) {
        // String.valueOf turns a null level into the text "null", so Map.of, which rejects null
        // values, does not throw here.
        return post(AppContext.getApiUrlSetting().getTaskEngineUrl() + "/activity/list", userId, tenantId, Map.of("level", String.valueOf(level)),
                new TypeReference<List<DrarenorTaskEngineActivity>>() {
                });
    }

    @Override
    public List<DrarenorTaskEngineActivity> getPtmActivityList(String userId, String tenantId, String level) {
        // Same request as the task engine activity list, but sent to the PTM base URL with
        // PTM_PREFIX added.
        return post(AppContext.getApiUrlSetting().getPtmUrl() + PTM_PREFIX + "/activity/list", userId, tenantId, Map.of("level", String.valueOf(level)),
                new TypeReference<List<DrarenorTaskEngineActivity>>() {
                });
    }

    @Override
    public Map<String, Object> submitData(String userId, String tenantId, Map<String, Object> applyData) {
        // applyData is sent as given, plus the userId and tenantId that post adds; the answer is
        // kept as an untyped map.
        return post(AppContext.getApiUrlSetting().getTaskEngineUrl() + "/instance/submit", userId, tenantId, applyData,
                new TypeReference<Map<String, Object>>() {
                });
    }

    @Override
    public Map<String, Object> manualDispatch(String userId, String tenantId, Map<String, Object> requestData) {
        return post(AppContext.getApiUrlSetting().getTaskEngineUrl() + "/ut/manual/dispatch", userId, tenantId, requestData,
                new TypeReference<Map<String, Object>>() {
                });
    }

    private <T> T post(String url, String userId, String tenantId, Map<String, Object> data, TypeReference<T> type) {
        // Copying into a HashMap leaves the caller's map unchanged and lets the immutable maps
        // from Map.of take the extra keys; a null payload fails here.
        Map<String, Object> body = new HashMap<>(data);
        // Written after the copy, so these two values replace any userId or tenantId already
        // present in the payload.
        body.put("userId", userId);
        body.put("tenantId", tenantId);
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setTenantId(tenantId);
        // Only the tenant is set on the head; the user travels in the body.
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url, head, JsonUtil.javaObjectToJsonString(body), ANSWER);
        return DrarenorAthenaApiResponse.responseOf(entity, type);
    }
}
