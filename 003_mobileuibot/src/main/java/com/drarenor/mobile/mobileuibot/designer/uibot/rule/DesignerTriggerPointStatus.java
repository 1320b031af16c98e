/*
 * Lists the trigger points; getType returns the camel-case strings that the DesignerTrigger point
 * field documents.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.rule;

public enum DesignerTriggerPointStatus {
    DEFAULT("default"),
    INSUBMIT("inSubmit"),
    DATACHANGED("dataChanged")
    ;

    private String type;

    DesignerTriggerPointStatus(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
