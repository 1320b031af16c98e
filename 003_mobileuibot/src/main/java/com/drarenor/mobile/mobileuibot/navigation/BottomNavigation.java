/*
 * Serializable bean describing one bottom-navigation tab, with its label, selected and unselected
 * icons, target page, title and display options; Lombok generates the accessors, equals/hashCode
 * and both constructors.
 */
package com.drarenor.mobile.mobileuibot.navigation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BottomNavigation implements Serializable {

	private static final long serialVersionUID = -5423941248053942589L;
	/**
	 * Field order fixes the parameter order of the Lombok all-args constructor, so reordering
	 * fields changes every positional constructor call.
	 */
	private String name;
	private String unSelectedIcon;
	private String selectedIcon;
	// 在 App icon 中代表 icon 的遵循資料
	private Integer iconData;
	private String pageId;
	private String pageTitle;
	private Boolean showName;
	private Integer calenderType;

}
