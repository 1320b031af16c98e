/*
 * Serializable holder of a slip title and a header visibility flag, with Lombok-generated
 * accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.core.appec;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 类名称：LeftHeader
 * 类功能描述：侧滑头部内容
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LeftHeader implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6078735006482149881L;

	private SlipTitle subTitle;

	private Boolean showHeader;

}
