package com.drarenor.mobile.mobileuibot.agileData.sse.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * The chat request as ADT's agileData stream takes it: the mobile request without the user's
 * token and locale, which go in the headers.
 */
@Data
public class AdtChatQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String assistantId;

    private String conversationId;

    private String userId;

    private String userName;

    private String tenantId;

    private String tenantName;

    private AgileDadaSseChatReqDTO.Message message;
}
