/*
 * Names the four validation rule types, each with the lowercase string stored in a rule's type
 * field.
 */
package com.drarenor.mobile.mobileuibot.core.rule.validate;

/**
 * 驗證規則類型 (Rule.type).
 */
public enum ValidateRuleTypeEnum {
    REQUIRED("required"),
    DATE("date"),
    PATTERN("pattern"),
    APPOINT("appoint");

    private final String type;

    ValidateRuleTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Lookup ignores case, so "Pattern" yields PATTERN; a null or unmatched string returns null,
     * and callers must handle a missing type.
     */
    public static ValidateRuleTypeEnum getEnumByValue(String value) {
        for (ValidateRuleTypeEnum rtnEnum : values()) {
            if (rtnEnum.getType().equalsIgnoreCase(value)) {
                return rtnEnum;
            }
        }
        return null;
    }
}
