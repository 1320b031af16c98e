/*
 * Filter styles for table headers, each carrying its string value; only the style that allows both
 * typing and ticking is defined.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

/**
 * 表头筛选的样式
 */
public enum TableHeaderFilterStyleEnum {
    /**
     * 可输入亦可勾选
     */
    FILTER_WITH_ENTRY_AND_SELECT("filterWithEntryAndSelect");

    private final String value;

    TableHeaderFilterStyleEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
