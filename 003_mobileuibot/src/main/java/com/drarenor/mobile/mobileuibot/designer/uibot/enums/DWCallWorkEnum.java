/*
 * Gives add, edit and delete fixed lowercase strings; read them through getValue, since name()
 * returns the uppercase constant name.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.enums;

/**
 * 多版本 server 每个versionName ，call work的固定值
 *
 */
public enum DWCallWorkEnum {
    ADD("add"),
    EDIT("edit"),
    DELETE("delete");

    private final String value;

    DWCallWorkEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
