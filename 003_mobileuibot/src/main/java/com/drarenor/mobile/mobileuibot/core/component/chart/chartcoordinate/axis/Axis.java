/*
 * A chart axis with a type string and a visibility flag that starts true, so an axis shows unless
 * show is set false.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 坐标轴
 */
@Data
@NoArgsConstructor
public class Axis implements Serializable {

    private static final long serialVersionUID = 2043526958347452146L;

    /**
     * 轴的类型，如 category、value
     */
    protected String axisType;

    /**
     * 是否显示
     */
    protected Boolean show = true;

    public Axis(String axisType) {
        this.axisType = axisType;
    }
}
