/*
 * Data for the text shown beside one legend entry, joining display content, formatting rules and
 * chart context with the visibility and style it inherits. Its generated setters chain by
 * returning this entry.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.chartlegend;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.ChartElement;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableDecimalRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableUnit;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 图例后面文字说明
 *
 */
@Data
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class ChartLegendData extends ChartElement {
    /**
     * Lombok equality and hashing cover only this class's own fields, not the inherited visibility
     * or style, and the all-args constructor likewise takes just these nine fields.
     */
    private static final long serialVersionUID = 2697042480021036928L;
    /**
     * name:图例内容
     * 类型：String
     */
    private String name;
    /**
     * formatter标签内容格式器，字符串模板
     * 类型：String
     */
    private String formatter;
    /* 图表类型, eg: chartType: "line"/"bar"... */
    private String chartType;
    /* 业务类型 */
    private String businessType;
    /* 自定义说明, eg: description: "我是描述" */
    private String description;
    /* 小数规则 */
    private UiBotTableDecimalRule decimalRule;
    /* 单位 */
    private UiBotTableUnit unit;
    /**
     * 百分比
     */
    private String percent;
    /**
     * 小数位数
     */
    private Integer decimal;
}
