package com.drarenor.mobile.mobileuibot.agileData.sse.dto;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * One chat message: its body (the question under "text"), its extra data and its ids.
 */
@Data
public class AthenaMessageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String messageId;

    private String conversationId;

    private String appCode;

    private String asaCode;

    private Map<String, Object> msgBody;

    private Map<String, Object> msgExt;
}
