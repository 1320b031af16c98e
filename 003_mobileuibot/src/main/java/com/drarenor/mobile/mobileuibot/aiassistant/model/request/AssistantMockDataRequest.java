package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import java.io.Serializable;

import lombok.Data;

/**
 * The mock data of an assistant, asked as the user.
 */
@Data
public class AssistantMockDataRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iamUserToken;

    private String locale;

    private String tenantId;

    private String assistantCode;
}
