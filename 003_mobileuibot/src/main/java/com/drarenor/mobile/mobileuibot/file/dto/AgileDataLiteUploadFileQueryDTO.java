/*
 * Carries a query together with its execution results: the token, the prompt, whether the dialogue
 * is multi-turn, the intention list, success and failure counts, and DrarenorAdtExcelResultDetail
 * entries.
 */
package com.drarenor.mobile.mobileuibot.file.dto;

import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtExcelResultDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString; multiDialogue is a primitive
 * defaulting to false, while the Integer counts stay null until set.
 */
@Data
@EqualsAndHashCode
@ToString
public class AgileDataLiteUploadFileQueryDTO {
    /**
     * token
     */
    private String token;

    /**
     * 是否為多輪對話
     */
    private boolean multiDialogue;
    /**
     * 提問的question
     */
    private String prompt;
    /**
     * 意圖內容
     */
    private List<String> intentions;
    /**
     * 成功執行筆數
     */
    private Integer successResultSize;
    /**
     * 失敗執行筆數
     */
    private Integer failedResultSize;
    /**
     * 執行結果明細
     */
    private List<DrarenorAdtExcelResultDetail> resultDetail;
}
