/*
 * Carries one message's file data as a plain Lombok bean. It holds top-level message fields plus
 * two lists: generated PPT entries and questions. Each question may hold an analysis result made
 * of four untyped maps.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.dto;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class AdtFileDTO {
    /**
     * 消息id
     */
    private Long messageId;
    /**
     * appCode
     */
    private String appCode;
    private Integer messageStatus;
    private String messageTopic;
    private List<AgileDataFileGenerateDTO> pptInfo;
    private List<AgileDataFileQuestionDTO> questionInfo;


    @Data
    public static class AgileDataFileQuestionDTO{
        private Long questionId;
        private String question;
        private String title;
        private Boolean lock;
        private Integer analyzeStatus;
        /**
         * Null until set; its maps take arbitrary keyed values with no type checks, so readers
         * must cast entries themselves.
         */
        private AgileDataFileAnalyzeDTO analyzeResult;

        private List<String> datasetIds;
        private String snapshotId;
        private String summarizeData;
    }

    @Data
    public static class AgileDataFileGenerateDTO{
        private Long pptId;
        /**
         * Kept as a string here, unlike the integer status fields elsewhere in this class.
         */
        private String generateStatus;
        private String pptUrl;
    }

    @Data
    public static class AgileDataFileAnalyzeDTO{
        private Map<String,Object> questionAnalysic;
        private Map<String,Object> schemasCheck;
        private Map<String,Object> questionWay;
        private Map<String,Object> stepAnasisly;
    }

}
