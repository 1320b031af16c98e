/*
 * Request and record shape for one conversation's exported files: identifiers, topic and status, a
 * list of generated PPT entries and a queue of question entries, with times kept as raw strings.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.ppt;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Because callSuper is false, equals and hashCode compare only this class's fields, so inherited
 * request fields never affect equality.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class EchoAgileDataFileDTO extends AgileDataApiRequest {
    /**
     * 对话分组ID
     */
    private Long messageId;
    private Integer messageStatus;
    private String appCode;
    /**
     * 对话主题
     */
    private String messageTopic;
    /**
     * 导出PPT
     */
    private List<PptInfo> pptInfo;
    /**
     * 问题队列
     */
    private List<EchoAgileDataFileQuestionDTO> questionInfo;
    private String tenantId;
    private String userId;
    private String createTime;
    private String updateTime;


    @Data
    private static class PptInfo {
        private Long pptId;
        private String generateStatus;
        private String pptUrl;
        private String pptDocId;
        private String pptName;
        private String createDate;
        private String expireDate;
        private String pptPageSize;

        public PptInfo() {}
    }


}
