/*
 * Rule scopes, each with the string kept in a rule; only INIT is defined.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

/**
 * 規則套用範圍 (Rule.scope).
 */
public enum RuleScopeEnum {
    INIT("INIT");

    private final String scope;

    RuleScopeEnum(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }
}
