/*
 * Maps formulation id strings to enum constants, with growth_rate as the only entry.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import java.util.Objects;

public enum MeasurePresetnFormulationIdEnum {
    GROWTH_RATE("growth_rate");

    private final String value;

    MeasurePresetnFormulationIdEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear scan using Objects.equals: "growth_rate" gives GROWTH_RATE, while a null or unknown
     * value returns null instead of throwing, so callers must check the result.
     */
    public static MeasurePresetnFormulationIdEnum getEnumByValue(String value) {
        for (MeasurePresetnFormulationIdEnum testedEnum : MeasurePresetnFormulationIdEnum.values()) {
            if (Objects.equals(testedEnum.getValue(), value)) {
                return testedEnum;
            }
        }

        return null;
    }
}
