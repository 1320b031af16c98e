/*
 * Angle axis for a polar chart: a general Axis plus an optional start angle.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 极坐标角坐标轴
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AngleAxis extends Axis {
    private static final long serialVersionUID = -3473084854595497955L;

    /**
     * 起始角度
     */
    private Integer startAngle;


    /**
     * Leaves startAngle null; Lombok equality here compares only startAngle, not inherited Axis
     * fields.
     */
    public AngleAxis() {
    }

    public AngleAxis(final Integer startAngle) {
        this.startAngle = startAngle;
    }
}
