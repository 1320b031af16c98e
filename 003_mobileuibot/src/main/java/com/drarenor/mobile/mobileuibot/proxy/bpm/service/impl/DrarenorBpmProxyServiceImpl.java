/*
 * Fetches from the BPM service the list of activities a task can be sent back to. sid and sign go
 * in the query, and the caller's params map becomes the JSON body.
 * DrarenorAthenaApiResponse.responseOf then turns the raw map answer into DrarenorBpmRedoTask
 * items.
 */
package com.drarenor.mobile.mobileuibot.proxy.bpm.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.bpm.model.DrarenorBpmRedoTask;
import com.drarenor.mobile.mobileuibot.proxy.bpm.service.DrarenorBpmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * BPM cloud: the activities a task can be sent back to. The answer is {status, statusDescription, response}.
 */
@Service("drarenorBpmProxyServiceImpl")
public class DrarenorBpmProxyServiceImpl implements DrarenorBpmProxyService {

    /**
     * Does the POST; this is its only use here.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public List<DrarenorBpmRedoTask> getRedoList(String sid, String sign, Map<String, Object> params) {
        // The base address comes from the app's URL setting, followed by the prefix constant and
        // the redo list path.
        String url = AppContext.getApiUrlSetting().getBpmUrl() + API_PREFIX + "/task/redo/list?sid=" + sid + "&sign=" + sign;
        // An empty header is sent, with no token or locale; params is passed through to the JSON
        // body as the caller built it.
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url, new AthenaBasicHttpRequestHead(), JsonUtil.javaObjectToJsonString(params),
                new ParameterizedTypeReference<Map<String, Object>>() {
                });
        // The payload is read as a list of DrarenorBpmRedoTask.
        return DrarenorAthenaApiResponse.responseOf(entity, new TypeReference<List<DrarenorBpmRedoTask>>() {
        });
    }
}
