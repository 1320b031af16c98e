/*
 * Classifies page description dynamic messages as normal or abnormal, with integer codes 1 and 2
 * returned by getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc;

public enum PageDescContentTypeEnum {
    //一般類型動態信息
    NORMAL(1),

    //異常類型動態信息
    ABNORMAL(2);

    private Integer value;

    private PageDescContentTypeEnum(Integer value) {
        this.value=value;
    }

    public Integer getValue(){
        return this.value;
    }
}
