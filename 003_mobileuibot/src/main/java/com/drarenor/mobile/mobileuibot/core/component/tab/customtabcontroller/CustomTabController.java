/*
 * Tab controller component of type CUSTOM_TAB_CONTROLLER: a list of tab items, each with its own
 * content area, plus the default selection and how the tabs are aligned.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 页签控制器：一组页签，每个页签有自己的内容区
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CustomTabController extends BaseMobileComponent {

    private static final long serialVersionUID = 2619906081318433893L;

    public static final String COMPONENT_TYPE = "CUSTOM_TAB_CONTROLLER";

    /**
     * 对齐方式，CustomTabControllerTabAlignEnum 的值
     */
    private Integer alignmentType = CustomTabControllerTabAlignEnum.CENTER.getValue();

    /**
     * Alignment defaults to centre and this field to 0, so a new controller has usable settings
     * before any are set.
     */
    private Integer defaultSelected = 0;

    /**
     * Starts empty, and stays non-null unless the setter replaces it.
     */
    private List<CustomTabControllerItem> tabItems = new ArrayList<>();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
