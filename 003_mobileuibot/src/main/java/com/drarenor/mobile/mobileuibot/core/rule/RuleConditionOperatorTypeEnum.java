/*
 * Condition comparison operators by numeric code; equals has code 1 and is the only one defined.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

/**
 * 條件比較符號.
 */
public enum RuleConditionOperatorTypeEnum {
    EQUALS(1);

    private final Integer type;

    RuleConditionOperatorTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
