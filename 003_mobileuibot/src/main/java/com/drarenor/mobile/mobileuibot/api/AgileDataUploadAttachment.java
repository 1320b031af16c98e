package com.drarenor.mobile.mobileuibot.api;

import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

import java.io.Serializable;

/**
 * A file for Agile Data Lite: either one already uploaded through the common upload (ifCommonFlag,
 * fileId) or a file to put in the named directory of the bucket.
 */
@Data
public class AgileDataUploadAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iamUserToken;

    private String tenantId;

    private String locale;

    private String directoryName;

    private String bucket;

    private Boolean ifCommonFlag;

    private String fileId;

    private MultipartFile file;
}
