/*
 * Card list types, each with a fixed integer code: READ_CARD_LIST is 1 and EDIT_CARD_LIST is 2.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.editcardlist;

/**
 * @Description 卡片列表类型
 */
public enum CardListTypeEnum {

    READ_CARD_LIST(1), EDIT_CARD_LIST(2);

    private final Integer value;

    CardListTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
