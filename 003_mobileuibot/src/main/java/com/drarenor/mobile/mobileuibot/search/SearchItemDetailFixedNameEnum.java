/*
 * Holds fixed display labels for search item detail fields, and getEnumByValue maps a label string
 * back to its constant.
 */
package com.drarenor.mobile.mobileuibot.search;

import java.util.Objects;

public enum SearchItemDetailFixedNameEnum {

    READ_NUM_NAME("阅读"),
    QUESTION_DESCRIPTION("问题描述"),
    QUESTION_PICTURE("问题图片"),
    QUESTION_SOLUTION("问题解决方案"),
    SEARCH_ITEM_DETAIL_ATTACHMENT("附件");

    private final String value;

    SearchItemDetailFixedNameEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the exact label text; any other string, including null, returns null rather than
     * throwing.
     */
    public static SearchItemDetailFixedNameEnum getEnumByValue(String value) {
        for (SearchItemDetailFixedNameEnum testedEnum : values()) {
            if (Objects.equals(testedEnum.getValue(), value)) {
                return testedEnum;
            }
        }
        return null;
    }
}
