/*
 * Submit strategies for a button; DSL is the only constant.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

public enum SubmitStrategyEnum {
	DSL,
}
