/*
 * Names the field a chart puts on its point (horizontal) axis, with its display title; it only
 * carries data.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import java.io.Serializable;
import lombok.Data;

/**
 * 图表的点(横轴)栏位
 */
@Data
public class AgileDataChartPointField implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String title;
}
