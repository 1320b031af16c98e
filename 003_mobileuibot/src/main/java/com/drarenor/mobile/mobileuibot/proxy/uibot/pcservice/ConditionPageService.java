/*
 * Declares one operation that builds a condition template form as a UiBotModel; note that the
 * request comes before the context here.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface ConditionPageService {
    UiBotModel createConditionTemplateForm(ApiRequest apiRequest, PcUiBotExecuteContext context);
}
