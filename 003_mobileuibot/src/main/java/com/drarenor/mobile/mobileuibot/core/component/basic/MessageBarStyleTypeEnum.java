/*
 * Gives each pairing of message bar text and background colour an integer code from 1 to 4, in the
 * order the enum lists them, which getType returns.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

/**
 * 消息条背景色
 *  红字，粉色背景
    黑字，白色背景
    黑字，浅绿色背景
    黑字，淡黄色背景
 */
public enum MessageBarStyleTypeEnum {

    RED_WORD_PINK_BACKGROUDCOLOR(1), BLACK_WORD_WHITE_BACKGROUDCOLOR(2), BLACK_WORD_GREEN_BACKGROUDCOLOR(3), BLACK_WORD_YELLOW_BACKGROUDCOLOR(4);

    private Integer type;

    private MessageBarStyleTypeEnum(Integer type){
        this.type = type;
    }

    public Integer getType(){
        return type;
    }
}
