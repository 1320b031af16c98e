/*
 * Holds one carousel image entry with its icon and jump settings; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

@Data
public class MobileCarouselImageInfo {
	
	private Integer imgType;
	
	private String contentIcon;
	
	/**
	 * 跳转类型
	 */
	
	private Integer jumpType;

	/**
	 * 跳转数据源
	 */
	
	private Long customApplicationId;
	
	/**
	 * 跳转目标
	 */
	
	private String jumpTarget;
	
	/**
	 * 子跳转目标
	 */
	
	private String childrenTarget;
	
}
