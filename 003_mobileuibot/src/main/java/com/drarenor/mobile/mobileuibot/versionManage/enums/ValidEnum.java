/*
 * Encodes validity as integers, 0 for expired and 1 for valid, read through getValue.
 */
package com.drarenor.mobile.mobileuibot.versionManage.enums;

public enum ValidEnum {
    /**
     * 已失效
     */
    INVALID(0),
    /**
     * 有效
     */
    VALID(1);

    private final Integer value;

    ValidEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
