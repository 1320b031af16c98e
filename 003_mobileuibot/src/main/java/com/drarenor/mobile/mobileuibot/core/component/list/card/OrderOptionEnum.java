/*
 * Sort directions, each giving the lower-case string "asc" or "desc" through getType.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

/**
 * 排序方向
 */
public enum OrderOptionEnum {
    ASC("asc"),
    DESC("desc");

    private final String type;

    OrderOptionEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
