/*
 * Maps each action icon constant to its lowercase icon name string, returned by getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

public enum ActionIconNameEnum{
	EXPORT("export"), DOWNLOAD("download"), EXPORT_ALL("export_all"), IMPORT("import"),;

	private final String iconName;

	ActionIconNameEnum(String iconName){
		this.iconName=iconName;
	}

	public String getValue(){
		return iconName;
	}
}
