/*
 * Names the two app publish operations, publishing and the per-case switch, each exposing its
 * lowercase code through getOperate.
 */
package com.drarenor.mobile.mobileuibot.openapi.designer.enums;

public enum AppPublishOperateEnum {
    /**
     * 发布
     */
    PUBLISH("publish"),
    /**
     * 个案开关
     */
    SWITCH("switch");

    private final String operate;

    AppPublishOperateEnum(String operate) {
        this.operate = operate;
    }

    public String getOperate() {
        return operate;
    }
}
