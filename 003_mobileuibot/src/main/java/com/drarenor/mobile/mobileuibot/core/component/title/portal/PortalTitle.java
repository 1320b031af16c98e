/*
 * Holds the data for a portal title tile: background colour, title, subtitle and right-title texts
 * with their styles, a connector-line flag and line style, and an optional action. Lombok @Data
 * generates accessors, equals and hashCode for every field.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.portal;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;

import lombok.Data;

import java.io.Serializable;

/**
 * 标题元件 - Portal
 */
@Data
public class PortalTitle extends BaseMobileComponent implements Serializable{

	private static final long serialVersionUID = 6491971829998038208L;

	public static final String COMPONENT_TYPE = "TITLE_TILE";

	/**
	 * Returns the class constant TITLE_TILE, so every instance reports the same component type
	 * whatever its field values.
	 */
	@Override
	public String returnComponentType() {
		return COMPONENT_TYPE;
	}
	
	/**
     * 元件背景色
     */
    private String backgroundColor;
	
	/**
	 * 标题文字
	 */
	private String title;
	
	/**
	 * 副标题文字
	 */
	private String subTitle;
	
	/**
	 * 右标题文字
	 */
	private String rightTitle;
	
	/**
	 * 标题文字样式
	 */
	private TitleColor titleTextStyle;
	
	/**
	 * 副标题文字样式
	 */
	private TitleColor subTitleTextStyle;
	
	/**
	 * 是否有线(连接线)
	 */
	private Integer linkFlag;	
	         
	/**
	 * 简单的文本信息 or  圆形色带+文本信息1(en)+文本信息2(zh_tw)+文本信息3(zh_cn)
	 */
	private TitleColor rightTitleTextStyle;
	
	/**
	 * 线样式
	 */
	private TitleStyle leaderStyle;
	
	/**
	 * 有跳页、web链接等动作时
	 */
	private Action action;
	
}
