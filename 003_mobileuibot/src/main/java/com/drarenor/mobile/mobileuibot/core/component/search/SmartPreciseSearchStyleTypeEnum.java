/*
 * Style codes for precise search results: 1 for text only, 2 for an image on the left with text on
 * the right.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

/**
 * 精准搜索结果的样式
 */
public enum SmartPreciseSearchStyleTypeEnum {
    TEXT_ONLY(1),
    LEFT_IMAGE_RIGHT_TEXT(2);

    private final Integer value;

    SmartPreciseSearchStyleTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
