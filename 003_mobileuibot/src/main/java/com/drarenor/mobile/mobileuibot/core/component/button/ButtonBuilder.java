/*
 * Builder contract for button components: it reports the component type BUTTON, and its default
 * build returns null, so an implementation yields a Button only by overriding build.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface ButtonBuilder extends MobileComponentBuilder<Button> {
    @Override
    default public String getMobileComponentType() {
        return "BUTTON";
    }

    @Override
    default public Button build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class<Button> t, Object... params) {
        return null;
    }
}
