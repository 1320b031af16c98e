/*
 * Component of type WEBVIEW_PANEL that groups a title with a list of entries.
 */
package com.drarenor.mobile.mobileuibot.core.component.webview;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页面板：标题及一组网页
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class WebviewPanel extends BaseMobileComponent {

    private static final long serialVersionUID = -5573380412318113455L;

    public static final String COMPONENT_TYPE = "WEBVIEW_PANEL";

    private String title;

    /**
     * Typed as Object, so entries of any shape are kept as given; starts as an empty list rather
     * than null.
     */
    private List<Object> data = new ArrayList<>();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
