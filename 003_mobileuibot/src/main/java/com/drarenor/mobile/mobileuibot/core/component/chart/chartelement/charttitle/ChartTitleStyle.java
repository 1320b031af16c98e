/*
 * Gives chart titles their own style type on top of ChartElementStyle, adding no fields of its
 * own.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.charttitle;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle.ChartElementStyle;
import lombok.Data;

@Data
public class ChartTitleStyle extends ChartElementStyle {
    private static final long serialVersionUID = 161249958021275975L;
}
