/*
 * Calendar selection modes (single date, date range or several dates), each holding Integer code
 * 1, 2 or 3 read through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.calendar;

public enum InputCalendarTypeEnum {
    SELECT_SINGLE_DATE(1),
    SELECT_DATE_RANGE(2),
    SELECT_MULTIPLE_DATES(3);

    private Integer value;

    InputCalendarTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
