/*
 * Serializable bean for one card in a tab: a title, its field values keyed by name, a page model
 * for its buttons and the detail page it opens.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.tabs;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 页签中的一张卡片：卡片资料、按钮区（页面模型）及详情页
 */
@Data
public class TabItemCard implements Serializable {

    private static final long serialVersionUID = -2129745233436599064L;

    private String title;

    private Map<String, Object> data;

    private UiBotModel buttonLayout;

    private TabItemCardDetailPage detailPage;
}
