/*
 * Defines the validator severity levels; getType returns each one's lowercase name: error, warning
 * or prompt.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.rule;

public enum DesignerValidatorType {
    ERROR("error"),
    WARNING("warning"),
    PROMPT("prompt")
    ;

    private String type;

    DesignerValidatorType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
