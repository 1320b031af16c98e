/*
 * PC page layout types, where each constant's value equals its own name: ATHENA_TABLE and
 * FORM_LIST.
 */
package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean;

/**
 * PC 端页面的布局类型
 */
public enum PcLayoutEnum {

    ATHENA_TABLE("ATHENA_TABLE"),
    FORM_LIST("FORM_LIST");

    private final String value;

    PcLayoutEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
