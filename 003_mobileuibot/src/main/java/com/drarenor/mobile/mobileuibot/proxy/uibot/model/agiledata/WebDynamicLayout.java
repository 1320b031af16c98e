/*
 * Holds an agile-data layout's type and the grid positions of its items, each item pointing to a
 * data item by id.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 敏捷数据的动态布局
 */
@Data
public class WebDynamicLayout implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 布局类型, 如 GRIDSTER
     */
    private String type;
    private List<WebGridsterLayoutDashboard> items;
}
