/*
 * Carries one data series for a chart: its name, numeric value, label text and label visibility,
 * plus the y-axis it belongs to and lists of dimension and measurement data. Lombok generates
 * getters and setters, and each setter returns this so calls can be chained. Equality ignores the
 * fields of ChartData.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataAnalysisData;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Getter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = false)
@Setter
public class OneDimensionalChartData extends ChartData {

    private static final long serialVersionUID = -2613508414538850192L;

    protected String  name;
    protected Double  value;
    protected String  label;
    /**
     * New instances show their label unless a caller sets this to false.
     */
    protected Boolean showLabel = true;

    /**
     * Both fastjson and Jackson are pinned to the JSON key yAxisIndex, so neither derives its own
     * spelling from the accessor name.
     */
    @JSONField(name = "yAxisIndex")
    @JsonProperty("yAxisIndex")
    private Integer yAxisIndex;

    private List<AgileDataAnalysisData> dimensionData;
    private List<AgileDataAnalysisData> measurementData;

    private Object cube;

}
