/*
 * Line chart over rectangle-coordinate data; initType, run by the Chart constructor, sets type to
 * the LINE value.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.RectangleCoordinateChartData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 折线图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LineChart extends Chart<RectangleCoordinateChartData> {

    private static final long serialVersionUID = 209281864523065L;

    @Override
    public void initType() {
        this.type = ChartTypeEnum.LINE.getType();
    }
}
