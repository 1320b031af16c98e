/*
 * Maps webview size choices to integer codes 1 to 4, read through getMode().
 */
package com.drarenor.mobile.mobileuibot.core.component.webview;

import lombok.Getter;

@Getter
public enum WebviewSizeModeEnum {
    SMALL(1),
    MEDIUM(2),
    LARGE(3),
    CUSTOMIZE(4);
    private final Integer mode;

    WebviewSizeModeEnum(Integer mode) {
        this.mode = mode;
    }
}
