/*
 * Defines how a list of dashboard custom contents is arranged into display order.
 */
package com.drarenor.mobile.mobileuibot.dashboard;

import com.drarenor.mobile.mobileuibot.core.component.custom.CustomContent;

import java.util.List;

/**
 * DashboardContentOrderService
 * 
 *
 */
public interface DashboardContentOrderService {

	List<CustomContent> orderContentList(List<CustomContent> initialCustomContentList);

}
