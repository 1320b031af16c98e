/*
 * Image component that adds a single image content object to its base component and reports the
 * type IMAGE.
 */
package com.drarenor.mobile.mobileuibot.core.component.image;

import com.drarenor.mobile.mobileuibot.core.component.BaseSizeRatioMobileComponent;

/**
 * 图片単体元件.
 *
 */
public class Image extends BaseSizeRatioMobileComponent {
    /**
     * 圖片類元件類型.
     */
    public final static String COMPONENT_TYPE = "IMAGE";

    /**
     * 圖片內容.
     */
    private BaseImageContent content;

    /**
     * Overrides the base component's type hook with the IMAGE constant.
     */
    @Override
    public String returnComponentType() {
        return Image.COMPONENT_TYPE;
    }

    public BaseImageContent getContent() {
        return content;
    }

    public void setContent(BaseImageContent content) {
        this.content = content;
    }

}
