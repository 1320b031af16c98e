/*
 * Enumerates rule data types, each paired with a lowercase string name such as int or date,
 * returned by getDataType.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

/**
 * 规则数据类型.
 */
public enum RuleDataTypeEnum {
    INT("int"),
    DOUBLE("double"),
    BOOLEAN("boolean"),
    STRING("string"),
    DATE("date");

    private final String dataType;

    RuleDataTypeEnum(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return dataType;
    }
}
