/*
 * Enumerates the app modules. Each constant pairs a code string, equal to the constant's own name,
 * with a Chinese display name.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app.module;

/**
 * <p>
 * APP模块编码
 * </p>
 */
public enum AppModuleCodeEnum {
    /**
     * 报表
     */
    REPORT_FORM("REPORT_FORM", "报表"),
    /**
     * 手动发起项目
     */
    START_PROJECT("START_PROJECT", "手动发起项目"),
    /**
     * 数据录入
     */
    DATA_ENTRY("DATA_ENTRY", "数据录入"),
    /**
     * 智能入口
     */
    INTELLIGENT_ENTER("INTELLIGENT_ENTER","智能入口"),
    /**
     * 绿色智机
     */
    SMART_MACHINE("SMART_MACHINE","绿色智机");

    private String code;

    private String name;

    /**
     * Both values are set only here and read through the getters; the enum has no setters.
     */
    AppModuleCodeEnum(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
