/*
 * Horizontal alignments for table headers, each carrying a lowercase string value: left, center or
 * right.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

/**
 * 表头的水平对齐方式
 */
public enum TableHeaderHAlignTypeEnum {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    private final String value;

    TableHeaderHAlignTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
