/*
 * Maps each layout component kind to its string value and looks a kind up by that value.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout;

import java.util.Objects;

public enum LayoutComponentTypeEnum {
    /**
     * main-page
     */
    MAIN_PAGE("set-up-page"),
    /**
     * single-head
     */
    SINGLE_HEAD("set-up-form");

    private final String value;

    LayoutComponentTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value matches, e.g.
     * "set-up-form" gives SINGLE_HEAD; unknown or null input returns null.
     */
    public static LayoutComponentTypeEnum getEnumByValue(String value) {
        for (LayoutComponentTypeEnum testedEnum : LayoutComponentTypeEnum.values()) {
            if (Objects.equals(testedEnum.getValue(), value)) {
                return testedEnum;
            }
        }
        return null;
    }
}
