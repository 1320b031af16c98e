/*
 * Maps each chart kind to the type string that charts carry; getEnumByValue turns such a string
 * back into its constant.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import java.util.Objects;

public enum ChartTypeEnum {
    /**
     * 图表的类型的枚举名称，以及对应的图表类型
     */
    LINE("line"),
    BAR("bar"),
    @SuppressWarnings("all")
    LINE_BAR("line-bar"),
    @SuppressWarnings("all")
    SCATTER("scatter"),
    @SuppressWarnings("all")
    BUBBLE("bubble"),
    PIE("pie"),
    MIXED("mixed");

    private String type;

    ChartTypeEnum(String type) {
        this.type = type;
    }

    /**
     * Linear scan comparing type strings exactly, so "bar" gives BAR but "Bar" or null gives null;
     * callers must handle the null.
     */
    public static ChartTypeEnum getEnumByValue(String type) {
        for (ChartTypeEnum testedEnum : values()) {
            if (Objects.equals(testedEnum.getType(), type)) {
                return testedEnum;
            }
        }
        return null;
    }


    public String getType() {
        return type;
    }
}
