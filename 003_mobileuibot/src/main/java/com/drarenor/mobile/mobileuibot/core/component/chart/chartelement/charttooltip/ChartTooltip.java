/*
 * Holds the formatter string for a chart tooltip. Lombok supplies the no-argument constructor, the
 * getters and setters that return this so calls can be chained.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.charttooltip;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.ChartElement;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@Accessors(chain = true)
public class ChartTooltip extends ChartElement {
    private static final long serialVersionUID = -1942965298776785967L;

    private String formatter;

    /**
     * Sets only the formatter and leaves inherited ChartElement state at its defaults.
     */
    public ChartTooltip (String formatter) {
        this.formatter = formatter;
    }
}
