/*
 * Add-button types for card lists, each with a fixed integer code: OPEN_PAGE_ADD is 1,
 * TEMPLATE_ADD is 2.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.editcardlist;

/**
 * @Description 新增按钮类型
 */
public enum AddCardTypeEnum {

    OPEN_PAGE_ADD(1), TEMPLATE_ADD(2);

    private final Integer value;

    AddCardTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
