/*
 * Maps full- and half-screen webview widths to codes 1 and 2, read through getMode().
 */
package com.drarenor.mobile.mobileuibot.core.component.webview;

import lombok.Getter;

@Getter
public enum WebviewWidthModeEnum {
    FULL_SCREEN(1),
    HALF_SCREEN(2);
    private final Integer mode;

    WebviewWidthModeEnum(int mode) {
        this.mode = mode;
    }
}
