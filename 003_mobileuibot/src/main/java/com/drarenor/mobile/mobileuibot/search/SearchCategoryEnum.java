/*
 * Lists the search categories, each paired with the lowercase string that identifies it, and
 * getEnumByValue maps such a string back to its constant.
 */
package com.drarenor.mobile.mobileuibot.search;

import java.util.Objects;

public enum SearchCategoryEnum {

    ALL("all"),
    ATHENA_PROJECT("athena_project"),
    ATHENA_TASK("athena_task"),
    ATHENA_ALL("athena_all"),
    KBS_QUESTION("kbs_question"),
    KBS_ALL("kbs_all"),
    QUESTION("question"),
    REPORT_NAME("report_name"),
    PERSONNEL_ONLINE_SEARCH("personnel_online_search");

    private final String value;

    SearchCategoryEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the constants in order with a case-sensitive match; an unknown string or null yields
     * null, since no constant holds a null value.
     */
    public static SearchCategoryEnum getEnumByValue(String value) {
        for (SearchCategoryEnum testedEnum : values()) {
            if(Objects.equals(testedEnum.getValue(), value)){
                return testedEnum;
            }
        }
        return null;
    }

}
