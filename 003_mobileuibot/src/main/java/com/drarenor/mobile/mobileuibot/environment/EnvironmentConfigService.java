/*
 * Reads all stored EnvironmentConfig entries as a list.
 */
package com.drarenor.mobile.mobileuibot.environment;

import java.util.List;

/**
 * 云端、内网、本地环境配置查询
 */
public interface EnvironmentConfigService {

    List<EnvironmentConfig> getEnvironmentConfig();
}
