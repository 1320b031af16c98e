/*
 * Holds one source-system constant, DESIGNER, whose string value is "designer".
 */
package com.drarenor.mobile.mobileuibot.task.filter;

public enum TaskFilterFromEnum {
    DESIGNER("designer")
    ;

    private String value;

    TaskFilterFromEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
