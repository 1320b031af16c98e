/*
 * Pie slice data whose overridden setters each call the inherited setter and return this, so a
 * slice can be built in one chained expression and still be typed as PieChartData.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataAnalysisData;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 饼图的一块：一个数值；setter 返回 PieChartData 以便链式调用
 */
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class PieChartData extends OneDimensionalChartData {

    private static final long serialVersionUID = 3379135580935580245L;

    /**
     * A covariant override: it returns PieChartData in place of the inherited setter's return
     * type.
     */
    @Override
    public PieChartData setValue(Double value) {
        super.setValue(value);
        return this;
    }

    @Override
    public PieChartData setLabel(String label) {
        super.setLabel(label);
        return this;
    }

    @Override
    public PieChartData setShowLabel(Boolean showLabel) {
        super.setShowLabel(showLabel);
        return this;
    }

    @Override
    public PieChartData setDimensionData(List<AgileDataAnalysisData> dimensionData) {
        super.setDimensionData(dimensionData);
        return this;
    }

    @Override
    public PieChartData setMeasurementData(List<AgileDataAnalysisData> measurementData) {
        super.setMeasurementData(measurementData);
        return this;
    }
}
