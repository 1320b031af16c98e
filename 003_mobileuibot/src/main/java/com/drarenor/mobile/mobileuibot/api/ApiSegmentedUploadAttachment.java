package com.drarenor.mobile.mobileuibot.api;

import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

import java.io.Serializable;

/**
 * A file uploaded to DMC in parts, with what DMC registers it under (see proxy.dmc.model.SegmentedUploadFileDTO).
 */
@Data
public class ApiSegmentedUploadAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    private MultipartFile file;

    private String iamUserToken;

    private String bucket;

    private String displayName;

    private String description;

    private String tag;

    private String expireDate;

    private String directoryId;

    private String tenantId;
}
