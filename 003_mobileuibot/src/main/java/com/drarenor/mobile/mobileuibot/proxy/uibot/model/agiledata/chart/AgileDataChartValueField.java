/*
 * Describes one chart value field: axis group, chart type, colour index, format, and lists of
 * dimension and measure fields. The two getters that take a row sit beside Lombok's no-argument
 * getters. They copy those field lists and fill each copy's value from the row by field name,
 * through withValues.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import com.alibaba.fastjson.JSONObject;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import lombok.Data;

/**
 * 图表的值(纵轴)栏位
 */
@Data
public class AgileDataChartValueField implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String title;
    /**
     * 纵轴序号
     */
    private Integer group;
    private String chartType;
    /**
     * A primitive, so it is 0 when not set.
     */
    private int colorIdx;
    private AgileDataChartFieldDisplayFormat format;
    /**
     * 维度栏位
     */
    private List<AgileDataAnalysisData> dimensionData;
    /**
     * 度量栏位
     */
    private List<AgileDataAnalysisData> measurementData;

    /**
     * 维度栏位及其在该行的值
     */
    public List<AgileDataAnalysisData> getDimensionData(JSONObject pageDatum) {
        return withValues(dimensionData, pageDatum);
    }

    /**
     * 度量栏位及其在该行的值
     */
    public List<AgileDataAnalysisData> getMeasurementData(JSONObject pageDatum) {
        return withValues(measurementData, pageDatum);
    }

    private static List<AgileDataAnalysisData> withValues(List<AgileDataAnalysisData> fields, JSONObject pageDatum) {
        // A null field list gives a new empty list, not null.
        if (fields == null) {
            return new ArrayList<>();
        }
        // Builds new objects, so the stored field lists stay unchanged; a null row leaves every
        // value null. Example: field "region" with row {"region": "East"} gives name "region",
        // value "East".
        return fields.stream().map(f -> new AgileDataAnalysisData().setName(f.getName()).setTitle(f.getTitle())
                .setValue(pageDatum == null ? null : pageDatum.get(f.getName()))).collect(Collectors.toList());
    }
}
