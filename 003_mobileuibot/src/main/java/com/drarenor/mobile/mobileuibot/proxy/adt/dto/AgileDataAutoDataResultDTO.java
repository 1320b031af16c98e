/*
 * Lombok data holder for one message's generated files: status, PDF and Word links with string
 * dates, and the analysis as text plus rows.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.dto;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class AgileDataAutoDataResultDTO {

    private Long messageId;

    private String fileName;

    private String status;

    private String showDmcId;

    private String pdfUrl;

    private String pdfCreateDate;

    private String pdfExpireDate;

    private String wordUrl;

    private String wordCreateDate;

    private String wordExpireDate;

    private String limitDay;

    private String autoDataAnalyzeText;

    /**
     * Each map is one untyped row; values are plain Object, so readers must cast them.
     */
    private List<Map<String, Object>> autoDataAnalyzeList;
}
