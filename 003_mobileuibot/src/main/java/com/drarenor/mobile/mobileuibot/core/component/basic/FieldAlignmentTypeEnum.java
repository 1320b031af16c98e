/*
 * Label and value layouts for stacked fields, each with an integer code. The codes are not a
 * simple run. LABEL_LEFT_VALUE_RIGHT_WITH_18PX carries 11, and LABEL_LEFT_VALUE_LEFT_WITH_18PX
 * carries 31.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

public enum FieldAlignmentTypeEnum {

    /**
     * 上下结构，名称居左，值居右
     */
    LABEL_LEFT_VALUE_RIGHT(1),

    /**
     * 上下结构，名称居左，值居右, 下方预留18px的空间
     */
    LABEL_LEFT_VALUE_RIGHT_WITH_18PX(11),

    /**
     * 上下结构，名称居左，值居中
     */
    LABEL_LEFT_VALUE_CENTER(2),

    /**
     * 上下结构，名称居左，值居左
     */
    LABEL_LEFT_VALUE_LEFT(3),

    /**
     * 上下结构，名称居左，值居左, 预留18px空间
     */
    LABEL_LEFT_VALUE_LEFT_WITH_18PX(31),

    /**
     * 上下结构，名称居左，值居左,居左部分换行显示
     */
    LABEL_LEFT_VALUE_LEFT_NEWLINE(4);

    private Integer value;

    FieldAlignmentTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
