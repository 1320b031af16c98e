/*
 * Declares the entry point that produces a user's dashboard custom contents for a tenant and app.
 */
package com.drarenor.mobile.mobileuibot.dashboard;

import com.drarenor.mobile.mobileuibot.core.component.custom.CustomContent;

import java.util.List;

public interface DashboardService {

	List<CustomContent> generateDashboardCustomContent(String tenantId, String userId, String appId,
			boolean convertNormalKeyToCustom, Boolean ignoreMobileAppConfigCache);

}
