/*
 * Registers a SpringContextHolder bean so the Spring container creates and manages its single
 * instance.
 */
package com.drarenor.mobile.mobileuibot.config;

import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SpringContextConfig {

    @Bean
    public SpringContextHolder springContextHolder() {
        return new SpringContextHolder();
    }
}
