/*
 * Label text styles for fields, with integer codes for a black label (1) and a grey label (2).
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

/**
 * 字段名称样式枚举值
 */
public enum FieldLabelStyleTypeEnum {

    /**
     * 黑色名称样式
     */
    LABEL_BLACK(1),

    /**
     * 灰色名称样式
     */
    LABEL_GREY(2);

    private Integer value;

    FieldLabelStyleTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

}
