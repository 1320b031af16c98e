/*
 * Names the show categories of an agile data item; each constant carries a string value, and
 * CHART's value equals its name.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

/**
 * 敏捷数据项的呈现类别
 */
public enum AgileDataShowCategoryEnum {

    /**
     * 图表
     */
    CHART("CHART");

    private final String value;

    AgileDataShowCategoryEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
