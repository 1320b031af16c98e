/*
 * Component of type WEBVIEW that embeds a web page in a mobile page, with codes for size and width
 * mode and a separate height.
 */
package com.drarenor.mobile.mobileuibot.core.component.webview;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 网页组件：在页面中嵌入一个网址
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Webview extends BaseMobileComponent {

    private static final long serialVersionUID = 2148392630563407710L;

    public static final String COMPONENT_TYPE = "WEBVIEW";

    private String url;

    /**
     * 尺寸，WebviewSizeModeEnum 的值
     */
    private Integer sizeMode;

    /**
     * 宽度，WebviewWidthModeEnum 的值
     */
    private Integer widthMode;

    /**
     * A plain number with no unit stated here; it has no default and stays null unless set.
     */
    private Integer height;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
