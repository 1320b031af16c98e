/*
 * Calls the AAM attachment endpoints over HttpService: upload registers a file's metadata, delete
 * removes one attachment, and query fetches details for a list of ids. Each method builds its own
 * request head and JSON body, and url joins the configured AAM base address, API_PREFIX and the
 * endpoint path. Upload and delete bind the answer to AttachmentResponse, while query reads it as
 * a map and takes the typed list from its response field.
 */
package com.drarenor.mobile.mobileuibot.proxy.aam.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentDetail;
import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentMessage;
import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentResponse;
import com.drarenor.mobile.mobileuibot.proxy.aam.service.DrarenorAamProxyService;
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
 * AAM, the attachment service behind the gateway: registers, deletes and describes the attachments
 * of task rows. The answer is {status, statusDescription, response}.
 */
@Service("drarenorAamProxyServiceImpl")
public class DrarenorAamProxyServiceImpl implements DrarenorAamProxyService {

    /**
     * Type token for reading the query answer as a plain map, shared by every call since it holds
     * no state.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    /**
     * The second argument is the user's IAM token (FileServiceImpl passes it).
     */
    @Override
    public AttachmentResponse uploadFile(AttachmentMessage attachmentMessage, String userId) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        // The token goes in the head; the tenant goes both in the head and, inside the serialized
        // message, in the body.
        head.setUserToken(userId);
        head.setTenantId(attachmentMessage.getTenantId());
        ResponseEntity<AttachmentResponse> entity = httpService.doPost(url("/attachment/upload"), head,
                JsonUtil.javaObjectToJsonString(attachmentMessage), AttachmentResponse.class);
        if (entity.getBody() != null) {
            return entity.getBody();
        }
        // No body: the HTTP status stands for the answer's.
        AttachmentResponse response = new AttachmentResponse();
        response.setStatus(entity.getStatusCodeValue());
        return response;
    }

    @Override
    public boolean deleteFile(String attachmentId, String userId, String tenant, String erpAccount) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", attachmentId);
        body.put("userId", userId);
        body.put("tenantId", tenant);
        body.put("erpAccount", erpAccount);
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        // The head carries the tenant but no user token; the user is named only by userId in the
        // body.
        head.setTenantId(tenant);
        ResponseEntity<AttachmentResponse> entity = httpService.doPost(url("/attachment/delete"), head, JsonUtil.javaObjectToJsonString(body), AttachmentResponse.class);
        // True only for a 2xx HTTP status with a body whose own status is 200; for example a 200
        // HTTP answer whose body says 500 gives false.
        return entity.getStatusCode().is2xxSuccessful() && entity.getBody() != null && entity.getBody().getStatus() == 200;
    }

    @Override
    public List<AttachmentDetail> attachment(List<String> attachmentId, List<String> source, String sid, String userId, String boundary) {
        Map<String, Object> body = new HashMap<>();
        body.put("ids", attachmentId);
        body.put("source", source);
        body.put("sid", sid);
        body.put("userId", userId);
        body.put("boundary", boundary);
        // Sent with an empty head, so neither token nor tenant travels outside the body.
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url("/attachment/query"), new AthenaBasicHttpRequestHead(),
                JsonUtil.javaObjectToJsonString(body), ANSWER);
        // Null on a non-2xx status or an empty body; otherwise the response field converted to a
        // list of AttachmentDetail.
        return DrarenorAthenaApiResponse.responseOf(entity, new TypeReference<List<AttachmentDetail>>() {
        });
    }

    private static String url(String path) {
        // The base address is read from AppContext on every call.
        return AppContext.getApiUrlSetting().getAamUrl() + API_PREFIX + path;
    }
}
