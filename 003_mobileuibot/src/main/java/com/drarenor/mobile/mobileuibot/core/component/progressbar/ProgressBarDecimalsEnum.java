/*
 * Decimal-place counts for progress bars that show fractional values.
 */
package com.drarenor.mobile.mobileuibot.core.component.progressbar;

/**
 * 进度条小数类型的小数位数
 */
public enum ProgressBarDecimalsEnum {
    /**
     * The value 2 is the number of digits after the decimal point.
     */
    DECIMALS_TWO(2);

    private final Integer value;

    ProgressBarDecimalsEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
