/*
 * Bar chart over rectangle-coordinate data; initType, run by the Chart constructor, sets type to
 * the BAR value.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.RectangleCoordinateChartData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 柱状图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BarChart extends Chart<RectangleCoordinateChartData> {

    private static final long serialVersionUID = 317453210419781L;

    @Override
    public void initType() {
        this.type = ChartTypeEnum.BAR.getType();
    }
}
