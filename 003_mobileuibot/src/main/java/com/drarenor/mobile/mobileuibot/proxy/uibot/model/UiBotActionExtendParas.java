/*
 * A map of extra action parameters with two typed properties. Each getter returns its field when
 * set and otherwise reads the entry of the same name from the map.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.HashMap;

/**
 * 動作附加參數物件類別
 */
public class UiBotActionExtendParas extends HashMap<String, Object> {

    private static final long serialVersionUID = -1341944791385468503L;

    /**
     * 優先於Map中的同名值
     */
    private Boolean           ignoreRule;

    public Boolean getIgnoreRule() {
        if (null != this.ignoreRule) {
            return this.ignoreRule;
        } else {
            // The cast throws ClassCastException if the map holds a non-Boolean, such as the
            // string "true".
            return (Boolean) super.get("ignoreRule");
        }
    }

    /**
     * The setter writes only the field, so get("ignoreRule") on the map still returns the old
     * entry.
     */
    public void setIgnoreRule(Boolean ignoreRule) {
        this.ignoreRule = ignoreRule;
    }

    private String submitVariableName;

    public String getSubmitVariableName() {
        if (null != this.submitVariableName) {
            return this.submitVariableName;
        } else {
            return (String) super.get("submitVariableName");
        }
    }

    public void setSubmitVariableName(String submitVariableName) {
        this.submitVariableName = submitVariableName;
    }

}
