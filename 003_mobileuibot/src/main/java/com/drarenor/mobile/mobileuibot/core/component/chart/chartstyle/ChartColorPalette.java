package com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle;

/**
 * 图表的分类色盘
 */
public final class ChartColorPalette {

    /**
     * 分类色盘，依序取色
     */
    private static final String[] CATEGORY_PALETTE = {
            "#4670F7", "#2FC7A0", "#FFB54D", "#F55C5C", "#8B6CF0", "#3CB3F2", "#F58D4E", "#9AC759", "#E867B0", "#6E7C99"
    };

    private ChartColorPalette() {
    }

    /**
     * The color of the index-th of categoryCount categories; indexes past the palette wrap around.
     */
    public static String getColorFromCategoryPalette(int index, int categoryCount) {
        int size = Math.max(1, Math.min(categoryCount, CATEGORY_PALETTE.length));
        return CATEGORY_PALETTE[Math.floorMod(index, size) % CATEGORY_PALETTE.length];
    }
}
