/*
 * Enumerates page-to-task relation categories, each carrying a string code; DETAIL is the only one
 * and maps to detail.
 */
package com.drarenor.mobile.mobileuibot.core.pagetaskrelation;

/**
 * 页面对应的任务关联种类.
 */
public enum PageTaskRelationCategoryEnum {

    /**
     * 详情页.
     */
    DETAIL("detail");

    private String value;

    PageTaskRelationCategoryEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
