/*
 * Places one data item on the grid by id and x, y; boxed Integers let either coordinate be null
 * when absent.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import java.io.Serializable;
import lombok.Data;

/**
 * 网格布局中一个数据项的位置
 */
@Data
public class WebGridsterLayoutDashboard implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 数据项的 bizDataId
     */
    private String id;
    private Integer x;
    private Integer y;
}
