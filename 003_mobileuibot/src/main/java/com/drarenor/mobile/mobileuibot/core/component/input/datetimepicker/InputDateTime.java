/*
 * A date-time picker value split into year, month, day, hour and minute, any of which may be null.
 * createNow captures the current local time to the minute; getDateTypeDateStringByType formats a
 * value with the pattern chosen by picker type, filling missing parts through orDefault.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

/**
 * 日期时间选择的值
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InputDateTime implements Serializable {

    private static final long serialVersionUID = -3050102312632740376L;

    private Integer year;

    private Integer month;

    private Integer date;

    private Integer hour;

    private Integer minute;

    /**
     * Uses the default time zone; seconds and nanoseconds are dropped.
     */
    public static InputDateTime createNow() {
        LocalDateTime now = LocalDateTime.now();
        return new InputDateTime(now.getYear(), now.getMonthValue(), now.getDayOfMonth(), now.getHour(), now.getMinute());
    }

    /**
     * The value as text in the pattern of the picker type (InputDateTimePickerTypeEnum); null for
     * no value.
     */
    public static String getDateTypeDateStringByType(InputDateTime dateTime, Integer type) {
        if (dateTime == null) {
            return null;
        }
        String pattern;
        // Types are compared with Objects.equals, so a null or unknown type falls through to
        // "yyyy-MM-dd HH:mm".
        if (Objects.equals(InputDateTimePickerTypeEnum.YEAR_MONTH_DATE_HOUR.getType(), type)) {
            pattern = "yyyy-MM-dd HH";
        } else if (Objects.equals(InputDateTimePickerTypeEnum.YEAR_MONTH_DATE.getType(), type)) {
            pattern = "yyyy-MM-dd";
        } else if (Objects.equals(InputDateTimePickerTypeEnum.MONTH_DATE.getType(), type)) {
            pattern = "MM-dd";
        } else if (Objects.equals(InputDateTimePickerTypeEnum.HOUR_MINUTE.getType(), type)) {
            pattern = "HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        // Missing parts become year 1970, month 1, day 1, hour 0, minute 0; HOUR_MINUTE with hour
        // 9, minute 5 and nothing else prints "09:05". Out-of-range parts such as month 13 make
        // LocalDateTime.of throw DateTimeException.
        LocalDateTime value = LocalDateTime.of(orDefault(dateTime.getYear(), 1970), orDefault(dateTime.getMonth(), 1),
                orDefault(dateTime.getDate(), 1), orDefault(dateTime.getHour(), 0), orDefault(dateTime.getMinute(), 0));
        return value.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Falls back before unboxing, so a null part cannot throw.
     */
    private static int orDefault(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }
}
