package com.drarenor.mobile.mobileuibot.core.component.card;

public interface CardLayout<T1, T2> {
	
	/**
	 * Each method declares its own T1/T2, shadowing the interface's, so callers choose the return
	 * type.
	 */
	public <T1> T1 getCardTitle();

	public <T2> T2 getCardContent();

}
