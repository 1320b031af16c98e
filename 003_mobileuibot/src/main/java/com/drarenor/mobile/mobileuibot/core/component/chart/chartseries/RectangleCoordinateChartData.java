/*
 * Chart series for rectangular x/y coordinates that keeps the parent's x value, y series list and
 * y direction unchanged. Its setters are overridden only so that chained calls keep this subtype.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Getter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class RectangleCoordinateChartData extends TwoDimensionalChartData {

    private static final long serialVersionUID = 2623641422326081406L;

    /**
     * Each override passes the value to the parent setter and returns this cast to the subtype, so
     * a chain like setX(..).setY(..) never falls back to the parent type.
     */
    @Override
    public RectangleCoordinateChartData setX(String x) {
        super.setX(x);
        return this;
    }

    @Override
    public RectangleCoordinateChartData setY(List<OneDimensionalChartData> y) {
        super.setY(y);
        return this;
    }

    @Override
    public RectangleCoordinateChartData setYDirection(String yDirection){
        super.setYDirection(yDirection);
        return this;
    }
}
