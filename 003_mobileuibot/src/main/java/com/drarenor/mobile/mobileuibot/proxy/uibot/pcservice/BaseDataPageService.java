/*
 * Declares three ways to build base-data task pages as UiBotModel results, each taking the execute
 * context and an ApiRequest.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDoubleDocumentPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface BaseDataPageService {

    UiBotModel createBasicDataTaskTemplateForm(PcUiBotExecuteContext context, ApiRequest apiRequest);

    UiBotModel creatDoubleBrowsePageBasicDataTaskTemplateForm(PcUiBotExecuteContext context, ApiRequest apiRequest);

    /**
     * Unlike the two form builders above, it also receives the target double-document page
     * definition explicitly.
     */
    UiBotModel creatDoubleEditPage(PcUiBotExecuteContext context, PcUiBotDoubleDocumentPageDefine targetDefinition, ApiRequest request);
}
