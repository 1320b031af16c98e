/*
 * Numeric type codes for progress bars; only the integer code, 1, is defined here.
 */
package com.drarenor.mobile.mobileuibot.core.component.progressbar;

/**
 * 进度条数值类型：整数；其他值按小数处理
 */
public enum ProgressBarTypeEnum {
    INTEGER_TYPE(1);

    private final Integer value;

    ProgressBarTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
