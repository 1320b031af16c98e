/*
 * Carries the chart style options that BarChartStyleData inherits: how the height is chosen, a
 * custom height, and link settings.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model.chart;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class BaseChartStyleData {
    private String echartsHeightType;
    private Integer customHeight;
    private Boolean link;
    private String linkText;
    private String linkConfig;
    private String linkContent;
}
