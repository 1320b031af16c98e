/*
 * Describes the EMPTY placeholder component: a text, an optional picture and layout hints. The
 * create overloads chain, each larger one calling a smaller one and then setting its extra fields,
 * so text and showImage are set the same way on every path.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 空状态：一段提示文字，可带一张图片
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Empty extends BaseMobileComponent {

    private static final long serialVersionUID = -4432609788702434180L;

    public static final String COMPONENT_TYPE = "EMPTY";

    /**
     * 提示文字
     */
    private String text;

    /**
     * 是否显示图片
     */
    private Boolean showImage = false;

    /**
     * 图片（图片键或地址）
     */
    private String image;

    private Integer imageWidth;

    private Integer imageHeight;

    /**
     * 上边距
     */
    private Integer marginTop;

    /**
     * 高度
     */
    private Integer height;

    /**
     * 文字颜色
     */
    private String textColor;

    /**
     * 是否可重试刷新
     */
    private Boolean isRefreshRetry;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Leaves showImage at its default false and every size, margin and colour field null.
     */
    public static Empty create(String text) {
        Empty empty = new Empty();
        empty.setText(text);
        return empty;
    }

    public static Empty create(String text, boolean showImage) {
        Empty empty = create(text);
        empty.setShowImage(showImage);
        return empty;
    }

    /**
     * The image sizes are boxed Integers here, so passing null leaves a size unset.
     */
    public static Empty create(String text, boolean showImage, Integer imageWidth, Integer imageHeight, String image) {
        Empty empty = create(text, showImage);
        empty.setImageWidth(imageWidth);
        empty.setImageHeight(imageHeight);
        empty.setImage(image);
        return empty;
    }

    /**
     * Takes int sizes, which box into the Integer overload, so sizes set through this path are
     * never null.
     */
    public static Empty create(String text, boolean showImage, int imageWidth, int imageHeight, String image, boolean isRefreshRetry) {
        Empty empty = create(text, showImage, imageWidth, imageHeight, image);
        empty.setIsRefreshRetry(isRefreshRetry);
        return empty;
    }

    /**
     * Reuses the five-argument overload for text, picture and sizes, then adds margin, height and
     * text colour; isRefreshRetry stays null.
     */
    public static Empty create(String text, boolean showImage, int marginTop, int height, int imageWidth, int imageHeight, String textColor, String image) {
        Empty empty = create(text, showImage, imageWidth, imageHeight, image);
        empty.setMarginTop(marginTop);
        empty.setHeight(height);
        empty.setTextColor(textColor);
        return empty;
    }

    /**
     * ABI 报表页的空状态（文字颜色另给）
     */
    public static Empty createByAbiReport(String text, boolean showImage, int imageWidth, int imageHeight, String textColor) {
        // Passes a null image, so only the showImage flag and the sizes describe the picture; the
        // text colour is set afterwards.
        Empty empty = create(text, showImage, imageWidth, imageHeight, null);
        empty.setTextColor(textColor);
        return empty;
    }
}
