/*
 * Declares page creation for project pages as UiBotModel results. Its two createPage overloads
 * match TaskPageService's: the page is chosen either by a string code or by a full task page
 * definition.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTaskPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface ProjectPageService {


    UiBotModel createPage(PcUiBotExecuteContext pcUiBotExecuteContext, String pageCode,ApiRequest request);

    UiBotModel createPage(PcUiBotExecuteContext pcUiBotExecuteContext, PcUiBotTaskPageDefine targetPageDefination,ApiRequest request);

}
