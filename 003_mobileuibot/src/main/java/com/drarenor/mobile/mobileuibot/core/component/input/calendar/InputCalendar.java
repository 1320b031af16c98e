package com.drarenor.mobile.mobileuibot.core.component.input.calendar;

import lombok.Data;

@Data
public class InputCalendar {
}
