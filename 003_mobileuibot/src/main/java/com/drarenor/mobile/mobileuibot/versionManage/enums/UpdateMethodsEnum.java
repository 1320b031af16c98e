package com.drarenor.mobile.mobileuibot.versionManage.enums;

/**
 * The enum Update methods.
 *
 */
public enum UpdateMethodsEnum {

    /**
     * Apk update methods.
     */
    APK(0),

    /**
     * Link update methods.
     */
    LINK(1);

    private final Integer value;

    UpdateMethodsEnum(final Integer value) {
        this.value = value;
    }

    /**
     * The methods field check calls this by name; renaming it breaks validation.
     */
    public Integer getValue() {
        return this.value;
    }

}
