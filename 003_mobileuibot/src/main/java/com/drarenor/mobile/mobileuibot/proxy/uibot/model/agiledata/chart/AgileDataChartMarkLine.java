package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import java.io.Serializable;
import lombok.Data;

/**
 * 图表的标记线设置
 */
@Data
public class AgileDataChartMarkLine implements Serializable {
    private static final long serialVersionUID = 1L;
}
