/*
 * Integer codes for submit button types; SubmitButton stores the code, not the constant.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

public enum SubmitButtonTypeEnum {
    SELF_ONLY(0),   //默认
    INCLUDE_SELECT_ALL(1);

    SubmitButtonTypeEnum(Integer type) {
        this.type = type;
    }

    private Integer type;

    public Integer getType() {
        return type;
    }

}
