/*
 * Assigns integer codes to whether an update is forced, 0 no and 1 yes; AppClientAddRequest ties
 * strongUpdate to these codes.
 */
package com.drarenor.mobile.mobileuibot.versionManage.enums;

/**
 * The enum Strong update.
 *
 */
public enum StrongUpdateEnum {

    /**
     * 不强制
     */
    NO(0),
    /**
     * 强制
     */
    YES(1),
    ;

    private final Integer value;

    StrongUpdateEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
