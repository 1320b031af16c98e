/*
 * Names four page layout kinds: search, notification list, chatting and project summary.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout;

public enum UiBotLayoutTypeEnum {
    /**
     * 查詢的單據
     */
    SEARCH,
    /**
     * 通知清單
     */
    NOTIFICATION_LIST,
    /**
     * 聊天列表
     */
    CHATTING,
    /**
     * 單據摘要
     */
    PROJECT_SUMMARY
}
