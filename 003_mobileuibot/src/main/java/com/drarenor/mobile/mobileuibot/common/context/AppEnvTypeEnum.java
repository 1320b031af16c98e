/*
 * Application environments, each carrying a short type string (dev, test, prod) that getEnvType
 * returns.
 */
package com.drarenor.mobile.mobileuibot.common.context;

public enum AppEnvTypeEnum {

    /**
     * 开发环境
     */
    DEVELOP("dev"),
    /**
     * 测试环境
     */
    TEST("test"),
    /**
     * 生产环境
     */
    PRODUCTION("prod");

    private String envType;

    AppEnvTypeEnum(String envType) {
        this.envType = envType;
    }

    public String getEnvType() {
        return envType;
    }
}
