package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A rule of the knowledge graph; contentMobile is its content for the mobile app.
 */
@Data
public class KnowledgeMapsRuleContent implements Serializable {

    private static final long serialVersionUID = 2991336967738491022L;

    private Object contentMobile;
}
