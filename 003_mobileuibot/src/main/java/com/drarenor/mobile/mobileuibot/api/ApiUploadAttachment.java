package com.drarenor.mobile.mobileuibot.api;

import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

import java.io.Serializable;

/**
 * An attachment the app uploads; rawData is the JSON text of an AttachmentRawDataDrarenorAthena.
 */
@Data
public class ApiUploadAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    private MultipartFile file;

    private String rawData;

    private String fileName;

    private long fileSize;

    private String tenantId;

    private String iamUserToken;
}
