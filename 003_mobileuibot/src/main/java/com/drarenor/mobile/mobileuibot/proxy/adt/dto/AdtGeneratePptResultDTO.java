/*
 * Holds one PPT generation result through Lombok-generated accessors; dates and page size stay as
 * unparsed strings.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.dto;

import lombok.Data;

@Data
public class AdtGeneratePptResultDTO {
    private String pptStatus;
    private String errMessage;
    private String pptUrl;
    private String pptPreviewUrl;
    private String pptDocId;
    private String pptName;
    private String createDate;
    private String expireDate;
    private String pptPageSize;
}
