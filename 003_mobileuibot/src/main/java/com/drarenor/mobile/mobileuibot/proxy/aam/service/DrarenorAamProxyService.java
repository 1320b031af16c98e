package com.drarenor.mobile.mobileuibot.proxy.aam.service;

import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentDetail;
import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentMessage;
import com.drarenor.mobile.mobileuibot.proxy.aam.model.AttachmentResponse;

import java.util.List;

/**
 * drarenor aam proxy service API
 *
 */
public interface DrarenorAamProxyService {
    /**
     * Interface fields are implicitly public static final, so every implementation and caller
     * shares this one prefix value.
     */
    String API_PREFIX = "/api/aam/v1";

    /**
     * upload file
     *
     * @param attachmentMessage attachment message
     * @return attachment response
     */
    AttachmentResponse uploadFile(AttachmentMessage attachmentMessage, String userId);

    /**
     * delete file
     *
     * @param attachmentId attachment id
     * @return result
     */
    boolean deleteFile(String attachmentId, String userId, String tenant, String erpAccount);

    /**
     * query attachment details
     *
     * @param attachmentId attachment id
     * @return attachment detail
     */
    List<AttachmentDetail> attachment(List<String> attachmentId, List<String> source, String sid, String userId, String boundary);
}
