/*
 * Maps each badge removal rule to the integer code getType returns: 1 for REMOVE_AFTER_TAP and 2
 * for NOT_REMOVE_AFTER_TAP.
 */
package com.drarenor.mobile.mobileuibot.notification.enums;

public enum BadgeRemoveRuleEnum {
    REMOVE_AFTER_TAP(1),
    NOT_REMOVE_AFTER_TAP(2);

    private Integer type;

    BadgeRemoveRuleEnum(Integer type) {
        this.type = type;
    }

    public Integer getType(){
        return this.type;
    }
}
