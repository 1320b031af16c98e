/*
 * Bubble chart over scatter data; initType, run by the Chart constructor, sets type to the BUBBLE
 * value.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.ScatterChartData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 气泡图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BubbleChart extends Chart<ScatterChartData> {

    private static final long serialVersionUID = 3235785207846L;

    @Override
    public void initType() {
        this.type = ChartTypeEnum.BUBBLE.getType();
    }
}
