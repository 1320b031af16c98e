/*
 * Translation request body carrying the text to convert and the list of wanted conversion types,
 * both checked by Bean Validation.
 */
package com.drarenor.mobile.mobileuibot.locale.model;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * i18n 適用請求 Object
 */
@Data
public class TranslateRequest implements Serializable { 
	
	private static final long serialVersionUID = -1312110190191056172L;
	
	/**
	 * NotBlank rejects null, empty and whitespace-only text.
	 */
	@NotBlank(message = "翻译内容不能为空")
    private String content;
	
    /**
     * NotEmpty rejects a null or empty list but does not inspect the entries.
     */
    @NotEmpty(message = "转换类型不能为空")
    private List<String> convertTypes;

}
