/*
 * Contract for mobile components. Each one reports its type string, and may take component
 * parameters, an editable flag or a hidden flag; those three hooks do nothing by default.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;

import java.util.Map;

public interface MobileComponent{
	public String returnComponentType();

	default public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData){}

	default public void applyEditable(Boolean enable){}

	default public void applyHidden(Boolean hidden){}
}
