/*
 * Declares one operation that builds a preset activity template form from a request and execute
 * context.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface StartProjectPageService {
    UiBotModel createPresetActivityTemplateForm(ApiRequest request, PcUiBotExecuteContext pcUiBotExecuteContext);
}
