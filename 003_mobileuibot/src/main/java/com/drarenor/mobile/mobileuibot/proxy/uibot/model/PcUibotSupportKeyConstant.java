/*
 * Holds string keys built by joining parts with a hyphen and then lowercasing the whole result.
 * The outer constants are compile-time literals, so the nested Designer keys can use them safely
 * during class initialization.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.google.common.collect.Lists;

import org.apache.commons.lang3.StringUtils;

/**
 * 支持的key常量
 */
public class PcUibotSupportKeyConstant {

	public static final String DESIGNER_PREFIX 							   = "designer-webplatform";

	public static final String GENERAL_PAGE_TEMPLATE   				= "general-page-template";

	public static final String START_PROJECT_KEY 								= "start-project";

	public static final String VERSION_1										= "1.0";

	public static final String VERSION_2										= "2.0";

	public static final String DASHED 											= "-";

	/**
	 * A private constructor stops instantiation, because the class only holds constants.
	 */
	private PcUibotSupportKeyConstant() {
	}

	public static class Designer {
		private Designer() {}

		/**
		 * Lowercasing runs after the join, and the underscores inside a part stay as they are.
		 * This key becomes "designer-webplatform-business-data_entry_driven-performer".
		 */
		public static final String BUSINESS_DATA_ENTRY_DRIVEN 		= StringUtils.join(Lists.newArrayList(DESIGNER_PREFIX, "BUSINESS", "DATA_ENTRY_DRIVEN", "performer"), DASHED).toLowerCase();
		public static final String BUSINESS_PROCESS					= StringUtils.join(Lists.newArrayList(DESIGNER_PREFIX, "BUSINESS", "PROCESS", "performer"), DASHED).toLowerCase();
		public static final String BUSINESS_APPROVAL				= StringUtils.join(Lists.newArrayList(DESIGNER_PREFIX, "BUSINESS", "APPROVAL", "performer"), DASHED).toLowerCase();
		public static final String BUSINESS_REPLY					= StringUtils.join(Lists.newArrayList(DESIGNER_PREFIX, "BUSINESS", "REPLY", "performer"), DASHED).toLowerCase();
		public static final String BUSINESS_SOLVE					= StringUtils.join(Lists.newArrayList(DESIGNER_PREFIX, "BUSINESS", "SOLVE", "performer"), DASHED).toLowerCase();
		/**
		 * Gives "designer-webplatform-statement-general-page-template", because
		 * GENERAL_PAGE_TEMPLATE already contains hyphens.
		 */
		public static final String CONDITION						= StringUtils.join(Lists.newArrayList(DESIGNER_PREFIX, "STATEMENT", GENERAL_PAGE_TEMPLATE), DASHED).toLowerCase();
		/**
		 * Gives "designer-webplatform-start-project-general-page-template".
		 */
		public static final String START_PROJECT					= StringUtils.join(Lists.newArrayList(DESIGNER_PREFIX, START_PROJECT_KEY, GENERAL_PAGE_TEMPLATE), DASHED).toLowerCase();
	}

}
