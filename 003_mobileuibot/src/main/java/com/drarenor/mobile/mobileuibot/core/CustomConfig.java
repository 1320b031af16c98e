/*
 * Serializable holder that pairs a custom ID with a custom code, using plain getters and setters.
 */
package com.drarenor.mobile.mobileuibot.core;

import java.io.Serializable;

public class CustomConfig implements Serializable {
	private static final long serialVersionUID = 697337150680360883L;

	private String customId;

	private String customCode;

	public String getCustomId() {
		return customId;
	}

	public void setCustomId(String customId) {
		this.customId = customId;
	}

	public String getCustomCode() {
		return customCode;
	}

	public void setCustomCode(String customCode) {
		this.customCode = customCode;
	}
}
