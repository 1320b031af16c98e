/*
 * Contract for strategies that turn page settings and a request into a UiBotModel.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import java.io.IOException;

public interface UiBotModelBuildStrategy {
    UiBotModel buildModel(PageSetting pageSetting, ApiRequest apiRequest) throws IOException;
}
