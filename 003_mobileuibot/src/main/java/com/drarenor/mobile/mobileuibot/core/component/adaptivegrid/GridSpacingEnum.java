/*
 * Defines five grid spacing levels, each carrying an integer from 0 for EXTRA_SMALL up to 4 for
 * EXTRA_LARGE.
 */
package com.drarenor.mobile.mobileuibot.core.component.adaptivegrid;

/**
 * 自适应Grid间距.
 */
public enum GridSpacingEnum {

    EXTRA_SMALL(0),
    SMALL(1),
    MEDIUM(2),
    LARGE(3),
    EXTRA_LARGE(4);

    private final int value;

    GridSpacingEnum(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
