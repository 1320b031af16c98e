/*
 * Field alignment choices with integer codes: horizontal centring is 1 and vertical centring is 2.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

public enum FieldAlignEnum {

    /**
     * 水平居中
     */
    HORIZONTAL(1),
    /**
     * 垂直居中
     */
    VERTICAL(2);

    FieldAlignEnum(int value) {
        this.value = value;
    }

    int value;

    public int getValue() {
        return value;
    }

}
