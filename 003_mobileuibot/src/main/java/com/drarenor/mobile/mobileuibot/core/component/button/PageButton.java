/*
 * Declares PAGE_BUTTON, a text button inside the page with a name, a style, a label style and the
 * Action run on tap; it holds data only and reports its type constant.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 页面按钮（页面内的文字按钮）
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PageButton extends BaseMobileComponent {

    private static final long serialVersionUID = 5000196734113716052L;

    public static final String COMPONENT_TYPE = "PAGE_BUTTON";

    private String name;

    /**
     * 按钮样式
     */
    private Integer style;

    /**
     * 标签样式，PageButtonLabelStyleEnum 的值
     */
    private Integer labelStyle;

    private Action action;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
