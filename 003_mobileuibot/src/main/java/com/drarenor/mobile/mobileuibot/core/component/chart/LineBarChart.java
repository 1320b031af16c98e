/*
 * Line-and-bar chart over rectangle-coordinate data; initType, run by the Chart constructor, sets
 * type to the LINE_BAR value.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.RectangleCoordinateChartData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 折线柱状图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LineBarChart extends Chart<RectangleCoordinateChartData> {

    private static final long serialVersionUID = 19957113935214L;

    @Override
    public void initType() {
        this.type = ChartTypeEnum.LINE_BAR.getType();
    }
}
