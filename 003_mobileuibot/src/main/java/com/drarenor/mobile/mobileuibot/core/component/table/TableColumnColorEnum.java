/*
 * Fixed hex font colors for table cells: highlighted, normal, and able to drill down.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

/**
 * 表格各欄字型顏色
 */
public enum TableColumnColorEnum {

    /* 發生需要注意的狀況時 */
    HIGHLIGHT("#EE5A5A"),

    /* 預設 */
    NORMAL("#333333"),

    /* 可以下鑽 */
    CAN_DRILL_DOWN("#383878"),
    ;

    private String color;

    TableColumnColorEnum(String color) {
        this.color = color;
    }

    /**
     * The returned hex string is what buildFontColor stores as a column's font color.
     */
    public String getColor() {
        return color;
    }
}
