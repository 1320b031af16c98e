/*
 * Lombok-generated data holder pairing a result flag and reply text with a file analysis.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.dto;

import lombok.Data;

@Data
public class AdtPptResultDTO {

    private Boolean result;

    private String replay;

    private AdtFileDTO analyzeResult;
}
