/*
 * Serializable record of four string fields, with accessors, equality and both constructors
 * generated by Lombok.
 */
package com.drarenor.mobile.mobileuibot.proxy.ocr.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class File implements Serializable {

	private static final long serialVersionUID = -7556356412383790943L;

	/**
	 * The all-args constructor takes the fields in this declared order.
	 */
	private String fileId;
	private String fileShareUrl;
	private String uploadCategory;
	private String uploadCategoryId;
}
