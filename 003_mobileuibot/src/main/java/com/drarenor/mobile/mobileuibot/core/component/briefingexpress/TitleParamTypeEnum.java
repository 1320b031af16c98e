/*
 * Lists the subtitle parameter types, each paired with the string getType returns; UNREAD is the
 * only one.
 */
package com.drarenor.mobile.mobileuibot.core.component.briefingexpress;

/**
 * 副标题参数的类型；UNREAD 由未读数替换
 */
public enum TitleParamTypeEnum {
    UNREAD("UNREAD");

    private final String type;

    TitleParamTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
