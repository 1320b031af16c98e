/*
 * Serializable record of one field: its identifier, title and value, flags for display, editing
 * and required, and an order number.
 */
package com.drarenor.mobile.mobileuibot.proxy.ocr.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OcrData implements Serializable {
	private static final long serialVersionUID = 7282861754345145196L;

	private String field;
	private String fieldTitle;
	private String fieldValue;
	private String mobileField;
	/**
	 * The boxed Booleans and Integer can be null, so unboxing them without a check throws
	 * NullPointerException.
	 */
	private Boolean editable;
	private Boolean display;
	private Boolean required;
	private Integer order;

}
