package com.drarenor.mobile.mobileuibot.environment.config;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * App端配置
 */
@Data
@Accessors(chain = true)
public class EvnAppConfig implements Serializable {

    /**
     * 公共配置
     */
    private EvnAppCommonConfig commonConfig;

    /**
     * 客制化配置
     */
    private List<EvnAppCustomizeConfig> customizeConfig;
}
