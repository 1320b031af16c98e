/*
 * Fixed reply texts for no-data cases, with a reverse lookup from text to constant.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import java.util.Objects;

/**
 * Agile data const string enum
 */
public enum AgileDataConstStringEnum {

    /**
     * 很抱歉，数据呈现出现异常，请稍后再试
     */
    AI_ASSISTANT_NO_DATA_REPLY("很抱歉，数据呈现出现异常，请稍后再试"),

    /**
     * 很抱歉，数据呈现出现异常，请稍后再试
     */
    DETAIL_PAGE_NO_DATA_REPLY("很抱歉，数据呈现出现异常，请稍后再试"),
    ;

    private final String value;

    AgileDataConstStringEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Both constants carry identical text, so a lookup with that text always returns
     * AI_ASSISTANT_NO_DATA_REPLY, the first in declaration order; an unmatched or null value gives
     * null.
     */
    public static AgileDataConstStringEnum getEnumByValue(String value) {
        for (AgileDataConstStringEnum testedEnum : AgileDataConstStringEnum.values()) {
            if (Objects.equals(testedEnum.getValue(), value)) {
                return testedEnum;
            }

        }

        return null;

    }


}
