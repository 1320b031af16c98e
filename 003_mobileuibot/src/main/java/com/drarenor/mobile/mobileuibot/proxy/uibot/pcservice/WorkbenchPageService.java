/*
 * Declares building the PC workbench page as a UiBotModel from an execute context and request.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface WorkbenchPageService {

    /**
     * 建立 PC Workbench 頁面
     */
    UiBotModel createPage(PcUiBotExecuteContext context, ApiRequest request);
}
