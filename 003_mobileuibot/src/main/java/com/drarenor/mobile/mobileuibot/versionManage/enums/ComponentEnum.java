package com.drarenor.mobile.mobileuibot.versionManage.enums;

/**
 * The input component of a condition item's value.
 */
public enum ComponentEnum {

    /**
     * 单选
     */
    SELECT_SINGLE(0),
    /**
     * 多选
     */
    SELECT_MULTI(1),
    /**
     * 单行文本
     */
    SINGLE_TEXT(2),
    /**
     * 多行文本
     */
    MULTI_TEXT(3);

    private final Integer value;

    ComponentEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
