/*
 * Answers whether the app is on the latest version by adding an isLatest flag to the fields
 * inherited from AppUpgradeResp.
 */
package com.drarenor.mobile.mobileuibot.versionManage.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * App是否为最新版页面响应对象
 * 
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AppCheckResp extends AppUpgradeResp {

	private static final long serialVersionUID = 3683783606277590418L;
	
	@Getter
	private Boolean isLatest;
	
	/**
	 * Returns this so it can be chained after the inherited setters.
	 */
	public AppCheckResp setIsLatest(Boolean isLatest) {
		this.isLatest = isLatest;
		return this;
	}
	
}
