/*
 * Page button label styles as integer types: 1 for editable, 2 for read-only.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

public enum PageButtonLabelStyleEnum {
    EDIT(1),
    ONLY_READ(2);


    PageButtonLabelStyleEnum(Integer type) {
        this.type = type;
    }

    private Integer type;

    public Integer getType() {
        return type;
    }

}
