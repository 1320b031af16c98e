/*
 * Maps each trigger API method constant to an HTTP method name: async to "post", PROMPT to "get".
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.rule;

public enum DesignerTriggerApiMethodType {
    async("post"),
    PROMPT("get")
    ;

    private String type;

    DesignerTriggerApiMethodType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
