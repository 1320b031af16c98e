/*
 * Comparison operators for list filters, where each constant carries a numeric code kept as a
 * string, a display name, and the names of the data types it applies to, taken from DataTypeEnum.
 * getNameByType turns an integer code into a display name by comparing the code's decimal text
 * against each constant's code.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 筛选条件类型
 */
public enum FilterTypeEnum {
    /**
     * 包含
     */
    INCLUDE("1", "包含", Arrays.asList(DataTypeEnum.STRING.getName(), DataTypeEnum.SELECT.getName(), DataTypeEnum.BOOLEAN.getName())),
    /**
     * 不包含
     */
    NOT_INCLUDE("2", "不包含", Arrays.asList(DataTypeEnum.STRING.getName(), DataTypeEnum.SELECT.getName(), DataTypeEnum.BOOLEAN.getName())),
    /**
     * 等于关系的数据对比
     */
    EQUAL("3", "等于", Arrays.asList(DataTypeEnum.STRING.getName(), DataTypeEnum.NUMBER.getName())),
    /**
     * 不等于
     */
    NOT_EQUAL("4", "不等于", Arrays.asList(DataTypeEnum.STRING.getName(), DataTypeEnum.NUMBER.getName())),
    /**
     * 介于
     */
    INTERVENE("5", "介于", Arrays.asList(DataTypeEnum.DATE.getName(), DataTypeEnum.NUMBER.getName())),
    /**
     * 小于
     */
    LESS_THAN("6", "小于", Arrays.asList(DataTypeEnum.NUMBER.getName())),
    /**
     * 小于等于
     */
    LESS_THAN_OR_EQUAL("7", "小于等于", Arrays.asList(DataTypeEnum.NUMBER.getName())),
    /**
     * 大于
     */
    GREATER_THAN("8", "大于", Arrays.asList(DataTypeEnum.NUMBER.getName())),
    /**
     * 大于等于
     */
    GREATER_THAN_OR_EQUAL("9", "大于等于", Arrays.asList(DataTypeEnum.NUMBER.getName())),
    /**
     * The lone semicolon ends the constant list so that the fields and the constructor can follow
     * it.
     */
    ;

    /**
     * 筛选的类型
     */
    private String type;
    /**
     * 筛选的名字
     */
    private String name;
    /**
     * 支持的数据类型
     */
    private List<String> supportDataType;

    FilterTypeEnum(String type, String name, List<String> supportDataType) {
        this.type = type;
        this.name = name;
        this.supportDataType = supportDataType;
    }

    /**
     * 通过类型获取名字
     */
    public static String getNameByType(Integer type){
        // A null code yields the empty string instead of throwing.
        if (Objects.isNull(type)) {
            return "";
        }
        for (FilterTypeEnum item : FilterTypeEnum.values()){
            // Matching is done on decimal text, so an input of 5 becomes "5" and returns the name
            // of INTERVENE.
            if (String.valueOf(type).equals(item.getType())){
                return item.getName();
            }
        }
        // A code outside 1 to 9 also returns the empty string, which is the same result as null.
        return "";
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<String> getSupportDataType() {
        return supportDataType;
    }
}
