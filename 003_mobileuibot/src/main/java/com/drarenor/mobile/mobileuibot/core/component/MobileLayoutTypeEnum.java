/*
 * Each constant carries a string value identical to its own name, which getValue returns, e.g.
 * SINGLE_PATTERN_LAYOUT gives "SINGLE_PATTERN_LAYOUT".
 */
package com.drarenor.mobile.mobileuibot.core.component;

/**
 * 移动端页面的布局类型：多模式、单模式与其他
 */
public enum MobileLayoutTypeEnum {
    MULTI_PATTERN_LAYOUT("MULTI_PATTERN_LAYOUT"),
    SINGLE_PATTERN_LAYOUT("SINGLE_PATTERN_LAYOUT"),
    OTHER_PATTERN_LAYOUT("OTHER_PATTERN_LAYOUT");

    private final String value;

    MobileLayoutTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
