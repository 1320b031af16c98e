/*
 * Gives each read state the integer getState returns: 0 for UNREAD and 1 for READ.
 */
package com.drarenor.mobile.mobileuibot.notification.enums;

/**
 * 资讯已读状态枚举类
 *
 */
public enum AthenaNotificationReadStateEnum {

    UNREAD(0),
    READ(1);

    private Integer state;

    AthenaNotificationReadStateEnum(Integer state) {
        this.state = state;
    }

    public Integer getState() {
        return state;
    }

}
