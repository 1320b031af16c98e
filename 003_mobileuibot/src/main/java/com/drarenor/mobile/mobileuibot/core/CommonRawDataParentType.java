/*
 * Lists the standalone list, card and button parent types, each with a fixed integer code from 1
 * to 3.
 */
package com.drarenor.mobile.mobileuibot.core;

public enum CommonRawDataParentType {
    ALONE_LIST(1),
    ALONE_CARD(2),
    ALONE_BUTTON(3);

    private final Integer value;

    CommonRawDataParentType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
