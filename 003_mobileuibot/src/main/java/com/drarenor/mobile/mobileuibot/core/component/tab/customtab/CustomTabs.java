/*
 * A custom tab set that is itself a list of tabs, so it holds its tabs directly while still
 * reporting the CUSTOM_TABS component type.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.util.ArrayList;

/**
 * 一组自定义页签
 */
public class CustomTabs extends ArrayList<CustomTab> implements MobileComponent {

    private static final long serialVersionUID = -8113960434417432452L;

    public static final String COMPONENT_TYPE = "CUSTOM_TABS";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
