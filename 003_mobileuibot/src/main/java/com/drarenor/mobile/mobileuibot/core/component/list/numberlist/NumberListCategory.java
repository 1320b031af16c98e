/*
 * Serializable Lombok bean for one category held in a NumberList's categoryList, carrying its
 * labels, selection flag, number and data entries.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.numberlist;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class NumberListCategory implements Serializable {

	private static final long serialVersionUID = 2658791216741216889L;

	private String categoryTitle;
	private String categoryName;
	private Boolean defaultSelect;
	private Double number;
	private List<NumberListCategoryData> data;
	private String emptyPromptText;

}
