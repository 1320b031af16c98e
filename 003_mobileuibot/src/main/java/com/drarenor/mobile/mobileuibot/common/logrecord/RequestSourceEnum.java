/*
 * Lists two request origins, internal and external, each holding a fixed lowercase source string
 * that getSource returns.
 */
package com.drarenor.mobile.mobileuibot.common.logrecord;

/**
 * 类说明：
 *     请求来源枚举
 *
 */
public enum RequestSourceEnum {
    // 內部服务請求
    INNER("inner"),

    // 外部（前端）請求
    OUTER("outer");

    private String source;

    RequestSourceEnum(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
