/*
 * State categories, each carrying an int code from 0 to 2.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel;

public enum StateTypeEnum {
    /**
     * 籠統
     */
    GENERAL(0),
    /**
     * 正常
     */
    NORMAL(1),
    /**
     * 異常
     */
    ABNORMAL(2);
    int value;
    StateTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
