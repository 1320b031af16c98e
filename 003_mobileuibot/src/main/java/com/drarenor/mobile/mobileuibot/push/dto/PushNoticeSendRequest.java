package com.drarenor.mobile.mobileuibot.push.dto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 发送通知请求: one notice (title, content, ...) for the users in noticeInfos.
 */
@Data
public class PushNoticeSendRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tenantId;
    private String creatorName;
    @NotBlank
    private String title;
    private String content;
    private Object detail;
    private String url;
    private Object label;
    @Valid
    @NotEmpty
    private List<NoticeInfo> noticeInfos;

    /**
     * A receiver and the id of the notice sent to them (a new one is made when it is empty).
     */
    @Data
    public static class NoticeInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        @NotBlank
        private String userId;
        private String id;
    }
}
