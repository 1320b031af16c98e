/*
 * Lists the data types a filter field can have, each with a lower-case name; the name of NUMBER is
 * "numeric", not "number".
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

/**
 * 筛选栏位的数据类型（FilterTypeEnum 以其名称列出各筛选方式支持的类型）
 */
public enum DataTypeEnum {
    STRING("string"),
    SELECT("select"),
    BOOLEAN("boolean"),
    NUMBER("numeric"),
    DATE("date");

    private final String name;

    DataTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
