/*
 * Pairs two comparison constants with their operator symbols, == and !=.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

public enum TaskFilterParamOpEnum {
    EQUALS("=="),
    NOT_EQUALS("!=");

    private String value;

    TaskFilterParamOpEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
