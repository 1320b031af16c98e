/*
 * Generic contract that turns a layout and its page data into an instance of the given target
 * class.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.analyzer;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;

public interface LayoutAnalyzer<T> {

    /**
     * 針對不同頁面做相對應的排版解析
     */
    T analyze(UiBotLayout layout, UiBotPageData pageData, Class<T> cls);
}
