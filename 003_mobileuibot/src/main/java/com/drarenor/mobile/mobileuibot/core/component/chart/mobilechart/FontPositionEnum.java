/*
 * Assigns integer codes 1 and 2 to placing text above or below, read through getType.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart;

import lombok.Getter;

@Getter
public enum FontPositionEnum {
    FONT_ABOVE(1),FONT_BELOW(2);
    private int type;
    FontPositionEnum(int type) {
        this.type =type;
    }
}
