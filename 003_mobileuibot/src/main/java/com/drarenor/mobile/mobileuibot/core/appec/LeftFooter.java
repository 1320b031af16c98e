/*
 * Serializable holder of a title, a visibility flag and a list of component boxes, with
 * Lombok-generated accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.core.appec;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 类名称：LeftFooter
 * 类功能描述：侧滑尾部内容
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LeftFooter implements Serializable {

	private static final long serialVersionUID = -4761063671905358710L;

	private String title;

	private Boolean showFooter;

	/**
	 * Elements use ComponentBox without a type argument, so their payloads come back as Object.
	 */
	private List<ComponentBox> componentBox;

}
