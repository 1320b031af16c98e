/*
 * Serializable environment configuration pairing server-side settings with app-side settings, with
 * chainable setters.
 */
package com.drarenor.mobile.mobileuibot.environment.config;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 环境配置对象
 */
@Data
@Accessors(chain = true)
public class EnvConfigModel implements Serializable {

    private EnvServerConfig serverConfig;

    private EvnAppConfig appConfig;
}
