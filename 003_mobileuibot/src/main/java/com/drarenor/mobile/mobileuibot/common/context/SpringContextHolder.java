/*
 * Stores the Spring context in a static field when Spring hands it over, so code outside Spring
 * can look up beans by type or by name.
 */
package com.drarenor.mobile.mobileuibot.common.context;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Hands out beans to code that Spring does not create.
 */
public class SpringContextHolder implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringContextHolder.applicationContext = context;
    }

    public static <T> T getBean(Class<T> type) {
        // Until setApplicationContext has run the field is null, so any lookup before then throws
        // a NullPointerException.
        return applicationContext.getBean(type);
    }

    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }
}
