/*
 * Names known custom IDs; ZHILINK carries the string value 10001.
 */
package com.drarenor.mobile.mobileuibot.core;

public enum CustomIdEnum {
	ZHILINK("10001");

	private String value;

	private CustomIdEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
