/*
 * Lists the four message bar kinds as plain constants with no attached values.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

/**
 * 消息条类型
 */
public enum MessageBarTypeEnum {

    FINISH, WARNING, NORMAL, ERROR
}
