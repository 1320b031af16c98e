/*
 * Serializable, chainable holder for a page's raw data maps, data id, type, keys, extended fields
 * and component id, with a source category that defaults to TASK.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.designer.uibot.enums.SourceCategoryEnum;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Data
@Accessors(chain = true)
public class MobilePageRawData implements Serializable{
	private static final long serialVersionUID = -709092440348757602L;

	/**
	 * Builds the copy by converting this object through JsonUtil into a new MobilePageRawData
	 * rather than copying fields by hand.
	 */
	public MobilePageRawData deepCopy(){
		return (MobilePageRawData)JsonUtil.objectToJavaObject(this,MobilePageRawData.class);
	}

	/**
	 * A null category is replaced by TASK's name and written back to the field, so it keeps that
	 * default after the first call.
	 */
	public String getSourceCategory() {
		return sourceCategory = Optional.ofNullable(sourceCategory).orElse(SourceCategoryEnum.TASK.name());
	}

	private Map<String, Object> allRawMap;

	private Map<String, Object> rawMap;

	private String dataId;

	private String rawDataType;

	private Map<String, Object> extendedFields;

	private String sourceCategory;

	private List<String> dataKeys;

	private String componentId;
}
