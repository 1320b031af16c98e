/*
 * Names the image content categories with integer codes: 1 for ZHILINK and 2 for the ZTB driver
 * check-in image.
 */
package com.drarenor.mobile.mobileuibot.core.component.image;

/**
 * 图片内容类别: Zhilink, Ztb.
 *
 */
public enum BaseImageContentCategoryEnum {
    /**
     * Zhilink.
     */
    ZHILINK(1),

    /**
     * ZTB 司机报到
     */
    ZTB_DRIVER_REGISTER(2);

    /**
     * 图片内容类别代號.
     */
    private Integer value;

    BaseImageContentCategoryEnum(Integer val) {
        this.value = val;
    }

    public Integer getValue() {
        return this.value;
    }
}
