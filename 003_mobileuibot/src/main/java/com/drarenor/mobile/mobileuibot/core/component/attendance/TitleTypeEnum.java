/*
 * Enumerates the two title display kinds, text as 1 and icon as 2, and resolves the string form of
 * that number back to a constant.
 */
package com.drarenor.mobile.mobileuibot.core.component.attendance;

import java.util.Objects;

/**
 * 标题类型.
 *
 */
public enum TitleTypeEnum {

    /**
     * 文字.
     */
    TEXT_TYPE(1),

    /**
     * 图标.
     */
    ICON_TYPE(2);

    private final Integer value;

    TitleTypeEnum(Integer value) {
        this.value = value;
    }

    /**
     * getValue.
     *
     * @return result
     */
    public Integer getValue() {
        return value;
    }

    public static TitleTypeEnum getEnumByValue(String value) {
        for (TitleTypeEnum testedEnum : values()) {
            // Compares the decimal string of each value, so "2" yields ICON_TYPE, while "02", "3"
            // or null find no match and the method returns null.
            if (Objects.equals(String.valueOf(testedEnum.getValue()), value)) {
                return testedEnum;
            }
        }
        return null;
    }

}
