package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 图表的标记线设置
 */
@Data
public class AgileDataChartMarkLine implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The lines to mark: each at a value, for one value field (whose colour it takes in bar charts).
     */
    private List<Line> lines;

    @Data
    public static class Line implements Serializable {
        private static final long serialVersionUID = 1L;
        private String field;
        private String name;
        private Double value;
    }
}
