/*
 * Measure presentation typed with growth-rate parameters; FORMULATION_ID matches the GROWTH_RATE
 * enum value, and equality ignores superclass fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GrowthRateMeasurePresent extends MeasurePresent<GrowthRateParams> {
    private static final long serialVersionUID = 5808488792064709812L;
    public static final String FORMULATION_ID = "growth_rate";
}
