/*
 * Describes one tab page: its name, helper text, a detail-page target, a list of TabItemCard
 * content, free-form raw data, a bottom-button flag, an Empty value and a scroll mode code. A new
 * item starts with an empty raw-data map, the bottom button shown and the scroll mode set to
 * CONTENT_SCROLL's code 2, so only the fields a caller sets differ from these defaults. Setters
 * return void, and getters hand back the stored objects directly. equals and hashCode cover all
 * eight fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.tabs;

import com.drarenor.mobile.mobileuibot.core.component.basic.Empty;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabScrollModeEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tab的每一个页签信息
 *
 */
public class TabItem implements Serializable {

    private static final long serialVersionUID = -1916099779459212548L;

    /**
     * Tab的名称
     */
    private String name;

    /**
     * Tab的辅助说明
     */
    private String desc;

    /**
     * 跳转详情页面
     */
    private Object detailPage;

    /**
     * Tab的卡片标准组件展示列表
     */
    private List<TabItemCard> content;

    /**
     * Tab中原始数据
     */
    private Map<String, Object> tabItemRawData = new HashMap<>(1);

    /**
     * 是否显示底部按钮区域
     */
    private Boolean showBottomButton = true;

    private Empty empty;

    /**
     * 滚动模式
     */
    private Integer mScrollMode = CustomTabScrollModeEnum.CONTENT_SCROLL.getMode();

    public TabItem() {
    }

    /**
     * Sets only the name; every other field keeps its initializer default.
     */
    public TabItem(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public String getDesc() {
        return this.desc;
    }

    public Object getDetailPage() {
        return this.detailPage;
    }

    public List<TabItemCard> getContent() {
        return this.content;
    }

    public Boolean getShowBottomButton() {
        return this.showBottomButton;
    }

    public Empty getEmpty() {
        return this.empty;
    }

    /**
     * Returns the live map, so entries a caller adds change this item and its equals and hashCode
     * results.
     */
    public Map<String, Object> getTabItemRawData() {
        return this.tabItemRawData;
    }

    public Integer getMScrollMode() {
        return this.mScrollMode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public void setDetailPage(final Object detailPage) {
        this.detailPage = detailPage;
    }

    public void setContent(final List<TabItemCard> content) {
        this.content = content;
    }

    public void setShowBottomButton(final Boolean showBottomButton) {
        this.showBottomButton = showBottomButton;
    }

    public void setEmpty(final Empty empty) {
        this.empty = empty;
    }

    public void setTabItemRawData(final Map<String, Object> tabItemRawData) {
        this.tabItemRawData = tabItemRawData;
    }

    /**
     * Stores any Integer given, not only the three enum codes; no check is made against
     * CustomTabScrollModeEnum.
     */
    public void setMScrollMode(final Integer mScrollMode) {
        this.mScrollMode = mScrollMode;
    }

    /**
     * Compares showBottomButton and mScrollMode first, then the remaining fields; Boolean and
     * Integer values compare by value, and content by the list's element-by-element equality. A
     * null field equals only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TabItem)) return false;
        final TabItem other = (TabItem) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$showBottomButton = this.getShowBottomButton();
        final Object other$showBottomButton = other.getShowBottomButton();
        if (this$showBottomButton == null ? other$showBottomButton != null : !this$showBottomButton.equals(other$showBottomButton))
            return false;
        final Object this$mScrollMode = this.getMScrollMode();
        final Object other$mScrollMode = other.getMScrollMode();
        if (this$mScrollMode == null ? other$mScrollMode != null : !this$mScrollMode.equals(other$mScrollMode))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        final Object this$detailPage = this.getDetailPage();
        final Object other$detailPage = other.getDetailPage();
        if (this$detailPage == null ? other$detailPage != null : !this$detailPage.equals(other$detailPage))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$tabItemRawData = this.getTabItemRawData();
        final Object other$tabItemRawData = other.getTabItemRawData();
        if (this$tabItemRawData == null ? other$tabItemRawData != null : !this$tabItemRawData.equals(other$tabItemRawData))
            return false;
        final Object this$empty = this.getEmpty();
        final Object other$empty = other.getEmpty();
        if (this$empty == null ? other$empty != null : !this$empty.equals(other$empty)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TabItem;
    }

    /**
     * Mixes fields in the same order as equals, with multiplier 59 and 43 for null. For a fresh
     * item: 1*59+1231 (the hash of Boolean true) = 1290, then 1290*59+2 = 76112 for scroll mode 2,
     * then a null name gives 76112*59+43 = 4490651, and so on for the remaining fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $showBottomButton = this.getShowBottomButton();
        result = result * PRIME + ($showBottomButton == null ? 43 : $showBottomButton.hashCode());
        final Object $mScrollMode = this.getMScrollMode();
        result = result * PRIME + ($mScrollMode == null ? 43 : $mScrollMode.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final Object $detailPage = this.getDetailPage();
        result = result * PRIME + ($detailPage == null ? 43 : $detailPage.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $tabItemRawData = this.getTabItemRawData();
        result = result * PRIME + ($tabItemRawData == null ? 43 : $tabItemRawData.hashCode());
        final Object $empty = this.getEmpty();
        result = result * PRIME + ($empty == null ? 43 : $empty.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TabItem(name=" + this.getName() + ", desc=" + this.getDesc() + ", detailPage=" + this.getDetailPage() + ", content=" + this.getContent() + ", tabItemRawData=" + this.getTabItemRawData() + ", showBottomButton=" + this.getShowBottomButton() + ", empty=" + this.getEmpty() + ", mScrollMode=" + this.getMScrollMode() + ")";
    }
}
