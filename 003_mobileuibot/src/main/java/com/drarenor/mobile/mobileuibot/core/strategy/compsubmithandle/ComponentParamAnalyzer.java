/*
 * Contract pairing a component type and its submit parameter class with conversion of raw submit
 * input into SubmitT and handling of display parameters for page data.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.compsubmithandle;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;

public interface ComponentParamAnalyzer<ComptT, SubmitT> {
    String getComponentType();
    Class<ComptT> getSubmitParamType();
    SubmitT analyzeSubmitParam(Object submitParam);
    void handleDisplayParam(ApiRequest apiRequest, String pageId, UiBotPageData pageData, Object ...params);
}
