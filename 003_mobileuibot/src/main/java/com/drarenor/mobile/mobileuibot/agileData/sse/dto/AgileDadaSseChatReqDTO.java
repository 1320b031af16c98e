package com.drarenor.mobile.mobileuibot.agileData.sse.dto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * A mobile user's streamed chat request to an agile-data assistant.
 */
@Data
public class AgileDadaSseChatReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The assistant asked; it is also the chat's appCode.
     */
    private String assistantId;

    private String conversationId;

    private String userId;

    private String userName;

    private String tenantId;

    private String tenantName;

    private String iamUserToken;

    private String locale;

    private Message message;

    /**
     * The message asked: its id and its extra data (the question under "msg").
     */
    @Data
    public static class Message implements Serializable {

        private static final long serialVersionUID = 1L;

        private String messageId;

        private Map<String, Object> extData;
    }
}
