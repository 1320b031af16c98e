/*
 * Holds what an attachment delete needs: the file id, the caller's IAM token and the attachment's
 * raw data. It uses plain getters and setters with no validation, so any field may be null.
 */
package com.drarenor.mobile.mobileuibot.api;

import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentRawDataDrarenorAthena;

import java.io.Serializable;

public class ApiDeleteAttachment implements Serializable {
    /**
     * Fixed serialization id; keep it stable while serialized instances must remain readable.
     */
    private static final long serialVersionUID = 3593970410117786723L;

    private String fileId;


    private String iamUserToken;


    private AttachmentRawDataDrarenorAthena rawData;


    public String getFileId() {
        return fileId;
    }


    public void setFileId(String fileId) {
        this.fileId = fileId;
    }


    public String getIamUserToken() {
        return iamUserToken;
    }


    public void setIamUserToken(String iamUserToken) {
        this.iamUserToken = iamUserToken;
    }

    public AttachmentRawDataDrarenorAthena getRawData() {
        return rawData;
    }

    public void setRawData(AttachmentRawDataDrarenorAthena rawData) {
        this.rawData = rawData;
    }
}
