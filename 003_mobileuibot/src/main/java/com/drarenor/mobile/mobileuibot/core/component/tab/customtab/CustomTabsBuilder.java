/*
 * Spring builder that turns a UI layout's tabs into a CUSTOM_TABS component. It is found by its
 * component type and takes the layout from the first extra argument. It creates one custom tab per
 * layout tab, in order, and localizes each title through LocaleService for the request's locale.
 * Only each tab's name and selected flag are filled.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Builds the CUSTOM_TABS of a page setting layout (parentComponent[0], a UiBotLayout): one tab per
 * tab of the layout, named by its localized title; the first tab is selected.
 */
@Component("customTabsBuilder")
public class CustomTabsBuilder implements MobileComponentBuilder<CustomTabs> {

    @Autowired
    private LocaleService localeService;

    @Override
    public String getMobileComponentType() {
        return CustomTabs.COMPONENT_TYPE;
    }

    @Override
    public CustomTabs build(ApiRequest request, PageSetting pageSetting, UiBotModel uiBotModel, Class<CustomTabs> clazz, Object... parentComponent) {
        CustomTabs customTabs = new CustomTabs();
        // Expects at least one extra argument: an empty array throws an index error, and an
        // argument that is not a layout fails the cast.
        UiBotLayout layout = (UiBotLayout) parentComponent[0];
        // A null layout, or one without tabs, yields an empty tab set rather than null.
        if (layout == null || CollectionUtils.isEmpty(layout.getTabs())) {
            return customTabs;
        }
        for (UiBotLayout.Tab tab : layout.getTabs()) {
            CustomTab customTab = new CustomTab();
            customTab.setName(localeService.getLanguageValue(request.getLocale(), tab.getTitle()));
            // True only while the set is still empty, that is for the first tab; three layout tabs
            // give true, false, false.
            customTab.setIsSelected(customTabs.isEmpty());
            customTabs.add(customTab);
        }
        return customTabs;
    }
}
