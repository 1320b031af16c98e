/*
 * Defines the builder contract for TitleDesc components: by default build returns null and
 * getMobileComponentType returns TitleDesc.COMPONENT_TYPE, so an implementation must override
 * build to produce a component.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.titledesc;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface TitleDescBuilder extends MobileComponentBuilder<TitleDesc> {

    @Override
    @SuppressWarnings("unchecked")
    default TitleDesc build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class<TitleDesc> clazz, Object... args) {
        return null;
    }

    /**
     * Reusing the constant keeps the builder's type equal to the type the component itself
     * reports.
     */
    @Override
    default String getMobileComponentType() {
        return TitleDesc.COMPONENT_TYPE;
    }

}
