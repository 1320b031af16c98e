/*
 * Implements dashboard content ordering as a pass-through that keeps the given order.
 */
package com.drarenor.mobile.mobileuibot.dashboard;

import com.drarenor.mobile.mobileuibot.core.component.custom.CustomContent;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("dashboardContentOrderService")
public class DashboardContentOrderServiceImpl implements DashboardContentOrderService {

	/**
	 * Returns the very list passed in, so null stays null.
	 */
	@Override
	public List<CustomContent> orderContentList(List<CustomContent> initialCustomContentList) {
		// 此方法进行排序, 目前是原始顺序

		return initialCustomContentList;
	}

}
