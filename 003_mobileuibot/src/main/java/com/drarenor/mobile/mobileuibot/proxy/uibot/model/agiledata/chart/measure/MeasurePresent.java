/*
 * Abstract serializable base for how a chart measure is presented: a formulation id choosing the
 * formula, parameters whose type P each subclass fixes, and a display format, with accessors
 * generated by Lombok.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartFieldDisplayFormat;
import java.io.Serializable;
import lombok.Data;

/**
 * 图表度量的呈现方式 (by formulationId: GrowthRateMeasurePresent, NotSupportedMeasurePresent)
 */
@Data
public abstract class MeasurePresent <P> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 公式 id, 见 MeasurePresetnFormulationIdEnum
     */
    protected String formulationId;
    protected P params;
    protected AgileDataChartFieldDisplayFormat format;
}
