/*
 * Scatter chart over scatter data; initType, run by the Chart constructor, sets type to the
 * SCATTER value.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.ScatterChartData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 散点图
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScatterChart extends Chart<ScatterChartData> {

    private static final long serialVersionUID = 30222225455142L;

    @Override
    public void initType() {
        this.type = ChartTypeEnum.SCATTER.getType();
    }
}
