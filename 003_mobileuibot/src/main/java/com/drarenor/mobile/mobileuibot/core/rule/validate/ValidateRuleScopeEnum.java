/*
 * Lists the validation-rule scopes; only EDIT exists, and it carries the string "edit" returned by
 * getScope.
 */
package com.drarenor.mobile.mobileuibot.core.rule.validate;

/**
 * 驗證規則的套用範圍.
 */
public enum ValidateRuleScopeEnum {
    EDIT("edit");

    private final String scope;

    ValidateRuleScopeEnum(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }
}
