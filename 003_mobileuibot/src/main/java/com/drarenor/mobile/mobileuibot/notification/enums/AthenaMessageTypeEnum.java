/*
 * Maps each message type constant to the string getType returns. Most codes are camel case, but
 * EOC and AGILE_DATA_DETAIL keep upper-case codes.
 */
package com.drarenor.mobile.mobileuibot.notification.enums;

public enum AthenaMessageTypeEnum {
    ACTIVITY("activity"),
    TASK("task"),
    EOC("EOC"),
    REMINDER("reminder"),
    BASE_DATA_ENTRY("baseDataEntry"),
    AGILE_DATA_DETAIL("AGILE_DATA_DETAIL"),
    TEXT("text"),
    LINKURL("linkUrl"),
    NEWS("news");

    private String type;

    AthenaMessageTypeEnum(String type) {
        this.type = type;
    }

    public String getType(){
        return this.type;
    }
}
