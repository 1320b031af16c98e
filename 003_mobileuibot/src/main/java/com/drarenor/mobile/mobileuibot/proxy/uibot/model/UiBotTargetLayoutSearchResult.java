/*
 * Carries the result of a target layout search: the index, the layout and a custom-data flag.
 * found tells whether a layout was hit.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import lombok.Data;

/**
 * UiBotModel.searchPcTargetLayout 的查找结果
 */
@Data
public class UiBotTargetLayoutSearchResult {

    /**
     * 目标布局在顶层布局列表中的序号, -1 表示未找到
     */
    private int targetLayoutIdx;
    private UiBotLayout targetUiBotLayout;
    private Boolean hasCustomData;

    /**
     * hasCustomData is taken as a primitive, so a result made here never holds null in that field.
     */
    public static UiBotTargetLayoutSearchResult create(int targetLayoutIdx, UiBotLayout targetUiBotLayout, boolean hasCustomData) {
        UiBotTargetLayoutSearchResult result = new UiBotTargetLayoutSearchResult();
        result.setTargetLayoutIdx(targetLayoutIdx);
        result.setTargetUiBotLayout(targetUiBotLayout);
        result.setHasCustomData(hasCustomData);
        return result;
    }

    /**
     * Depends only on the layout; create(-1, null, false).found() is false, whatever the index
     * says.
     */
    public boolean found() {
        return null != targetUiBotLayout;
    }
}
