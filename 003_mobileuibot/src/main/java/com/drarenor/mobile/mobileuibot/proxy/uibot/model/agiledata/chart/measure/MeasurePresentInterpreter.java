/*
 * Contract for turning a measure presentation into a result of type R, given the chart's JSON data
 * and its value field definitions.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartValueField;

import java.util.List;

public interface MeasurePresentInterpreter<T extends MeasurePresent, R> {
    R interpret(JSONObject jsonData, List<AgileDataChartValueField> valueFields, T measurePresent);
}
