/*
 * Lombok-generated bean holding one question with its analysis state, the nested analyze result
 * and references to datasets and a snapshot; its boxed Boolean and Integer fields start as null,
 * not false or zero.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.ppt;

import lombok.Data;

import java.util.List;

@Data
public class EchoAgileDataFileQuestionDTO {
    private Long questionId;

    private Boolean lock;

    private String question;

    private Integer analyzeStatus;

    private EchoAgileDataFileAnalyzeDTO analyzeResult;

    private List<String> datasetIds;

    private String snapshotId;

    private String summarizeData;

    private Long analyzeMessageId;
}
