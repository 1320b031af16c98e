/*
 * Calendar input display styles, each holding a fixed Integer code (DEFAULT 1, FLAT 2) returned by
 * getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.calendar;

public enum InputCalendarStyleTypeEnum {
    DEFAULT(1),
    FLAT(2);

    private final Integer value;

    InputCalendarStyleTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
