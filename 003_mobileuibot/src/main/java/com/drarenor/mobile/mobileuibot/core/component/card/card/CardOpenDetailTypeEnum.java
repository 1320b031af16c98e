/*
 * How a card opens its detail view: 0 by button or card, 1 card only, 2 button only.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.card;

public enum CardOpenDetailTypeEnum {
	BY_BUTTON_AND_CARD(0),
	BY_CARD(1),
	BY_BUTTON(2);

	private Integer value;

	CardOpenDetailTypeEnum(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return value;
	}

}
