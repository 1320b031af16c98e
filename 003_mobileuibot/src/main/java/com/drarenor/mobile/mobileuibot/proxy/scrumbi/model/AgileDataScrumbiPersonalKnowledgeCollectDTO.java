/*
 * Carries a chat answer the user collects into personal knowledge, with the caller's token,
 * locale, tenant and app, and the ids of its section, message and conversation.
 */
package com.drarenor.mobile.mobileuibot.proxy.scrumbi.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A chat answer the user collects into his personal knowledge (Scrumbi).
 */
@Data
public class AgileDataScrumbiPersonalKnowledgeCollectDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iamUserToken;

    private String locale;

    private String tenantId;

    private String appCode;

    private Object message;

    private String skill;

    private String sectionId;

    private String messageId4Ania;

    private String conversationId;

    private Boolean multiDialogue;
}
