/*
 * Declares how a UiBot page model is built from a page setting and its data, which can be typed
 * page data or a raw object, optionally with a delegator flag.
 */
package com.drarenor.mobile.mobileuibot.core;

import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;

public interface UiBotModelBuildService {
    
    UiBotModel buildModel(PageSetting pageSetting, UiBotPageData data);

    UiBotModel buildModel(PageSetting pageSetting, Object rawData, Boolean useDelegator);

    UiBotModel buildModel(PageSetting pageSetting, Object rawData);
}
