/*
 * Holds the chart form of the render settings: title, chart type, point fields, value fields, an
 * optional mark line, measure presentations, a stacking flag and a free-form option object, with
 * Lombok-generated accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataRenderSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.AgileDataChartMeasurePresentJsonDeserializer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.MeasurePresent;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import lombok.Data;

@Data
public class ChartRenderSetting implements AgileDataRenderSetting {
    private static final long serialVersionUID = -3346852140497083711L;

    private String title;
    private String chartType;
    private List<AgileDataChartPointField> points;
    private List<AgileDataChartValueField> values;
    private AgileDataChartMarkLine markLine;
    /**
     * Jackson runs each list element through the custom deserializer, so each element can become a
     * concrete MeasurePresent subtype.
     */
    @JsonDeserialize(contentUsing = AgileDataChartMeasurePresentJsonDeserializer.class)
    private List<MeasurePresent> measurePresents;
    private Boolean useStack;
    private Object option;

}
