/*
 * Names one field that a chart groups by, with its display title; it only carries data.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import java.io.Serializable;
import lombok.Data;

/**
 * 图表的分组栏位
 */
@Data
public class AgileDataChartGroupByField implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String title;
}
