package com.drarenor.mobile.mobileuibot.proxy.dmc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * Registers a file with DMC before its parts are uploaded; DMC answers with the upload id.
 */
@Data
public class SegmentedUploadFileDTO implements Serializable {

    private static final long serialVersionUID = 5127337452418230866L;

    private String fileName;

    private String displayName;

    private String description;

    private String tag;

    private String expireDate;

    private String directoryId;

    private String tenantId;
}
