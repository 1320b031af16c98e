/*
 * Mutable serializable bean grouping a list of UiBot layouts with paging counts, a default filter
 * flag, style, page data, title and content for a summary view; each field has a plain getter and
 * setter with no checks or copying.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotStyle;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.content.UiBotContent;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;

import java.io.Serializable;
import java.util.List;

public class DrarenorAtmcSummaryLayout implements Serializable {

    /**
     * The fixed version id keeps previously serialized instances readable after compatible edits;
     * changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = -3533556957882138968L;

    /**
     * The setter stores the caller's list itself and the getter hands that same list back, so
     * changes made to it through either side show up here.
     */
    private List<UiBotLayout> layout;
    private Integer pageCountSize;
    private Long pageDataSize;

    /**
     * Boxed types, so an unset value stays null rather than false or zero.
     */
    private Boolean defaultFilter;
    private UiBotStyle style;
    private UiBotPageData pageData;
    private String title;
    private UiBotContent content;

    public List<UiBotLayout> getLayout() {
        return layout;
    }

    public void setLayout(List<UiBotLayout> layout) {
        this.layout = layout;
    }

    public Integer getPageCountSize() {
        return pageCountSize;
    }

    public void setPageCountSize(Integer pageCountSize) {
        this.pageCountSize = pageCountSize;
    }

    public Long getPageDataSize() {
        return pageDataSize;
    }

    public void setPageDataSize(Long pageDataSize) {
        this.pageDataSize = pageDataSize;
    }

    public Boolean getDefaultFilter() {
        return defaultFilter;
    }

    public void setDefaultFilter(Boolean defaultFilter) {
        this.defaultFilter = defaultFilter;
    }

    public UiBotStyle getStyle() {
        return style;
    }

    public void setStyle(UiBotStyle style) {
        this.style = style;
    }

    public UiBotPageData getPageData() {
        return pageData;
    }

    public void setPageData(UiBotPageData pageData) {
        this.pageData = pageData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UiBotContent getContent() {
        return content;
    }

    public void setContent(UiBotContent content) {
        this.content = content;
    }
}
