package com.drarenor.mobile.mobileuibot.designer;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerConfig;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

/**
 * 
 * 提供设计器整合功能
 * 
 *
 */
public interface DesignerService {
	
	/**
	 * 根据设计器资料初始化子任务资讯
	 *
	 * @return UiBotDesignerConfig
	 */
	UiBotDesignerConfig initPatternTaskInfoWithUiBotDesigner(ApiRequest request, String userId, String menuId, Boolean convertNormalKeyToCustom, String userFromApiGateWay);
	
	/**
	 * 以UiBot设计器资料整合任务详情
	 *
	 * @return UiBotModel
	 */
	public UiBotModel integrateTaskDetailWithUiBotDesigner(ApiRequest request, UiBotModel uiBotModel);
}
