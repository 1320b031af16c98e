/*
 * Holds one agile data item: its id, show category, chart render setting and rows as fastjson
 * objects. getGroupedValueFields splits the chart's value fields by axis group.
 * getLabelWithValueField formats a number with a field's display format. The grouped getter has
 * both @JsonIgnore and @JSONField(serialize = false), so neither Jackson nor fastjson writes it
 * out.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartFieldDisplayFormat;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartValueField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.ChartRenderSetting;
import com.fasterxml.jackson.annotation.JsonIgnore;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import lombok.Data;

/**
 * 敏捷数据的一个数据项 (图表、表格或指标)
 */
@Data
public class AgileDataIntermediateDataItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bizDataId;
    /**
     * 呈现类别, 见 AgileDataShowCategoryEnum
     */
    private String showCategory;
    private ChartRenderSetting chartRenderSetting;
    /**
     * The item's rows; each fastjson object maps field names to values.
     */
    private List<JSONObject> pageData;

    /**
     * 值栏位按纵轴序号 (group, 未设为 0) 分组, 保持原顺序
     */
    @JsonIgnore
    @JSONField(serialize = false)
    public Map<Integer, List<AgileDataChartValueField>> getGroupedValueFields() {
        // A missing render setting or value list gives an empty map, never null.
        if (null == chartRenderSetting || null == chartRenderSetting.getValues()) {
            return new LinkedHashMap<>();
        }
        // LinkedHashMap keeps groups in the order they are first met. For example, value fields
        // with groups 1, null, 1 give {1: [first, third], 0: [second]}.
        return chartRenderSetting.getValues().stream().collect(Collectors.groupingBy(
                v -> Optional.ofNullable(v.getGroup()).orElse(0), LinkedHashMap::new, Collectors.toList()));
    }

    /**
     * 值按该栏位的显示格式呈现 (无格式时保留两位小数)
     */
    public String getLabelWithValueField(String locale, AgileDataChartValueField valueField, Double value) {
        // A null value field, or a field without a format, falls back to a newly built default
        // format.
        AgileDataChartFieldDisplayFormat format = Optional.ofNullable(valueField).map(AgileDataChartValueField::getFormat)
                .orElseGet(AgileDataChartFieldDisplayFormat::new);
        // The value, null included, goes to the format unchanged; how it is rendered is decided
        // there.
        return format.getFormattedString(value);
    }
}
