package com.drarenor.mobile.mobileuibot.common.context;

/**
 * <p>
 * 应用环境部署区域
 *
 */
public enum AppEnvDeployAreaEnum {

    /**
     * CN
     */
    CN,
    /**
     * TW
     */
    TW
}
