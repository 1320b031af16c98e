/*
 * Two progress-rate kinds, normal and exception, each carrying an Integer code (1 and 2) returned
 * by getType.
 */
package com.drarenor.mobile.mobileuibot.core.component.progress;

public enum ProgressRateTypeEnum {
    /**
     * 一般
     */
    NORMAL(1),
    /**
     * 例外
     */
    EXCEPTION(2);

    private Integer type;


    ProgressRateTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
