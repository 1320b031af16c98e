/*
 * The kinds of hidden content with integer codes, where a single field is 1 and an entry is 2.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

public enum HiddenConfigTypeEnum {

    /**
     * 字段
     */
    FIELD(1),

    /**
     * 分录
     */
    ENTRY(2);

    private Integer value;

    HiddenConfigTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
