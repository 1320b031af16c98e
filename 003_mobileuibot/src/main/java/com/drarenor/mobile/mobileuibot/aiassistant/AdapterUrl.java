package com.drarenor.mobile.mobileuibot.aiassistant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * adapter url 注解
 * </p>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AdapterUrl {

    /**
     * url
     * @return url
     */
    String url();
}
