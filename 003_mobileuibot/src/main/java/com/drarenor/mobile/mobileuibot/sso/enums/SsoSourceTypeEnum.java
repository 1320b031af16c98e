package com.drarenor.mobile.mobileuibot.sso.enums;

/**
 * Where a page was entered from (the request's sourceType).
 */
public enum SsoSourceTypeEnum {

    /** 消息中心 */
    NANA_MESSAGE("nanaMessage");

    private final String source;

    SsoSourceTypeEnum(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
