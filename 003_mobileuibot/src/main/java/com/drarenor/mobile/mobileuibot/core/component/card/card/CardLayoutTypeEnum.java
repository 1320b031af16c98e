/*
 * Card layouts as integer values: 0 default, 1 image left of text, 2 text left of image.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.card;

public enum CardLayoutTypeEnum {
    DEFAULT(0),
    LEFT_IMAGE_RIGHT_TEXT(1),
    LEFT_TEXT_RIGHT_IMAGE(2);

    private final Integer value;

    CardLayoutTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
