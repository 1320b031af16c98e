/*
 * Enum of the text-input kinds NORMAL_INPUT and INPUT_LICENSE_PLAT, mapped to the Integer codes 1
 * and 2 through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.singletext;

public enum InputTypeEnum {

    NORMAL_INPUT(1),
    INPUT_LICENSE_PLAT(2);

    InputTypeEnum(Integer value) {
        this.value = value;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
