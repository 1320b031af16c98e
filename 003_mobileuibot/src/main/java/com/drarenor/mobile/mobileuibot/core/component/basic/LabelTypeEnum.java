/*
 * Enumerates the label kinds; each constant carries a type string identical to its own name, and
 * getType returns that string to callers.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

public enum  LabelTypeEnum {

    NEW("NEW"),
    EMERGENCY("EMERGENCY"),
    EXCEPTION("EXCEPTION"),
    OVERDUE("OVERDUE"),
    NOTICE("NOTICE"),
    PROXY("PROXY"),
    OTHER("OTHER"),
    NORMAL("NORMAL"),
    STRESS("STRESS"),
    UNREADABLE("UNREADABLE"),
    ;

    private String type;

    private LabelTypeEnum(String type) {
        this.type = type;
    }


    public String getType() {
        return type;
    }
}
