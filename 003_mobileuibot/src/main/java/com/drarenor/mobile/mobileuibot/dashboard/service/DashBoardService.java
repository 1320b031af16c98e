/*
 * Declares dashboard operations: building UiBot models from a custom content request for data
 * entry and smart machine, listing modules grouped by app, updating module info and reporting
 * success as a boolean, and listing data-entry module items for a tenant, app and user.
 */
package com.drarenor.mobile.mobileuibot.dashboard.service;

import com.drarenor.mobile.mobileuibot.core.component.custom.CustomContentRequest;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.AppModuleItem;
import com.drarenor.mobile.mobileuibot.dashboard.model.ModuleItemGroupByApp;
import com.drarenor.mobile.mobileuibot.dashboard.request.DashBoardModuleQueryListRequest;
import com.drarenor.mobile.mobileuibot.dashboard.request.DashBoardModuleUpdateListRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import java.util.List;

public interface DashBoardService {

	UiBotModel dataEntryAsync(CustomContentRequest request);

	UiBotModel smartMachineAsync(CustomContentRequest request);

	List<ModuleItemGroupByApp> getModuleList(DashBoardModuleQueryListRequest request);

	boolean updateModuleInfo(DashBoardModuleUpdateListRequest dashBoardModuleUpdateListRequest);

	List<AppModuleItem> getDataEntryModuleList(String authorization, String tenantId, String appId, String userId);

}
