/*
 * Maps each badge display style to the integer code getType returns: 1 for SHOW_IN_NUMBER and 2
 * for SHOW_IN_REDDOT.
 */
package com.drarenor.mobile.mobileuibot.notification.enums;

public enum BadgeShowTypeEnum {
    SHOW_IN_NUMBER(1),
    SHOW_IN_REDDOT(2);

    private Integer type;

    BadgeShowTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType(){
        return this.type;
    }
}
