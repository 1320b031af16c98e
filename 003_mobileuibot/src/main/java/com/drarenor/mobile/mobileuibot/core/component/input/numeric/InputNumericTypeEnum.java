/*
 * Numeric input kinds, plain number 0 and percentage 1; InputNumeric's type field holds these
 * values and defaults to NUMBER.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.numeric;

/**
 * 数值输入的类型
 */
public enum InputNumericTypeEnum {
    /**
     * 普通数值
     */
    NUMBER(0),
    /**
     * 百分比
     */
    PERCENTAGE(1);

    private final Integer value;

    InputNumericTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
