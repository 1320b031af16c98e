/*
 * Colour schemes for bottom buttons, each with an integer code and a Chinese description; codes 1
 * and 11 to 13 are solid backgrounds with white text, codes 2 and 21 to 24 light backgrounds
 * without stroke.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

public enum BottomButtonStyleTypeEnum {
    BLUE_WHITE(1, "蓝底白字"),
    RED_WHITE(11, "红底白字"),
    ORANGE_WHITE(12, "橙底白字"),
    GREEN_WHITE(13, "绿底白字"),
    LIGHT_GRAY_BLACK(2, "浅灰底黑字，无描边"),
    LIGHT_RED_RED(21, "浅红底红字，无描边"),
    LIGHT_ORANGE_ORANGE(22, "浅橙底橙字，无描边"),
    LIGHT_GREEN_GREEN(23, "浅绿底绿字，无描边"),
    LIGHT_BLUE_BLUE(24, "浅蓝底蓝字，无描边");

    private final int code;
    private final String description;

    BottomButtonStyleTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
