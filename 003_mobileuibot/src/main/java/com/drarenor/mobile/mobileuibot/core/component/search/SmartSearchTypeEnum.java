/*
 * Names the two smart-search modes, fuzzy and precise, paired with integer codes 0 and 1 that
 * getValue returns.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

public enum SmartSearchTypeEnum {
	
	/**
	 * 模糊搜索
	 */
	FUZZY_SEARCH (0),
	/**
	 * 精确搜索
	 */
	PRECISE_SEARCH (1);
	
	private Integer value;
	
	SmartSearchTypeEnum(Integer value) {
		this.value = value;
	}
	
	public Integer getValue() {
		return this.value;
	}

}
