/*
 * One calendar day as year, month and day of month; createToday fills them from the system clock
 * in the default time zone, with month running 1 to 12.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.calendar;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * 日历上的一天
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InputCalendarDate implements Serializable {

    private static final long serialVersionUID = -8001390624716113337L;

    private Integer year;

    private Integer month;

    private Integer date;

    public static InputCalendarDate createToday() {
        LocalDate today = LocalDate.now();
        return new InputCalendarDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
    }
}
