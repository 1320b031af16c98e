package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.pattern;

/**
 * 
 * 客製化模式種類
 * 
 *
 */
public enum CustomPatternTaskTypeEnum {
	
	// default
	DEFAULT,                                                     
	
	// 存在移動頁面且 isCustomize 為 true
	EXIST_MOBILE_PAGE_AND_ISCUSTOMIZE_TRUE,                      
	
	// 存在移動頁面且 isCustomize 為 false
	EXIST_MOBILE_PAGE_AND_ISCUSTOMIZE_FALSE,                     
	
	// 不存在移動頁面且 PC isCustomize 為 true
	NOT_EXIST_MOBILE_PAGE_AND_PC_ISCUSTOMIZE_TRUE,               
	
	// 不存在移動頁面且 PC isCustomize 為 false
	NOT_EXIST_MOBILE_PAGE_AND_PC_ISCUSTOMIZE_FALSE,   

}
