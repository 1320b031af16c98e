package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The status of an automatic data report in Echo.
 */
@Data
public class AgileDataEchoAutoDataReportResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reportId;

    private String status;

    private String reportUrl;
}
