/*
 * Horizontal alignment of a button group, exposed as integer codes through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

/**
 * 按钮组对齐方式
 */
public enum ButtonGroupAlignEnum {

    CENTER(0),
    LEFT(1),
    RIGHT(2);

    private final Integer value;

    ButtonGroupAlignEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
