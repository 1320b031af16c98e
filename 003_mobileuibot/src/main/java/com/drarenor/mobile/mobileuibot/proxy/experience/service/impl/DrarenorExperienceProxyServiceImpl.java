/*
 * Sends mock data to the experience service to report, fetch and delete it, each as a JSON POST of
 * the OuterMockData. The three public methods share post(). post() joins the configured experience
 * URL, API_PREFIX and a path, reads the reply as a generic map, and throws ServiceException on any
 * non-2xx status. gainMockDataOne then reduces that map to its data entry as a string.
 */
package com.drarenor.mobile.mobileuibot.proxy.experience.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.config.request.mock.OuterMockData;
import com.drarenor.mobile.mobileuibot.proxy.experience.service.DrarenorExperienceProxyService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The Experience service keeps the calls recorded for a mock and answers them back. Its answers are
 * {code, msg, data}; gainMockDataOne's data is the recorded response body.
 */
@Service("drarenorExperienceProxyService")
public class DrarenorExperienceProxyServiceImpl implements DrarenorExperienceProxyService {

    private static final Logger log = LoggerFactory.getLogger(DrarenorExperienceProxyServiceImpl.class);

    /**
     * The anonymous subclass keeps Map<String, Object> at runtime, so HttpService can read the
     * reply as a generic map.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> RESPONSE_TYPE =
            new ParameterizedTypeReference<Map<String, Object>>() {
            };

    @Autowired
    private HttpService httpService;

    @Override
    public void reportMockData(OuterMockData outerMockData) {
        post("/mock/data/report", outerMockData);
    }

    @Override
    public String gainMockDataOne(OuterMockData outerMockData) {
        Map<String, Object> body = post("/mock/data/gain", outerMockData);
        // A null body or a missing data entry both yield null.
        Object data = body == null ? null : body.get("data");
        // A string data is returned unchanged. Any other value, for example a map {a=1}, is
        // serialized back to JSON text by JsonUtil.
        if (data == null || data instanceof String) {
            return (String) data;
        }
        return JsonUtil.javaObjectToJsonString(data);
    }

    @Override
    public void deleteMockData(OuterMockData outerMockData) {
        post("/mock/data/delete", outerMockData);
    }

    private Map<String, Object> post(String path, OuterMockData outerMockData) {
        String url = AppContext.getApiUrlSetting().getExperienceUrl() + API_PREFIX + path;
        ResponseEntity<Map<String, Object>> response = httpService.doPost(url, new AthenaBasicHttpRequestHead(),
                JsonUtil.javaObjectToJsonString(outerMockData), RESPONSE_TYPE);
        // A non-2xx reply is logged with its body and turned into a ServiceException. Callers of
        // report and delete see an exception instead of a status they would otherwise ignore.
        if (!response.getStatusCode().is2xxSuccessful()) {
            log.error("experience {} failed: {} {}", path, response.getStatusCodeValue(), response.getBody());
            throw new ServiceException("experience " + path + " failed: " + response.getStatusCodeValue());
        }
        return response.getBody();
    }
}
