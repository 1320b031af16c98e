/*
 * Button-type options for a business process data item, each paired with an integer code that
 * getValue returns.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.bizprocess;

/**
 * 审批待办项目单位-数据项目-按钮类型
 */
public enum BizProcessDataItemActionTypeEnum {
    NONE(0),
    OPERATION_ACTION_SHEET_ONLY(1),
    BUTTON_ONLY(2),
    ALL(10);
    private Integer value;

    BizProcessDataItemActionTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
