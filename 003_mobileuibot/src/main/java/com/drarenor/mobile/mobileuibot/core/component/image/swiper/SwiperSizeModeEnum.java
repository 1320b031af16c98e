package com.drarenor.mobile.mobileuibot.core.component.image.swiper;

/**
 * 轮播图尺寸比例模式 1:小圖 3:長圖 2:普通
 *
 */
public enum SwiperSizeModeEnum {
    /**
     * SMALL 小圖
     */
    SMALL(1),

    /**
     * MEDIUM 普通
     */
    MEDIUM(2),

    /**
     * LARGE 長圖
     */
    LARGE(3);

    /**
     * Codes follow size order: 1 small, 2 medium, 3 large.
     */
    private Integer mode;

    SwiperSizeModeEnum(Integer mode) {
        this.mode = mode;
    }

    public Integer getMode() {
        return this.mode;
    }
}
