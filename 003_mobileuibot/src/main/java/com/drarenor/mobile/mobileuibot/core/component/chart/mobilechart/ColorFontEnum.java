/*
 * Names a fixed set of colors, each holding a hash-prefixed six-digit hex color string exposed
 * through a Lombok-generated getHexValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart;

import lombok.Getter;

@Getter
public enum ColorFontEnum {
    AQUA("#89DBC8"),GREEN("#00B42A"),LIGHT_BLUE("#AFB8D0"),BLUE("#8389E0"),YELLOW("#FFE873"),
    ORANGE("#FCBB3A"),LIGHT_ORANGE("#F79868"),RED("#EE5A5A"),DARK_GRAY("#333333");

    ColorFontEnum(String hexValue) {
        this.hexValue = hexValue;
    }

    private final String hexValue;
}
