/*
 * A rectangle-coordinate chart entry whose setters return LineChartData, so chained calls keep the
 * subtype.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode(callSuper = true)
public class LineChartData extends RectangleCoordinateChartData {
    private static final long serialVersionUID = 5635815357985532562L;

    /**
     * Each override only delegates to the parent setter and narrows the return type for chaining.
     */
    @Override
    public LineChartData setX(String x) {
        super.setX(x);
        return this;
    }

    @Override
    public LineChartData setY(List<OneDimensionalChartData> y) {
        super.setY(y);
        return this;
    }

    @Override
    public LineChartData setYDirection(String yDirection) {
        super.setYDirection(yDirection);
        return this;
    }
}
