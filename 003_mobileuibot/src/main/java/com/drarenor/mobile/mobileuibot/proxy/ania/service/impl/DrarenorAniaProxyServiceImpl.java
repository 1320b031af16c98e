/*
 * Posts a ready-made JSON message to an Ania topic and returns nothing. The URL is the Ania URL
 * setting, then the prefix and send path, with the topic as a query parameter. The head is a
 * freshly built one with none of its fields set here.
 */
package com.drarenor.mobile.mobileuibot.proxy.ania.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.proxy.ania.service.DrarenorAniaProxyService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Ania: sends a message to a topic. Ania's paths are under /ania (as AdapterServiceImpl calls it).
 */
@Service("drarenorAniaProxyServiceImpl")
public class DrarenorAniaProxyServiceImpl implements DrarenorAniaProxyService {

    private static final Logger log = LoggerFactory.getLogger(DrarenorAniaProxyServiceImpl.class);

    private static final String API_PREFIX = "/ania";

    @Autowired
    private HttpService httpService;

    /**
     * drarenorMessage is the message as JSON, sent as the body.
     */
    @Override
    public void sendMessage(String topic, String drarenorMessage) {
        // The topic is concatenated as given, without encoding.
        String url = AppContext.getApiUrlSetting().getAniaUrl() + API_PREFIX + "/message/send?topic=" + topic;
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url, new AthenaBasicHttpRequestHead(), drarenorMessage,
                new ParameterizedTypeReference<Map<String, Object>>() {
                });
        // A non-2xx status is only logged, so the caller is never told of it. Exceptions from
        // doPost are not caught here and reach the caller.
        if (!entity.getStatusCode().is2xxSuccessful()) {
            log.error("sendMessage to {} failed: {}", topic, entity.getStatusCode());
        }
    }
}
