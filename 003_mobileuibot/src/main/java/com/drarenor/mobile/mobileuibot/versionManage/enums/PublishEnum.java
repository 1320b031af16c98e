/*
 * Gives each publish state a fixed integer code, 0 unpublished, 1 published and 2 publish
 * cancelled, which callers read through getValue.
 */
package com.drarenor.mobile.mobileuibot.versionManage.enums;

/**
 * The enum Publish enum.
 *
 */
public enum PublishEnum {

    /**
     * 未发布
     */
    UNPUBLISH(0),
    /**
     * 已发布
     */
    PUBLISH(1),
    /**
     * 取消发布
     */
    CANCELPUBLISH(2);

    private final Integer value;

    PublishEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }

}
