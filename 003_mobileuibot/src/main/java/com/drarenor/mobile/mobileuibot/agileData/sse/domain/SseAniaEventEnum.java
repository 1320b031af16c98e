/*
 * Maps the event names of the ania question-answer stream to constants, each holding the dotted
 * wire name and a description, from chat creation through message deltas to completion, failure or
 * done. Two nested enums classify an event's payload: EventDataMessageEnum names the message kind,
 * and SseEventDataTypeEnum names the data type, carries an optional default value and offers a
 * lookup from its string.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.domain;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 问答对话ania 返回数据event
 */
public enum SseAniaEventEnum {
    /**
     * 会话开始
     */
    CHAT_CREATED("chat.created", "对话开始"),
    /**
     * 服务端检查数据结构通过后正在处理对话
     */
    CHAT_IN_PROGRESS("chat.in_progress", "服务端检查数据结构通过后正在处理对话"),
    /**
     * 消息数据
     */
    MESSAGE_DELTA("message.delta", "消息数据"),
    /**
     * 某一处理过程完成，type!=verbose时仅显示处理过程，type=verbose时代表当下轮次message.delta回答完成。
     */
    MESSAGE_COMPLETED("message.completed", "某一处理过程完成，type!=verbose时仅显示处理过程，type=verbose时代表当下轮次message.delta回答完成。"),
    /**
     * 服务端处理完成。收到此标记后前端取消显示"终止回答"
     */
    CHAT_COMPLETED("chat.completed", "服务端处理完成。收到此标记后前端取消显示\"终止回答\""),
    /**
     * 此事件用于标识对话失败。 收到此标记后前端取消显示"终止回答"
     */
    CHAT_FAILED("chat.failed", "此事件用于标识对话失败。 收到此标记后前端取消显示\"终止回答\""),
    /**
     * 本次会话的流式返回正常结束
     */
    CHAT_DONE("chat.done", "本次会话的流式返回正常结束");


    /**
     * Dotted event name such as "chat.done". The outer enum has no lookup from this string, so
     * callers compare getEvent() results themselves.
     */
    private final String event;
    private final String desc;

    public String getEvent() {
        return event;
    }

    public String getDesc() {
        return desc;
    }

    SseAniaEventEnum(final String event, final String desc) {
        this.event = event;
        this.desc = desc;
    }


    /**
     * Message kinds text, file and card. No from-string method exists here, so matching is done on
     * getMessageType.
     */
    public enum EventDataMessageEnum {
        /**
         * 文本消息
         */
        TEXT("text", "文本消息"),
        /**
         * 附件消息
         */
        FILE("file", "附件消息"),
        /**
         * 卡片消息
         */
        CARD("card", "卡片消息");

        private final String messageType;
        private final String desc;

        public String getMessageType() {
            return messageType;
        }

        public String getDesc() {
            return desc;
        }

        EventDataMessageEnum(final String messageType, final String desc) {
            this.messageType = messageType;
            this.desc = desc;
        }

    }

    /**
     * ANSWER has a null default value, so callers of getDefaultValue must handle null. VERBOSE's
     * default is a JSON object string whose msg_type is generate_answer_finish.
     */
    public enum SseEventDataTypeEnum {
        /**
         * 意图识别
         */
        INTENT_RECOGNITION("intent_recognition", "intent_recognition_finish", "意图识别完成"),
        /**
         * 回答
         */
        ANSWER("answer", null, "意图识别完成"),
        /**
         * 阶段消息
         */
        VERBOSE("verbose", "{\"msg_type\":\"generate_answer_finish\"}", "阶段消息类型");


        private final String type;
        private final String defaultValue;
        private final String desc;

        /**
         * Linear, case-sensitive scan of the three constants. Null, blank and unmatched input all
         * give null; for example "verbose" returns VERBOSE, while "Verbose" or " " returns null.
         */
        public static SseEventDataTypeEnum getEventDataType(String type) {
            if (StringUtils.isNotBlank(type)) {
                for (SseEventDataTypeEnum eventDataType : SseEventDataTypeEnum.values()) {
                    if (eventDataType.getType().equals(type)) {
                        return eventDataType;
                    }
                }
            }
            return null;

        }

        /**
         * True exactly when getEventDataType finds a match, so it follows the same case-sensitive,
         * blank-rejecting rule.
         */
        public static boolean isContainType(String type) {
            return Objects.nonNull(getEventDataType(type));
        }

        public String getType() {
            return type;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public String getDesc() {
            return desc;
        }

        SseEventDataTypeEnum(final String type, final String defaultValue, final String desc) {
            this.type = type;
            this.defaultValue = defaultValue;
            this.desc = desc;
        }

    }


}
