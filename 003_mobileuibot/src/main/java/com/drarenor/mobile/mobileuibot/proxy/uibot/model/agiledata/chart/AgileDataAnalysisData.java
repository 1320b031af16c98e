/*
 * Pairs a field name and title with a value. With @Accessors(chain = true), setters return this,
 * so AgileDataChartValueField builds one in a single expression.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart;

import java.io.Serializable;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 维度/度量栏位及其在一行数据中的值
 */
@Data
@Accessors(chain = true)
public class AgileDataAnalysisData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String title;
    private Object value;
}
