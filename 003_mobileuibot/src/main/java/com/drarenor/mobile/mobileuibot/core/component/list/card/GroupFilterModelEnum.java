/*
 * Two group filter modes, normal and senior, each of which exposes its lower-case string value
 * through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

public enum GroupFilterModelEnum {
    NORMAL("normal") ,SENIOR("senior");

    private final String value;

    GroupFilterModelEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


}
