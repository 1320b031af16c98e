/*
 * Lists the two choice modes a component can take; each constant carries a string equal to its own
 * name.
 */
package com.drarenor.mobile.mobileuibot.core.common;

public enum ComponentChoiceTypeEnum {
    SINGLE_CHOICE("SINGLE_CHOICE"),
    MULTIPLE_CHOICE("MULTIPLE_CHOICE");
    private String value;

    ComponentChoiceTypeEnum(String value) {
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
