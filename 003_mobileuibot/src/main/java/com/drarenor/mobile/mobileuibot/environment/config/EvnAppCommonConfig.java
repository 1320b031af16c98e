package com.drarenor.mobile.mobileuibot.environment.config;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * App公共配置
 */
@Data
@Accessors(chain = true)
public class EvnAppCommonConfig implements Serializable {

    /**
     * 是否启用Mqtt
     */
    private Boolean enableMqtt;

}
