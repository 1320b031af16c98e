/*
 * Auto-fill behaviours, each with an integer code: open a page (1), open a new window (2) or run
 * JS code (3).
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

/**
 * 自动填充类型
 */
public enum AutoFillTypeEnum {

    /**
     * 直接打开业务模块页面
     */
    OPEN_PAGE(1),

    /**
     * 打开新开窗
     */
    OPEN_WINDOW(2),

    /**
     * 执行JS代码
     */
    EXECUTE_JS(3);

    private final Integer value;

    AutoFillTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
