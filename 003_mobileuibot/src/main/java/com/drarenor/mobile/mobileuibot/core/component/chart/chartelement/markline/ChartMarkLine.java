/*
 * Builds the mark lines of a chart from its render setting. Both builders go through
 * buildBarChartMarkLine; the line variant passes an empty colour map, so its lines get no style.
 * Each configured line becomes one MarkLineData with its name and value, in the setting's order.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.markline;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle.ChartElementStyle;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDataItem;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartMarkLine;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 图表的标记线（如平均线、目标线）
 */
@Data
public class ChartMarkLine implements Serializable {

    private static final long serialVersionUID = -7215630357961402370L;

    private List<MarkLineData> data = new ArrayList<>();

    /**
     * The mark lines that the chart's render setting asks for; null when it asks for none.
     */
    public static ChartMarkLine buildLineChartMarkLine(AgileDataIntermediateDataItem item) {
        // With an empty map every colour lookup misses, so no line gets a lineStyle.
        return buildBarChartMarkLine(item, Collections.emptyMap());
    }

    /**
     * As buildLineChartMarkLine, each line in the colour of its value field.
     */
    public static ChartMarkLine buildBarChartMarkLine(AgileDataIntermediateDataItem item, Map<String, String> valueFieldColorMap) {
        // A missing render setting is treated the same as a setting without mark lines.
        AgileDataChartMarkLine setting = item.getChartRenderSetting() == null ? null : item.getChartRenderSetting().getMarkLine();
        // Null or empty lines return null rather than an empty ChartMarkLine, so callers must
        // handle null.
        if (setting == null || setting.getLines() == null || setting.getLines().isEmpty()) {
            return null;
        }
        ChartMarkLine markLine = new ChartMarkLine();
        for (AgileDataChartMarkLine.Line line : setting.getLines()) {
            MarkLineData data = new MarkLineData();
            data.setName(line.getName());
            data.setValue(line.getValue());
            // The colour is looked up by the line's field; e.g. with a map holding only field qty,
            // a line on qty gets that colour and a line on another field keeps lineStyle null.
            String color = valueFieldColorMap.get(line.getField());
            if (color != null) {
                // A new style with only color set; its font is the default empty Font.
                data.setLineStyle(new ChartElementStyle().setColor(color));
            }
            markLine.getData().add(data);
        }
        return markLine;
    }

    /**
     * 一条标记线
     */
    @Data
    public static class MarkLineData implements Serializable {
        private static final long serialVersionUID = 1L;
        private String name;
        private Double value;
        private Integer yAxisIndex;
        private ChartElementStyle lineStyle;
    }
}
