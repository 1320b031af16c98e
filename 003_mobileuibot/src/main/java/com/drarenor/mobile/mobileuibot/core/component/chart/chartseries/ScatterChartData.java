/*
 * Scatter chart series with no fields of its own; it uses the parent's x value and y series, and
 * its equality also compares the parent's state.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Getter
@Accessors(chain = true)
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class ScatterChartData extends TwoDimensionalChartData {

    private static final long serialVersionUID = 1639053103737784913L;
}
