/*
 * Defines the two string codes that fill PasswordChange.pwChangeType.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

public enum  PwChangeTypeEnum {

    DEFAULT("default"),

    OVERDUE("overdue");

    /**
     * The lowercase code sent to clients, read through getValue rather than the enum name.
     */
    private String value;

    PwChangeTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
