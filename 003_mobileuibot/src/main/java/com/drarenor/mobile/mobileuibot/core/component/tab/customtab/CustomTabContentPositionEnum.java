/*
 * Lists where content may sit within a tab: natural order, always first or always last, with codes
 * 0, 1 and 2 returned by getPosition.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

public enum CustomTabContentPositionEnum {
	/**
	 * 自然排序
	 */
	NATURAL(0),
	/**
	 * 永远在最顶
	 */
	ALWAYS_TOP(1),
	/**
	 * 永远在最后
	 */
	ALWAYS_BOTTOM(2);

	/**
	 * 位置
	 */
	private Integer position;

	CustomTabContentPositionEnum(Integer position) {
		this.position = position;
	}
	
	public Integer getPosition() {
		return this.position;
	}

}
