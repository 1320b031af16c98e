package com.drarenor.mobile.mobileuibot.dashboard;

import com.drarenor.mobile.mobileuibot.core.component.custom.CustomContent;
import com.drarenor.mobile.mobileuibot.core.mobileappconfig.MobileAppConfig;

/**
 * DashboardContentBuildStrategy
 * 
 *
 */
public interface DashboardContentBuildStrategy {

	/**
	 * Interface fields are implicitly public static final. This is the type string for report
	 * content, one value that getType() can return.
	 */
	String REPORT_CONTENT = "REPORT";

	/**
	 * 獲取該 DashBoard 內容組裝的種類
	 *
	 * @return String - type
	 */
	String getType();

	/**
	 * 
	 * buildDashboardContent 重新組裝 customContent
	 *
	 * @param tenantId 租戶ID
	 * @param userId 用戶ID
	 * @param appId 應用ID
	 * @param mobileAppConfig 移動應用配置
	 * @param convertNormalKeyToCustom 是否將一般 key 轉為客製 key
	 * @return 組裝後的 customContent
	 */
	CustomContent buildDashboardContent(String tenantId, String userId, String appId, MobileAppConfig mobileAppConfig,
			boolean convertNormalKeyToCustom);
}
