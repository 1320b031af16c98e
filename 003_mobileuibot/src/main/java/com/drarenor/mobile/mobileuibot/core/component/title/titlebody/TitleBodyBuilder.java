/*
 * Defines the builder contract for TitleBody components, with defaults for both builder methods:
 * build returns null and the component type is the literal TITLE_BODY.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.titlebody;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface TitleBodyBuilder extends MobileComponentBuilder<TitleBody> {

    /**
     * An implementation that does not override this yields null, so callers get no component from
     * it.
     */
    @Override
    @SuppressWarnings("rawtypes")
    default TitleBody build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class clazz, Object... args) {
        return null;
    }

    @Override
    default String getMobileComponentType() {
        return "TITLE_BODY";
    }

}
