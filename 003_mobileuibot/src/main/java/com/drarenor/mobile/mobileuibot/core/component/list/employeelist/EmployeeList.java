/*
 * Holds the fields of an employee list component: a title, a right-side title, a count, employee
 * entries and a style, and it reports EMPLOYEE_LIST as its type. The entry list starts empty and
 * the style starts at 1. Lombok generates chained setters, and equals/hashCode leave out
 * superclass fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.employeelist;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.ArrayList;
import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
@Accessors(chain = true)
public class EmployeeList extends BaseMobileComponent {

	private static final long serialVersionUID = -1306909430468181461L;

	public static final String COMPONENT_TYPE = "EMPLOYEE_LIST";

	/**
	 * 卡片标题
	 */
	private String title;

	/**
	 * 右侧卡片标题
	 */
	private String rightTitle;

	/**
	 * 数量
	 */
	private Integer total;

	/**
	 * 卡片数据
	 */
	private List<EmployeeData> employeeDatas = new ArrayList<>();

	/**
	 * 风格样式
	 */
	private Integer style = 1;

	@Override
	public String returnComponentType() {
		return COMPONENT_TYPE;
	}

}
