/*
 * Pairs a layout analyzer type with a numeric weight; chained setters return this, so calls can be
 * strung together.
 */
package com.drarenor.mobile.mobileuibot.core.layout.analyzer;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class LayoutAnalyzerWeight {

    /**
     * Static but not final, so these bounds can be reassigned at runtime.
     */
    public static Double MAX_WEIGHT = 1d;
    public static Double MIN_WEIGHT = 0d;
    public static Double WEIGHT_STEP = 0.1d;

    private LayoutAnalyzerTypeEnum layoutAnalyzerTypeEnum;
    private Double weight;
}
