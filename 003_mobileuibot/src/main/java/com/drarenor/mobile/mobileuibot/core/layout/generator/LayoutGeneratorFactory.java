/*
 * Collects each LayoutGenerator bean from the Spring context into a static map keyed by getType()
 * and returns a generator by that key.
 */
package com.drarenor.mobile.mobileuibot.core.layout.generator;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component("LayoutGeneratorFactory")
public class LayoutGeneratorFactory implements InitializingBean, ApplicationContextAware {

	private static final Logger log = LoggerFactory.getLogger(LayoutGeneratorFactory.class);
	/**
	 * Static, so it is shared by all instances; when two generators report the same type key, the
	 * last one put wins.
	 */
	private static final Map<String, LayoutGenerator> MAP = new HashMap<>();

	private ApplicationContext appContext;

	/**
	 * Returns null when no generator registered the key.
	 */
	public LayoutGenerator get(String key) {
		return MAP.get(key);
	}

	@Override
	public void afterPropertiesSet() throws Exception {
		appContext.getBeansOfType(LayoutGenerator.class).values()
			.forEach(strategy -> MAP.put(strategy.getType(), strategy));
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.appContext = applicationContext;
	}

}
