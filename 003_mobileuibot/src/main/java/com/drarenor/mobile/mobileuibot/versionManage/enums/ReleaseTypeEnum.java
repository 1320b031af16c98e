/*
 * Assigns integer codes to release scope, 0 partial and 1 full; AppClientAddRequest ties its
 * releaseType field to these codes.
 */
package com.drarenor.mobile.mobileuibot.versionManage.enums;

/**
 * The enum Release type enum.
 *
 */
public enum ReleaseTypeEnum {

    /**
     * 部分发布
     */
    PARTIAL(0),
    /**
     * 全量发布
     */
    FULL(1);

    private final Integer value;

    ReleaseTypeEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }

}
