/*
 * Maps source platforms to the integer codes used in CAM app-mapping results.
 */
package com.drarenor.mobile.mobileuibot.proxy.cam.model;

/**
 * 系统来源
 */
public enum DrarenorCamDingDingMapperEnum {

    SAIC_PLATFORM(1),
    /**
     * 钉钉
     */
    DING_DING(3);


    /**
     * Compared by equals against the platform field of mapping results in getGoodsMappings, so it
     * stays a boxed Integer.
     */
    private final Integer value;

    DrarenorCamDingDingMapperEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
