/*
 * Maps each message bar position to a fixed integer code, from 1 to 3, which getValue returns.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

/**
 * 消息条在UI上的位置
 *
 *
 */
public enum MessageBarPositionEnum {

    CURRENT(1), TOP(2), BOTTOM(3);

    private Integer value;

    private MessageBarPositionEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
