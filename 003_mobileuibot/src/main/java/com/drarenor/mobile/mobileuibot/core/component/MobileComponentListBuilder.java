/*
 * Works like MobileComponentBuilder but returns a List of T for one request, page setting and
 * model; the trailing varargs may carry parent components, or none.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import java.util.List;

public interface MobileComponentListBuilder<T extends MobileComponent>{
	public String getMobileComponentType();

	public List<T> build(ApiRequest request, PageSetting pageSetting, UiBotModel uiBotModel, Class<T> clazz, Object... parentComponent);
}
