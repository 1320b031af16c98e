/*
 * Layout generator for the single-pattern layout type that picks the container by render version.
 * The first render version gets a CustomGroup in input-form style with an empty title. The second
 * gets an empty SingleListContainer, and any other version falls back to the CustomGroup.
 */
package com.drarenor.mobile.mobileuibot.core.layout.generator;

import com.drarenor.mobile.mobileuibot.core.component.BaseLayoutMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.MobileLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.MobileRenderMetaData;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroup;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroupStyleTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.layout.singlelistcontainer.SingleListContainer;
import com.drarenor.mobile.mobileuibot.core.layout.LayoutGeneratorPreprocessData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("singlePatternLayoutGenerator")
public class SinglePatternLayoutGenerator implements LayoutGenerator {

	private static final Logger log = LoggerFactory.getLogger(SinglePatternLayoutGenerator.class);

	@Override
	public String getType() {
		return MobileLayoutTypeEnum.SINGLE_PATTERN_LAYOUT.getValue();
	}

	@Override
	public BaseLayoutMobileComponent generate(LayoutGeneratorPreprocessData preprocessData) {
		int renderVersion = preprocessData.getRenderVersion();
		// M1 Generate Style
		if (MobileRenderMetaData.RENDER_VERSION_1.intValue() == renderVersion) {
			return generateUseCustomGroup(preprocessData);
		}
		// M2 Generate Style
		else if (MobileRenderMetaData.RENDER_VERSION_2.intValue() == renderVersion) {
			return generateUseSingleListContainer(preprocessData);
		}
		// A version matching neither constant gets the first-version style rather than an error.
		return generateUseCustomGroup(preprocessData);
	}

	/**
	 * The preprocessed data is not read; the group always starts with an empty title.
	 */
	private CustomGroup generateUseCustomGroup(LayoutGeneratorPreprocessData preprocessData) {
		return CustomGroup.create("", CustomGroupStyleTypeEnum.STYLE_INPUT_FORM);
	}

	private SingleListContainer generateUseSingleListContainer(LayoutGeneratorPreprocessData preprocessData) {
		return new SingleListContainer<>();
	}

}
