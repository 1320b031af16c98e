package com.drarenor.mobile.mobileuibot.agileData.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * A PPT file query of the file-parsing service (list, rename, delete, share URL) as the user.
 */
@Data
public class AgileDataFileParsingPptQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;

    private String locale;

    private String tenantId;

    private String userId;

    private String pptId;

    private String pptName;

    private String pptDocId;
}
