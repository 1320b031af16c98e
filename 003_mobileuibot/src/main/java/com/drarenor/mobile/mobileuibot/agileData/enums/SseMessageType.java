package com.drarenor.mobile.mobileuibot.agileData.enums;

/**
 * 与前端交互的消息类型
 */
public enum SseMessageType {
    /**
     * 文本消息
     */
    TEXT,
    /**
     * 自定义消息，包括 正在输出、完成
     */
    CUSTOM
}
