/*
 * Formats a numeric chart value as text, using the `percent` mode and decimal count held in this
 * Lombok bean with chained setters. getFormattedString treats a null value as zero and turns tiny
 * magnitudes into zero. It then picks a percent, thousands-grouped or plain fixed-point pattern,
 * with two decimals when `decimal` is null.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableDecimalRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableUnit;

import java.io.Serializable;
import java.util.Optional;

import lombok.Data;
import lombok.experimental.Accessors;
import lombok.extern.slf4j.Slf4j;

@Data
@Accessors(chain = true)
@Slf4j
public class AgileDataChartFieldDisplayFormat implements Serializable {
    public static final Integer DEFAULT_DECIMAL = 2;
    public static final String FORMAT_PERCENT = "percent";
    public static final String FORMAT_THOUSAND = "thousand";
    private String percent;
    private Integer decimal;
    private UiBotTableDecimalRule decimalRule;
    private UiBotTableUnit unit;

    public String getFormattedString(final Double d) {
        double newValue;
        if (null == d) {
            log.debug("value is null, set to ZERO...");
            newValue = 0;
        } else {
            newValue = d;
        }

        // The mode is matched case-insensitively and ignoring surrounding whitespace; a null or
        // unrecognised mode falls through to the plain format.
        final String percent = Optional.ofNullable(this.percent)
            .map(String::toLowerCase).map(String::trim)
            .orElse("");

        // Magnitudes below 1e-9 become exactly 0, so a value such as -1e-10 prints as 0.00 and not
        // as a signed zero.
        final double epsilon = 0.000000001;
        final double absNewValue = Math.abs(newValue);
        if (absNewValue < epsilon) {
            newValue = 0;
        }

        // Percent mode scales by 100 and appends a literal percent sign: 0.1234 with a null
        // decimal gives 12.34%.
        if (FORMAT_PERCENT.equals(percent)) {
            if (null == decimal) {
                return String.format("%." + DEFAULT_DECIMAL + "f%%", newValue * 100);
            } else {
                return String.format("%." + decimal + "f%%", newValue * 100);
            }
        } else if (FORMAT_THOUSAND.equals(percent)) {
            if (null == decimal) {
                return String.format("%,." + DEFAULT_DECIMAL + "f", newValue);
            } else {
                return String.format("%,." + decimal + "f", newValue);
            }
        } else {
            if (null == decimal) {
                return String.format("%." + DEFAULT_DECIMAL + "f", newValue);
            } else {
                return String.format("%." + decimal + "f", newValue);
            }
        }
    }
}
