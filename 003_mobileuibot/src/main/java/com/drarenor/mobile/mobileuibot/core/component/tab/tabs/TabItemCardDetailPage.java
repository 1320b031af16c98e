/*
 * Serializable bean for the page a card opens; none of its three fields has a default, so each
 * stays null until set.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.tabs;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 卡片的详情页：点击卡片时打开的页面及带过去的资料
 */
@Data
public class TabItemCardDetailPage implements Serializable {

    private static final long serialVersionUID = 8911350376925120551L;

    /**
     * 详情页 Id（PageSetting Id）
     */
    private String pageId;

    /**
     * 详情页标题
     */
    private String title;

    /**
     * 打开详情页时带过去的资料
     */
    private Map<String, Object> rawData;
}
