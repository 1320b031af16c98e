/*
 * Layout generator registered under the multi-pattern layout type; it ignores the preprocessed
 * data and returns a new, empty CustomGroup on each call.
 */
package com.drarenor.mobile.mobileuibot.core.layout.generator;

import com.drarenor.mobile.mobileuibot.core.component.BaseLayoutMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.MobileLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroup;
import com.drarenor.mobile.mobileuibot.core.layout.LayoutGeneratorPreprocessData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("multiPatternLayoutGenerator")
public class MultiPatternLayoutGenerator implements LayoutGenerator {

	private static final Logger log = LoggerFactory.getLogger(MultiPatternLayoutGenerator.class);

	@Override
	public String getType() {
		return MobileLayoutTypeEnum.MULTI_PATTERN_LAYOUT.getValue();
	}

	@Override
	public BaseLayoutMobileComponent generate(LayoutGeneratorPreprocessData preprocessData) {
		// A fresh instance per call, so filling it in for one layout does not touch the group
		// returned for another.
		return new CustomGroup();
	}
}
