/*
 * Names the states of a flow progress step and their integer codes, 0 to 6 in declaration order;
 * no lookup from a code back to its constant exists.
 */
package com.drarenor.mobile.mobileuibot.core.component.horizontalprogress;

/**
 * @description: 流程类型
 */
public enum HorizontalProgressType {
    /**
     * 不开始
     */
    NOT_START(0),
    /**
     * 完成
     */
    DONE(1),
    /**
     * 进行中
     */
    DOING(2),
    /**
     * 逾期
     */
    OVERDUE(3),
    /**
     * 已逾期-已完成
     */
    EXCEPTION_OVERDUE(4),
    /**
     * 待办-异常排除
     */
    EXCEPTION_EXCLUSION(5),
    /**
     * 已完成(没有全做完)
     */
    NOT_ALL_DONE(6);

    private int value;

    public int getValue() {
        return value;
    }

    HorizontalProgressType(int value) {
        this.value = value;
    }
}
