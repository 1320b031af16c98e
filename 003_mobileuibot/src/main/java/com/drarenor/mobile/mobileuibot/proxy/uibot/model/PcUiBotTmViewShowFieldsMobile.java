/*
 * Mobile variant of the field model: it keeps a nested child list whose paths follow the parent's
 * full name, and reads the raw field_dsl map as a FieldDslMobile to decide whether a field is
 * shown and whether it is the main title or subtitle. Each check converts the map afresh, so a
 * changed map shows on the next call.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.apache.commons.lang3.BooleanUtils;

@Data
@EqualsAndHashCode(callSuper = true)
public class PcUiBotTmViewShowFieldsMobile extends PcUiBotTmViewShowFieldsBase {

	private static final long serialVersionUID = -4476720652009612788L;

	@JsonProperty("field_dsl")
	private Map<String, Object> fieldDsl;

	private List<PcUiBotTmViewShowFieldsMobile> field;

	// Child fields get this field's full name as their path
	public List<PcUiBotTmViewShowFieldsMobile> getField() {
		// Without children an empty list is stored and returned, so the list handed out is never
		// null.
		if (field == null) {
			return field = new ArrayList<>();
		}
		// Only direct children are updated here; deeper levels update when their own getField is
		// called.
		field.forEach(f -> f.setPath(this.getFullName()));
		return field;
	}

	@JsonIgnore
	public FieldDslMobile getFieldDslMobile() {
		// Runs through JsonUtil on every call; the three checks below each call it and treat a
		// null result as false.
		return JsonUtil.objectToJavaObject(getFieldDsl(), FieldDslMobile.class);
	}

	@JsonIgnore
	public boolean isDisplay() {
		FieldDslMobile fieldDslMobile = getFieldDslMobile();
		if (fieldDslMobile == null) {
			return false;
		}
		// A DSL with hidden false or null counts as displayed; only hidden true hides the field.
		return BooleanUtils.isNotTrue(fieldDslMobile.getHidden());
	}

	@JsonIgnore
	public boolean isTitle() {
		FieldDslMobile fieldDslMobile = getFieldDslMobile();
		if (fieldDslMobile == null) {
			return false;
		}
		// Types are matched exactly and case-sensitively, so a field is at most one of title or
		// subtitle.
		return "MAINTITLE".equals(fieldDslMobile.getType());
	}

	@JsonIgnore
	public boolean isSubTitle() {
		FieldDslMobile fieldDslMobile = getFieldDslMobile();
		if (fieldDslMobile == null) {
			return false;
		}
		return "SUBTITLE".equals(fieldDslMobile.getType());
	}

	@Data
	public static class FieldDslMobile {
		/**
		 * Starts false, so a DSL map without a hidden key leaves the field displayed.
		 */
		private Boolean hidden = false;
		private String headerName;
		private String type;
		private String schema;
		private String path;
		private Object setting;

		@Data
		public static class TitleObj {
			private Boolean isCustomTitle = false;
			private String title;
			private Object setting;
		}
	}

}
