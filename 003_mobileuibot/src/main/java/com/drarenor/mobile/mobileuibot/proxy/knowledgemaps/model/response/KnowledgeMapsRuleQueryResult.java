/*
 * Wraps the list of rules a query found; each entry exposes only its contentMobile.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The rules that a rule query found.
 */
@Data
public class KnowledgeMapsRuleQueryResult implements Serializable {

    private static final long serialVersionUID = 1270552777865182186L;

    private List<KnowledgeMapsRuleContent> rules;
}
