package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.pattern;

/**
 * 
 * 模板種類
 * 
 *
 */
public enum PatternTypeEnum {
	
	// 客製化
	CUSTOM,      
	
	// 標準模板
	STANDARD;
	
}
