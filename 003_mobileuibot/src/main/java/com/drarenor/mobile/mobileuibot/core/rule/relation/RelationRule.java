/*
 * A serializable holder for a component's list of CommonRule linkage rules; Lombok generates its
 * accessors, equals and hashCode.
 */
package com.drarenor.mobile.mobileuibot.core.rule.relation;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 組件的聯動規則集合.
 */
@Data
public class RelationRule implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 聯動規則
     */
    private List<CommonRule> ruleList;
}
