/*
 * Holds the input for adding a condition item to an app gray-release condition. Bean Validation
 * annotations check the required fields and their allowed values. The component code then decides
 * how the free-form content and verify objects are handled. The verify methods check that the
 * object matching the component can be mapped to its model type. The convert methods turn that
 * same object into a JSON string and give an empty string for any other component.
 */
package com.drarenor.mobile.mobileuibot.versionManage.request;

import com.drarenor.mobile.mobileuibot.api.EnumConstraint;
import com.drarenor.mobile.mobileuibot.api.EnumIntegerConstraint;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.versionManage.enums.ComponentEnum;
import com.drarenor.mobile.mobileuibot.versionManage.model.ConditionItemSelectContent;
import com.drarenor.mobile.mobileuibot.versionManage.model.ConditionItemTextVerify;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.Getter;
import org.apache.commons.lang3.StringUtils;

/**
 * App灰度条件 若新增条件项的入参
 *
 */
@Data
public class AppConditionItemRequest implements Serializable {

	private static final long serialVersionUID = -5011713046645095957L;

	@Getter
	private Long id;

	@Getter
	private Long appConditionId;

	@NotBlank(message = "schema不能为空")
	@Getter
	private String schema;

	@NotBlank(message = "条件项名称不能为空")
	@Getter
	private String name;

	/**
	 * Must be present, and the integer constraint allows only 0 or 1.
	 */
	@NotNull(message = "条件符不能为空")
	@EnumIntegerConstraint(value = {0, 1}, message = "条件符值无效")
	@Getter
	private Integer symbol;

	/**
	 * Must equal a getValue() of some ComponentEnum constant; this code picks which of content and
	 * verify the methods below check and serialize.
	 */
	@NotNull(message = "条件值组件不能为空")
	@EnumConstraint(enumClass = ComponentEnum.class, valueMethod = "getValue", message = "字段 component 的输入值 '{value}' 不合法! 有效选项: {values}")
	@Getter
	private Integer component;

	@Getter
	private Object content;

	@Getter
	private Object verify;

	/**
	 * For single- or multi-select components, content is required: null, a blank toString(), or
	 * any object JsonUtil cannot map to ConditionItemSelectContent gives false. Every other
	 * component passes whatever content holds.
	 */
	public boolean verifyContentParam() {
		if (ComponentEnum.SELECT_SINGLE.getValue().equals(component) || ComponentEnum.SELECT_MULTI.getValue().equals(component)) {
			if (content == null || StringUtils.isBlank(content.toString())) {
				return false;
			}
			try {
				JsonUtil.objectToJavaObject(content, ConditionItemSelectContent.class);
			} catch (Exception e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Unlike content, verify is optional for single- and multi-line text components: null or blank
	 * passes, and anything else must map to ConditionItemTextVerify. Non-text components always
	 * pass.
	 */
	public boolean verifyVerifyParam() {
		if (ComponentEnum.SINGLE_TEXT.getValue().equals(component) || ComponentEnum.MULTI_TEXT.getValue().equals(component)) {
			if (verify == null || StringUtils.isBlank(verify.toString())) {
				return true;
			}
			try {
				JsonUtil.objectToJavaObject(verify, ConditionItemTextVerify.class);
			} catch (Exception e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only select components yield JSON; for example, component SINGLE_TEXT with non-null content
	 * still returns "".
	 */
	public String contentCovert() {
		if (content == null || StringUtils.isBlank(content.toString())) {
			return "";
		}
		if (ComponentEnum.SELECT_SINGLE.getValue().equals(component) || ComponentEnum.SELECT_MULTI.getValue().equals(component)) {
			return JsonUtil.javaObjectToJsonString(content);
		}
		return "";
	}

	/**
	 * Mirrors contentCovert, but for text components and the verify object.
	 */
	public String verifyCovert() {
		if (verify == null || StringUtils.isBlank(verify.toString())) {
			return "";
		}
		if (ComponentEnum.SINGLE_TEXT.getValue().equals(component) || ComponentEnum.MULTI_TEXT.getValue().equals(component)) {
			return JsonUtil.javaObjectToJsonString(verify);
		}
		return "";
	}
}
