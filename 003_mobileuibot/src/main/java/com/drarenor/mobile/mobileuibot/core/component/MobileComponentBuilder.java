/*
 * Builds one mobile component of type T from the request, page setting and model;
 * getMobileComponentType names the type this builder produces.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface MobileComponentBuilder<T extends MobileComponent>{
	public String getMobileComponentType();

	public T build(ApiRequest request, PageSetting pageSetting, UiBotModel uiBotModel, Class<T> clazz, Object... parentComponent);
}
