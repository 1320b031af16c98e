/*
 * Lists the integer codes for when a linkage rule fires, from 1 through 6 in declaration order,
 * which are the same Integer type as CommonRule.condition.
 */
package com.drarenor.mobile.mobileuibot.core.rule.relation;

public enum CommonRuleCondition {
    /**
     * 自单位变动为非空的状态下需要处理的联动
     */
    CONDITION_CHANGE_NOT_EMPTY(1),
    /**
     * 自单位变动为空的状态下需要处理的联动
     */
    CONDITION_CHANGE_EMPTY(2),
    /**
     * 下拉框选中的情况下需要处理的联动
     */
    CONDITION_OPTION_SELECT(3),
    /**
     * 输入框失焦的情况下需要处理的联动
     */
    CONDITION_VALIDATE_LINKAGE(4),

    /***
     * 控件内容清空的状态下需要处理的联动
     */
    CONDITION_EMPTY_RESET(5),
    /***
     * 控件内容等于某个固定值的时候需要触发的联动
     */
    CONDITION_EQUAL(6);

    /**
     * This enum has no reverse lookup from a code, so callers compare getType() against stored
     * codes themselves.
     */
    private Integer type;

    public Integer getType() {
        return type;
    }

    CommonRuleCondition(Integer type) {
        this.type = type;
    }
}
