/*
 * Cycles through a fixed two-color palette by index; for example, index 3 gives 3 % 2 = 1, the
 * second color.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

public final class TableCompoundColumnColorPalette {

    private static final String[] COLUMN_PALETTE = {
            "#383878",
            "#999999",
    };

    public static String getColorFromColumnPalette(final int dataIndex) {
        final int colorIdx = dataIndex % COLUMN_PALETTE.length;

        return COLUMN_PALETTE[colorIdx];
    }


}
