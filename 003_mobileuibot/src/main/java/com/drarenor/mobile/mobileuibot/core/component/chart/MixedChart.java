/*
 * Mixed chart over rectangle-coordinate data; initType, run by the Chart constructor, sets type to
 * the MIXED value.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.RectangleCoordinateChartData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 混合图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MixedChart extends Chart<RectangleCoordinateChartData> {

    private static final long serialVersionUID = 179222556915347L;

    @Override
    public void initType() {
        this.type = ChartTypeEnum.MIXED.getType();
    }
}
