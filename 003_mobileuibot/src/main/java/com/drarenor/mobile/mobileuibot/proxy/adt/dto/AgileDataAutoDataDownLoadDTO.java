/*
 * Lombok data holder for a download outcome: a flag, a message, a URL, and its dates and day limit
 * as strings.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.dto;

import lombok.Data;

@Data
public class AgileDataAutoDataDownLoadDTO {

    private Boolean result;

    private String message;

    private String downLoadUrl;

    private String createData;

    private String expireData;

    private String limitDay;
}
