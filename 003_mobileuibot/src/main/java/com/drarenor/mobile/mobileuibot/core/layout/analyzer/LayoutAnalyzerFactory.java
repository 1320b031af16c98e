/*
 * Spring component that gathers every LayoutAnalyzer bean and indexes it by its getType value for
 * lookup by key. Spring calls setApplicationContext before afterPropertiesSet, so the context is
 * already set when the map is filled.
 */
package com.drarenor.mobile.mobileuibot.core.layout.analyzer;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class LayoutAnalyzerFactory implements InitializingBean, ApplicationContextAware {

    /**
     * Static, so all instances share it; a later bean with the same type key replaces an earlier
     * one.
     */
    private static final Map<String, LayoutAnalyzer> MAP = new HashMap<>();

    private ApplicationContext appContext;

    public LayoutAnalyzer get(String key) {
        // Yields null for an unknown key, or for any key before afterPropertiesSet has run.
        return MAP.get(key);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        appContext.getBeansOfType(LayoutAnalyzer.class)
                .values()
                .forEach(strategy -> MAP.put(strategy.getType(), strategy));

    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        appContext = applicationContext;
    }
}
