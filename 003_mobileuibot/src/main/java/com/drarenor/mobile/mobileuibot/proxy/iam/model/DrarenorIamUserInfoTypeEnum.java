package com.drarenor.mobile.mobileuibot.proxy.iam.model;

/**
 * The numeric codes are DRARENOR_CLOUD = 0 and ENTERPRISE = 1. This enum offers no lookup from a
 * code back to a constant.
 */
public enum DrarenorIamUserInfoTypeEnum {
    DRARENOR_CLOUD(0),
    ENTERPRISE(1);

    private Integer value;

    private DrarenorIamUserInfoTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
