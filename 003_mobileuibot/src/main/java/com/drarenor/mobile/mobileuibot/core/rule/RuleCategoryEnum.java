/*
 * Rule categories, each with the lowercase string kept in a rule; only validate is defined.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

/**
 * 規則類型 (Rule.category).
 */
public enum RuleCategoryEnum {
    VALIDATE("validate");

    private final String category;

    RuleCategoryEnum(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
