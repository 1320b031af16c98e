/*
 * Calls the AI service with JSON POSTs. The two recommendation calls share recommended(), which
 * unwraps the data list only after checking both the HTTP status and the envelope's own code. The
 * plate OCR call returns the whole envelope. Every request goes to the AI URL setting plus the
 * fixed prefix and a path, with a head carrying tenant and locale.
 */
package com.drarenor.mobile.mobileuibot.proxy.ai.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiOcrCarNumberResult;
import com.drarenor.mobile.mobileuibot.proxy.ai.service.DrarenorAiProxyService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The AI service: recommended reports and menus, licence plate OCR. The answer is
 * DrarenorAiApiResponse {code, message, data}.
 */
@Service("drarenorAiProxyServiceImpl")
public class DrarenorAiProxyServiceImpl implements DrarenorAiProxyService {

    /**
     * Placed by url() between the AI URL setting and each endpoint path, e.g. aiUrl + "/api/ai/v1"
     * + "/recommend/report".
     */
    private static final String API_PREFIX = "/api/ai/v1";

    @Autowired
    private HttpService httpService;

    @Override
    public List<String> getRecommendedReport(List<String> reportList, String page, String tenantId, String locale) {
        // The map is serialized to a JSON string before posting, so its keys are the field names
        // the service reads.
        Map<String, Object> body = new HashMap<>();
        body.put("reportList", reportList);
        body.put("page", page);
        return recommended("/recommend/report", body, tenantId, locale);
    }

    @Override
    public List<String> getRecommendedMenu(List<String> mainMenuList, String locale, String page, String tenantId) {
        Map<String, Object> body = new HashMap<>();
        body.put("mainMenuList", mainMenuList);
        body.put("page", page);
        return recommended("/recommend/menu", body, tenantId, locale);
    }

    @Override
    public DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult> getOcrCarNumber(String image, String locale, String page, String tenantId, String service) {
        Map<String, Object> body = new HashMap<>();
        body.put("image", image);
        body.put("page", page);
        body.put("service", service);
        ResponseEntity<DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult>> entity = httpService.doPost(url("/ocr/car/number"), head(tenantId, locale),
                JsonUtil.javaObjectToJsonString(body), new ParameterizedTypeReference<DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult>>() {
                });
        // Only the HTTP status is checked here. A 2xx answer returns the envelope as received,
        // whatever its code, so the caller must inspect code itself. A non-2xx status gives null.
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }

    /**
     * Gives null unless the HTTP status is 2xx, a body is present and its code is 200. A 200 HTTP
     * answer carrying code 500 therefore also yields null.
     */
    private List<String> recommended(String path, Map<String, Object> body, String tenantId, String locale) {
        ResponseEntity<DrarenorAiApiResponse<List<String>>> entity = httpService.doPost(url(path), head(tenantId, locale),
                JsonUtil.javaObjectToJsonString(body), new ParameterizedTypeReference<DrarenorAiApiResponse<List<String>>>() {
                });
        if (entity.getStatusCode().is2xxSuccessful() && entity.getBody() != null && HttpStatus.OK.value() == entity.getBody().getCode()) {
            return entity.getBody().getData();
        }
        return null;
    }

    /**
     * Only tenant and locale are set; every other head field keeps its default.
     */
    private static AthenaBasicHttpRequestHead head(String tenantId, String locale) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setTenantId(tenantId);
        head.setLocale(locale);
        return head;
    }

    private static String url(String path) {
        return AppContext.getApiUrlSetting().getAiUrl() + API_PREFIX + path;
    }
}
