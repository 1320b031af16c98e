/*
 * Fallback measure presentation whose constructor sets the inherited formulationId to
 * not_supported; it extends the raw MeasurePresent type.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class NotSupportedMeasurePresent extends MeasurePresent {
    private static final long serialVersionUID = 5940760989301656383L;

    public NotSupportedMeasurePresent() {
        this.formulationId = "not_supported";
    }
}
