/*
 * Lists the two ways a smart-search result is written back into the question text, with integer
 * codes 0 (append) and 1 (overwrite).
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

public enum SmartSearchBackFillTypeEnum {

	/**
	 * 搜索结果追加到问题中
	 */
	APPEND_SEARCH_RESULT_TO_QUESTION_WORD(0),
	/**
	 * 搜索结果覆盖到问题中
	 */
	OVERWRITE_SEARCH_RESULT_TO_QUESTION_WORD(1);

	private Integer value;

	SmartSearchBackFillTypeEnum(Integer value) {
		this.value = value;
	}
	
	public Integer getValue() {
		return this.value;
	}
	
}
