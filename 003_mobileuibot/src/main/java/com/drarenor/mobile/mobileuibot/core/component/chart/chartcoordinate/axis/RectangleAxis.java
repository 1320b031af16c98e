/*
 * Cartesian chart axis adding no fields; its Lombok equals ignores Axis state and so holds for any
 * two instances.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 直角坐标系轴
 *
 */
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class RectangleAxis extends Axis {
    private static final long serialVersionUID = 7423008939396887539L;

    /**
     * Hands the axis type to the Axis constructor.
     */
    public RectangleAxis(String axisType) {
        super(axisType);
    }
}
