/*
 * Coordinate categories, each carrying the lowercase string stored in a coordinate's category
 * field and matched by the JSON deserializer.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate;

/**
 * 图表坐标系的类别
 */
public enum ChartCoordinateCategoryEnum {
    NONE("none"),
    RECTANGLE("rectangle"),
    POLAR("polar");

    private final String value;

    ChartCoordinateCategoryEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
