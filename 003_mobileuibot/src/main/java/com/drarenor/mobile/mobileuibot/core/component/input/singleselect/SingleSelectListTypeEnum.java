/*
 * Enum of single-select list kinds, each bound to a fixed Integer code that getValue reads back.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.singleselect;

/**
 * @Description 列表类型枚举
 */
public enum SingleSelectListTypeEnum {
    /**
     * 报工提交时的选择
     */
    PROGRESS_REPORT(1),
    /**
     * 列表方式添加底部操作的列表选项
     */
    BOTTOM_OPTION(2);

    /**
     * The codes are 1 and 2, and the enum has no lookup from a code back to its constant.
     */
    SingleSelectListTypeEnum(Integer value) {
        this.value = value;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
