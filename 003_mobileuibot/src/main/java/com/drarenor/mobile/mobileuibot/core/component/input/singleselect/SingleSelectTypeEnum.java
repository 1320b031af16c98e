/*
 * Enum pairing single-select and multi-select modes with the Integer codes 1 and 2, exposed
 * through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.singleselect;

public enum SingleSelectTypeEnum {

    SINGLE_SELECT(1),

    MULTI_SELECT(2);

    SingleSelectTypeEnum(Integer value) {
        this.value = value;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
