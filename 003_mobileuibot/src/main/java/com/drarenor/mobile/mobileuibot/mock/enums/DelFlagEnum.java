package com.drarenor.mobile.mobileuibot.mock.enums;

/**
 * Soft-delete flag of the stored rows: UNDELETE is 0 and DELETE is 1. Compare through getValue().
 */
public enum DelFlagEnum {

    UNDELETE(0),
    DELETE(1);

    private final Integer value;

    DelFlagEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
