/*
 * Declares task page creation returning UiBotModel. The page is chosen by string code or by a full
 * task page definition, each with an ApiRequest.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTaskPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface TaskPageService {


    UiBotModel createPage(PcUiBotExecuteContext pcUiBotExecuteContext, String pageCode,ApiRequest request);

    UiBotModel createPage(PcUiBotExecuteContext pcUiBotExecuteContext, PcUiBotTaskPageDefine targetPageDefination,ApiRequest request);

    /**
     * This variant takes no ApiRequest, only the context and a page code.
     */
    UiBotModel createManuaTaskPage(PcUiBotExecuteContext pcUiBotExecuteContext, String pageCode);

}
