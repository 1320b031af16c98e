/*
 * Tree-shaped field model that adds a raw field_dsl map and a list of child fields to the shared
 * base, keeping each child's path tied to its parent.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PcUiBotTmViewShowFields extends PcUiBotTmViewShowFieldsBase {

	private static final long serialVersionUID = -4433632875925163626L;

	@JsonProperty("field_dsl")
	private Map<String, Object> fieldDsl;

	private List<PcUiBotTmViewShowFields> field;

	// Child fields get this field's full name as their path
	public List<PcUiBotTmViewShowFields> getField() {
		// A missing list is replaced by a stored empty list, so later calls return that same list
		// and additions to it are kept.
		if (field == null) {
			return field = new ArrayList<>();
		}
		// Paths are reset on each call, so grandchildren get theirs only when the child's own
		// getField is called.
		field.forEach(f -> f.setPath(this.getFullName()));
		return field;
	}

}
