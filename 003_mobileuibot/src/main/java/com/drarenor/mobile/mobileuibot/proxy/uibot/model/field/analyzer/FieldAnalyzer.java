/*
 * Generic contract that produces a T from a layout, one JSON object and page data, with a Boolean
 * flag marking extra data.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.field.analyzer;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;

public interface FieldAnalyzer<T> {

    T analyze(UiBotLayout layout,
            JSONObject object,
            UiBotPageData data,
            Boolean isExtraData);
}
