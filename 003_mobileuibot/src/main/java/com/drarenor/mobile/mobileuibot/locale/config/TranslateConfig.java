/*
 * Registers one ITranslateClientService Spring bean backed by TranslateClientServiceImpl, so other
 * components inject the translate client instead of building it.
 */
package com.drarenor.mobile.mobileuibot.locale.config;

import com.drarenor.service.ITranslateClientService;
import com.drarenor.service.impl.TranslateClientServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 翻译客户端配置
 */
@Configuration
public class TranslateConfig {

	@Bean
	public ITranslateClientService translateClient() {
		return new TranslateClientServiceImpl();
	}

}
