/*
 * Lists the two rule subcategories, each carrying the lowercase string used for it in rule data.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

/**
 * 關係規則的子類型.
 */
public enum RuleSubcategoryEnum {
    TEXT("text"),
    COMMON("common");

    private final String subcategory;

    RuleSubcategoryEnum(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getSubcategory() {
        return subcategory;
    }

    /**
     * Matches ignoring case, so "TEXT" finds TEXT; a null or unknown value returns null.
     */
    public static RuleSubcategoryEnum getEnumByValue(String value) {
        for (RuleSubcategoryEnum rtnEnum : values()) {
            if (rtnEnum.getSubcategory().equalsIgnoreCase(value)) {
                return rtnEnum;
            }
        }
        return null;
    }
}
