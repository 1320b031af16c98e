/*
 * Declares two Spring beans whose init methods Spring calls after construction, and creates this
 * configuration only after the bean named baseConfig.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.drarenor.mobile.mobileuibot.proxy.esp.config.DrarenorEspConfig;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

@Configuration
@DependsOn("baseConfig")
public class GlobalConfig {

    /**
     * Its init fills the shared locale tables.
     */
    @Bean(initMethod = "init")
    public DrarenorI18nResourceFactory drarenorDefaultI18nResourceFactory() {
        return new DrarenorI18nResourceFactory();
    }

    @Bean(initMethod = "init")
    public DrarenorEspConfig drarenorEspSdkConfig() {
        return new DrarenorEspConfig();
    }

}
