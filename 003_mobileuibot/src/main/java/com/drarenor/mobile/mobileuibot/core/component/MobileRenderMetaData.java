package com.drarenor.mobile.mobileuibot.core.component;

/**
 * 渲染版本
 *
 */
public class MobileRenderMetaData{

    /**
     * 老排版
     */
    public static final Integer RENDER_VERSION_1 = 1;

    /**
     * 新排版
     */
    public static final Integer RENDER_VERSION_2 = 2;

}
