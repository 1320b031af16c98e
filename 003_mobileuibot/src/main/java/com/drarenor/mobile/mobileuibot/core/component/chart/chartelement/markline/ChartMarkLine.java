package com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.markline;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle.ChartElementStyle;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图表的标记线（如平均线、目标线）
 */
@Data
public class ChartMarkLine implements Serializable {

    private static final long serialVersionUID = -7215630357961402370L;

    private List<MarkLineData> data = new ArrayList<>();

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
