/*
 * The two divider kinds, each carried as the integer that Divider keeps in its type field.
 */
package com.drarenor.mobile.mobileuibot.core.component.divider;

/**
 * 分隔线的类型
 */
public enum DividerTypeEnum {
    /**
     * 细线
     */
    LINE_DIVIDER(1),
    /**
     * 区块间隔
     */
    BLOCK_DIVIDER(2);

    private final Integer value;

    DividerTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
