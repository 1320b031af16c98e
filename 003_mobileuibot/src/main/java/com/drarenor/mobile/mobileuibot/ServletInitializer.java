/*
 * Lets a servlet container that deploys the application as a WAR start Spring Boot, with
 * MobileUibotApplication registered as the configuration source.
 */
package com.drarenor.mobile.mobileuibot;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

public class ServletInitializer extends SpringBootServletInitializer {

	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		return application.sources(MobileUibotApplication.class);
	}

}
