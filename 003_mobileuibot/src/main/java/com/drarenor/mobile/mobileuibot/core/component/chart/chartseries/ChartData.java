/*
 * Abstract base for chart series data, adding no members to ChartElement and never instantiated
 * directly.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.ChartElement;

public abstract class ChartData extends ChartElement{
    private static final long serialVersionUID = -3014773086573602071L;
}
