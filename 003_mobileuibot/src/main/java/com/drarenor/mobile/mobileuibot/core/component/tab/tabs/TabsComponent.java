/*
 * A tab group that is itself a list of tab items, so it holds them directly while reporting the
 * TABS component type.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.tabs;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.util.ArrayList;

/**
 * 一组页签
 */
public class TabsComponent extends ArrayList<TabItem> implements MobileComponent {

    private static final long serialVersionUID = 5377113311406218853L;

    public static final String COMPONENT_TYPE = "TABS";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
