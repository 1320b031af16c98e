/*
 * Result bean of a growth-rate interpretation, holding a start index, an end index and the differ
 * rate, with chained Lombok setters.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class GrowthRateInterpreterResult implements Serializable {
    private static final long serialVersionUID = -6209768684365627999L;
    private Integer startIndex;
    private Integer endIndex;
    private Double differRate;
}
