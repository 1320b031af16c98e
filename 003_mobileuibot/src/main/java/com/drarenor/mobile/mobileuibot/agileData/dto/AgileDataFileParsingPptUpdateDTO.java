package com.drarenor.mobile.mobileuibot.agileData.dto;

import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

/**
 * A PPT file the user uploads to the file-parsing service.
 */
@Data
public class AgileDataFileParsingPptUpdateDTO {

    private String token;

    private String locale;

    private String tenantId;

    private String userId;

    private MultipartFile file;
}
