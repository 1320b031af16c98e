/*
 * Progress states of a task, each carrying an integer code from 0 to 5 returned by getValue; the
 * constant names are themselves the state labels.
 */
package com.drarenor.mobile.mobileuibot.task.model;

public enum ApcTaskProgressStateEnum {
    /**
     * 待处理
     **/
    待处理(0),
    /**
     * 已处理
     **/
    已处理(1),
    /**
     * 回复
     **/
    回复(2),
    /**
     * 转派
     **/
    转派(3),
    /**
     * 退回
     **/
    退回(4),
    /**
     * 结案
     **/
    结案(5),

    ;
    private Integer value;

    ApcTaskProgressStateEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }


}
