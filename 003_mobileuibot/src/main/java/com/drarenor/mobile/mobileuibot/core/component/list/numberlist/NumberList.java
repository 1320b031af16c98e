/*
 * Serializable bean for a titled list component whose categories each hold their own data; Lombok
 * @Data generates accessors and returnComponentType gives the NUMBER_LIST tag.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.numberlist;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class NumberList extends BaseMobileComponent implements Serializable {
public static final String COMPONENT_TYPE = "NUMBER_LIST";
	private static final long serialVersionUID = 4885973461518505566L;

	private String title;
	private String morePageTitle;
	/**
	 * A boxed Integer, so it stays null until set.
	 */
	private Integer displayDataNum;
	private List<NumberListCategory> categoryList;
	private Boolean showCategoryTitle;

	@Override
	public String returnComponentType() {
		return COMPONENT_TYPE;
	}
}
