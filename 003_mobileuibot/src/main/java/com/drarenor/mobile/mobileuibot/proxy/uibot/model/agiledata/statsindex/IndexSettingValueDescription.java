/*
 * Plain serializable holder of two strings, target and applyToField, with accessors, equals,
 * hashCode and toString generated by Lombok.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.statsindex;

import lombok.Data;

import java.io.Serializable;

/**
 * 指標計算方式說明
 */
@Data
public class IndexSettingValueDescription implements Serializable{
	private static final long serialVersionUID = -9160300746953423820L;
	
	/**
	 * 維度標題名稱
	 */
	private String target;
	/**
	 * 說明
	 */
	private String applyToField;
	
}
