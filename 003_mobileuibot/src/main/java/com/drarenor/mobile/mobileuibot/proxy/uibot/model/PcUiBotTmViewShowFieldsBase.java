/*
 * Shared base for view field descriptions read from snake_case JSON. Subclasses build nested field
 * names from path plus dataName through getFullName, and isArray and isSimpleField treat a null
 * array flag as false.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.util.StringUtils;

@Data
public class PcUiBotTmViewShowFieldsBase implements Serializable {

	private static final long serialVersionUID = -454787759460980934L;

	@JsonProperty("is_datakey")
	private String isDataKey;

	@JsonProperty("can_sort")
	private Boolean canSort;

	@JsonProperty("can_filter")
	private Boolean canFilter;

	@JsonProperty("data_name")
	private String dataName;

	@JsonProperty("data_type")
	private String dataType;

	private String description;

	@JsonProperty("is_array")
	private Boolean isArray;

	@JsonProperty("enum_key")
	private String enumKey;

	private String path;

	/**
	 * Returns a non-null Boolean: a null isArray flag counts as false.
	 */
	public Boolean isArray() {
		return BooleanUtils.isTrue(this.getIsArray());
	}
	
	@JsonIgnore
	public boolean isSimpleField() {
		// An "object" type is never simple, whatever the array flag says; any other type,
		// including null, is simple unless isArray is true.
		if ("object".equals(this.getDataType())) {
			return false;
		}
		return !BooleanUtils.isTrue(this.getIsArray());
	}

	@JsonIgnore
	public String getFullName() {
		// Example: path "a.b" and dataName "c" give "a.b.c"; a null, empty or blank path gives
		// just "c".
		if (StringUtils.hasText(this.getPath())) {
			return this.getPath() + "." + this.getDataName();
		}
		return this.getDataName();
	}


}
