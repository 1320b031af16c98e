/*
 * Result bean whose Boolean and Integer fields may be null, while its primitive flags default to
 * false.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import lombok.Data;

import java.util.List;

@Data
public class DrarenorAdtSubmitLiteProcessMessageResult {

    private Boolean success;

    private String msg;

    private String fileUrl;

    /**
     * Lombok generates isSendNana() and setSendNana() for this field.
     */
    private boolean isSendNana;

    private boolean multiDialogue;

    private String prompt;

    private List<String> sentences;

    private Integer successResultSize;

    private Integer failedResultSize;

    private List<DrarenorAdtExcelResultDetail> resultDetail;

}
