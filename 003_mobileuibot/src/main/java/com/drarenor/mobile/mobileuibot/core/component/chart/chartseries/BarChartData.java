/*
 * Bar chart series data that reuses the x value, y list and y direction from
 * RectangleCoordinateChartData, adding no fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper = true, two instances are equal only when the inherited parent fields match.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BarChartData extends RectangleCoordinateChartData {

    private static final long serialVersionUID = 2305639961164025613L;

    /**
     * Each override calls the parent setter and returns this typed as BarChartData, so a setter
     * chain keeps the bar type.
     */
    @Override
    public BarChartData setX(String x) {
        super.setX(x);
        return this;
    }

    @Override
    public BarChartData setY(List<OneDimensionalChartData> y) {
        super.setY(y);
        return this;
    }

    @Override
    public BarChartData setYDirection(String yDirection) {
        super.setYDirection(yDirection);
        return this;
    }
}
