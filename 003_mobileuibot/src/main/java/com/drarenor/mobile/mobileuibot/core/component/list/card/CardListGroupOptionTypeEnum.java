/*
 * Maps two option types to string values read through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

public enum CardListGroupOptionTypeEnum {

    SYSTEM("system"),

    /**
     * This constant name is lowercase, so valueOf accepts "customer" but not "CUSTOMER".
     */
    customer("customer");

    private final String value;

    CardListGroupOptionTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

}
