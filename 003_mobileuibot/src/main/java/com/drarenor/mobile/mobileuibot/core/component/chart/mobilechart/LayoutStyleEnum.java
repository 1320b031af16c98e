/*
 * Assigns integer codes 1 (NEWLINE) and 2 (LEVEL) to layout styles, read through getType.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart;

import lombok.Getter;

@Getter
public enum LayoutStyleEnum {
    NEWLINE(1),LEVEL(2);
    private int type;
    LayoutStyleEnum(int type) {
        this.type =type;
    }
}
