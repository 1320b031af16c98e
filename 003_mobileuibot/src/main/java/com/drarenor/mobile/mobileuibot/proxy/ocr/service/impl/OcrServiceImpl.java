/*
 * Sends images or image references to the OCR service and returns its recognition results. The
 * identity and bank card requests build a small JSON body and share cards. The car-number call
 * posts its own body of user and storage fields. The ztb variant uploads the file itself, with a
 * head taken from the request. Every path is resolved by url under the OCR base and API_PREFIX,
 * and every method returns null on a non-2xx status.
 */
package com.drarenor.mobile.mobileuibot.proxy.ocr.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.ocr.model.ApiRequestOcr;
import com.drarenor.mobile.mobileuibot.ocr.model.OcrCarNumberResult;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiOcrCarNumberResult;
import com.drarenor.mobile.mobileuibot.proxy.ocr.model.OcrData;
import com.drarenor.mobile.mobileuibot.proxy.ocr.service.OcrService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The OCR service: identity and bank cards, licence plates.
 */
@Service("ocrServiceImpl")
public class OcrServiceImpl implements OcrService {

    /**
     * This class declares its own prefix, and url appends each path to it, so "/idcard" becomes
     * <ocrUrl>/api/ocr/v1/idcard.
     */
    private static final String API_PREFIX = "/api/ocr/v1";

    @Autowired
    private HttpService httpService;

    @Override
    public List<OcrData> getIDCardByOcr(String imageUrl, String side) {
        Map<String, Object> body = new HashMap<>();
        body.put("imageUrl", imageUrl);
        body.put("side", side);
        return cards("/idcard", body);
    }

    @Override
    public List<OcrData> getBankCardByOcr(String imageUrl) {
        Map<String, Object> body = new HashMap<>();
        body.put("imageUrl", imageUrl);
        return cards("/bankcard", body);
    }

    @Override
    public DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult> getOcrCarNumber(String userId, String tenantSid, String openId, String bucket, String imgName) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("tenantSid", tenantSid);
        body.put("openId", openId);
        body.put("bucket", bucket);
        // These five fields name the user, the tenant and where the image is stored (bucket and
        // imgName); the image itself is not sent.
        body.put("imgName", imgName);
        ResponseEntity<DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult>> entity = httpService.doPost(url("/car/number"), new AthenaBasicHttpRequestHead(),
                JsonUtil.javaObjectToJsonString(body), new ParameterizedTypeReference<DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult>>() {
                });
        // Unlike the card calls, this answer keeps the AI service's response wrapper; on a non-2xx
        // status it is null.
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }

    /**
     * Sends the image file as the "file" part; the access token goes as the user token.
     */
    @Override
    public OcrCarNumberResult getZtbOcrCarNumber(ApiRequestOcr file, String accessToken) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        // The access token authenticates this call in place of any token from the request object.
        // Tenant and locale still come from file, which must not be null.
        head.setUserToken(accessToken);
        head.setTenantId(file.getTenantId());
        head.setLocale(file.getLocale());
        ResponseEntity<OcrCarNumberResult> entity = httpService.doPost(url("/ztb/car/number"), head, file.getFile(), new HashMap<>(), OcrCarNumberResult.class);
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }

    /**
     * Both card lookups share this step: it serializes body to JSON, posts it and reads a list of
     * OcrData, or returns null on a non-2xx status.
     */
    private List<OcrData> cards(String path, Map<String, Object> body) {
        ResponseEntity<List<OcrData>> entity = httpService.doPost(url(path), new AthenaBasicHttpRequestHead(), JsonUtil.javaObjectToJsonString(body),
                new ParameterizedTypeReference<List<OcrData>>() {
                });
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }

    private static String url(String path) {
        return AppContext.getApiUrlSetting().getOcrUrl() + API_PREFIX + path;
    }
}
