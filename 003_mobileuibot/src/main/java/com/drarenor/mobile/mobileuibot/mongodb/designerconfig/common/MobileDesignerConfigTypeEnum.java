/*
 * Pairs each designer config type with a fixed string returned by getValue, so START_PROJECT gives
 * "start-project" and DATA_ENTRY gives "data-entry".
 */
package com.drarenor.mobile.mobileuibot.mongodb.designerconfig.common;

public enum MobileDesignerConfigTypeEnum {

    TASK("task"),
    PROJECT("project"),
    START_PROJECT("start-project"),
    DATA_ENTRY("data-entry");

    private final String value;

    MobileDesignerConfigTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
