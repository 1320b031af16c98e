/*
 * Finds a type's subtypes by scanning the class files under the base package with Spring's
 * component scanner, with its annotation filters off, then loading each match through this class's
 * loader into an ordered set.
 */
package com.drarenor.mobile.mobileuibot.common.reflection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.util.ClassUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reflection helpers over the program's own classes.
 */
public final class ReflectionUtils {

    private static final Logger log = LoggerFactory.getLogger(ReflectionUtils.class);

    /**
     * Only classes under this package are scanned, so subtypes in libraries are never returned.
     */
    private static final String BASE_PACKAGE = "com.drarenor.mobile.mobileuibot";

    private ReflectionUtils() {
    }

    /**
     * All classes under the program's package that extend or implement the given type (abstract
     * ones included, the type itself excluded).
     */
    @SuppressWarnings("unchecked")
    public static <T> Set<Class<? extends T>> getSubTypesOf(Class<T> type) {
        // The scanner's own check accepts only concrete classes; isIndependent also lets abstract
        // classes and interfaces through, as long as they are top-level or static nested.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(org.springframework.beans.factory.annotation.AnnotatedBeanDefinition beanDefinition) {
                return beanDefinition.getMetadata().isIndependent();
            }
        };
        // AssignableTypeFilter matches classes that extend or implement type, and the type itself,
        // which is dropped below.
        scanner.addIncludeFilter(new AssignableTypeFilter(type));
        // A LinkedHashSet keeps the order in which the scan found the classes.
        Set<Class<? extends T>> result = new LinkedHashSet<>();
        for (BeanDefinition candidate : scanner.findCandidateComponents(BASE_PACKAGE)) {
            try {
                // A class that fails to load or link is logged and skipped, so the set then lacks
                // it.
                Class<?> clazz = ClassUtils.forName(candidate.getBeanClassName(), ReflectionUtils.class.getClassLoader());
                if (!clazz.equals(type)) {
                    result.add((Class<? extends T>) clazz);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                log.warn("getSubTypesOf: cannot load {}: {}", candidate.getBeanClassName(), e.getMessage());
            }
        }
        return result;
    }
}
