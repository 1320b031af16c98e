/*
 * Maps each message template constant to the string code getType returns, "1" or "2".
 */
package com.drarenor.mobile.mobileuibot.notification.enums;

/**
 * athena通知使用的企业消息模版枚举值
 *
 */
public enum AthenaMessageTemplateEnum {

    GROUP_DISPLAY("1"),
    FIELD_LIST("2");

    private String type;

    AthenaMessageTemplateEnum(String type) {
        this.type = type;
    }

    public String getType(){
        return this.type;
    }

}
