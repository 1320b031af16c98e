/*
 * Three tab scroll modes, each carrying a fixed integer code from 1 to 3 that getMode returns;
 * TabItem defaults to CONTENT_SCROLL's code 2.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

/**
 * Tab 滚动模式
 */
public enum CustomTabScrollModeEnum {

    /**
     * Tab 跟随滚动
     */
    TAB_SCROLL(1),

    /**
     * 内容 跟随滚动
     */
    CONTENT_SCROLL(2),

    /**
     * 不跟随滚动
     */
    NO_SCROLL(3);

    private Integer mode;

    private CustomTabScrollModeEnum(Integer mode) {
        this.mode = mode;
    }

    public Integer getMode() {
        return mode;
    }
}
