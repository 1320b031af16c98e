/*
 * Polar-chart radius axis adding no fields, so its Lombok equals holds for any two instances.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 极坐标径坐标轴
 *
 */
@ToString
@EqualsAndHashCode
public class RadiusAxis extends Axis {
    private static final long serialVersionUID = -3244867141933697602L;
}
