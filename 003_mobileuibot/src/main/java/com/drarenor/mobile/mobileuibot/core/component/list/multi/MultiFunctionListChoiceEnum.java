/*
 * Names the four selection modes: single, multiple, none or disabled.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.multi;

/**
 * 列表可否選取
 */
public enum MultiFunctionListChoiceEnum {
	SINGLE_CHOICE, MULTIPLE_CHOICE, NO_CHOICE,DISABLE_CHOICE
}
