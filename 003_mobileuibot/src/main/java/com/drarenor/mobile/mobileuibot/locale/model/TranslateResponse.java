/*
 * Translation result holding one output string per target form of the same content, filled field
 * by field.
 */
package com.drarenor.mobile.mobileuibot.locale.model;

import java.io.Serializable;

import lombok.Data;

/**
 * i18n 翻譯回應 Object
 */
@Data
public class TranslateResponse implements Serializable {
	
	private static final long serialVersionUID = -6112941853090100493L;
	
	/**
	 * 若有需要其他繁體翻譯請自行轉換
	 */
    private String zh2Hant;
    
    private String zh2Hans;
    
    private String zh2En;

}
