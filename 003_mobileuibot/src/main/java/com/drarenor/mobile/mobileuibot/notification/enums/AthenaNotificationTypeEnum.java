package com.drarenor.mobile.mobileuibot.notification.enums;

/**
 * athena专用通知类型枚举类
 *
 */
public enum AthenaNotificationTypeEnum {

    /**
     * There is no code field here, so any text form is name() and changes if a constant is
     * renamed.
     */
    NEW,          //新建
    UPDATE,       //更新
    EMERGENCY,    //紧急
    EXCEPTION,    //异常
    OVERDUE,      //超时未处理
    NOTICE,       //一般提醒
    PROXY,        //代理操作
    OTHER,       //其他
    SIGN_NOTICE;  //标签提醒

}
