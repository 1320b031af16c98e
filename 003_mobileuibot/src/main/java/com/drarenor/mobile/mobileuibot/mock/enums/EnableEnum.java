/*
 * Pairs a no/yes flag with its integer code: 0 for NOT and 1 for YES.
 */
package com.drarenor.mobile.mobileuibot.mock.enums;

public enum EnableEnum {

    NOT(0),
    YES(1);

    private final Integer value;

    EnableEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
