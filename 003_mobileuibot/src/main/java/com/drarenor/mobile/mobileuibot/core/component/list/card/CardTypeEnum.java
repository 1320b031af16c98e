/*
 * Three card types, each mapped to a fixed integer code from 0 to 2 and read through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

public enum CardTypeEnum {
    GENERAL(0), NORMAL(1), ABNORMAL(2);
    int value;

    CardTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
