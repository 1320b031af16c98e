/*
 * Date-time picker granularities, from year-month-date-hour-minute down to hour-minute, each tied
 * to an Integer code 1 to 5 returned by getType.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker;

public enum InputDateTimePickerTypeEnum {
    YEAR_MONTH_DATE_HOUR_MINUTE(1),
    YEAR_MONTH_DATE_HOUR(2),
    YEAR_MONTH_DATE(3),
    MONTH_DATE(4),
    HOUR_MINUTE(5);

    private final Integer type;

    InputDateTimePickerTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }
}
