/*
 * Maps the trigger type constants to their type strings: async to "async", PROMPT to "sync".
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.rule;

public enum DesignerTriggerType {
    async("async"),
    PROMPT("sync")
    ;

    private String type;

    DesignerTriggerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
