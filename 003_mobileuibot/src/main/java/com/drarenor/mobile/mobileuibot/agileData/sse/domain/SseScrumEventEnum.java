/*
 * Maps the scrum analysis stream's event names to constants holding the dotted wire name and a
 * description, covering solution steps, semantic detail messages, results, per-step completion and
 * the final done marker. Nested enums give the payload's message kind, which is only text here,
 * and its data types analysis, questionWay and result.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.domain;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 问答 scrum 返回数据event
 */
public enum SseScrumEventEnum {

    /**
     * 解题步骤
     */
    SCRUMBI_ANALYSIS("scrumbi.analysis", "解题步骤"),
    /**
     * 语义过程消息
     */
    MESSAGE_DETAIL("message.detail", "语义过程消息"),
    /**
     * 解析结果
     */
    SCRUMBI_RESULT("scrumbi.result", "解析结果"),
    /**
     * 当前步骤执行结束
     */
    SCRUMBI_COMPLEATE("scrumbi.compleate", "当前步骤执行结束"),
    /**
     * 解析完成
     */
    SCRUMBI_DONE("scrumbi.done", "解析完成");


    /**
     * Dotted event name such as "scrumbi.result". The stored string for SCRUMBI_COMPLEATE is
     * spelled "scrumbi.compleate", so any comparison must use that exact spelling.
     */
    private final String event;
    private final String desc;

    public String getEvent() {
        return event;
    }

    public String getDesc() {
        return desc;
    }

    SseScrumEventEnum(final String event, final String desc) {
        this.event = event;
        this.desc = desc;
    }


    /**
     * Holds the single TEXT kind, whereas the ania counterpart also has file and card.
     */
    public enum EventDataMessageEnum {
        /**
         * 文本消息
         */
        TEXT("text", "文本消息");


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
     * Each constant's default value equals its type string; for example, QUESTION_WAY has both
     * type and default "questionWay". As a result, getDefaultValue never returns null for these
     * constants.
     */
    public enum SseEventDataTypeEnum {
        /**
         * 解题步骤
         */
        ANALYSIS("analysis", "analysis", "解题步骤"),
        /**
         * 解题思路
         */
        QUESTION_WAY("questionWay", "questionWay", "解题思路"),

        /**
         * 解析结果
         */
        RESULT("result", "result", "解析结果");


        private final String type;
        private final String defaultValue;
        private final String desc;

        public static SseAniaEventEnum.SseEventDataTypeEnum getEventDataType(String type) {
            if (StringUtils.isNotBlank(type)) {
                for (SseAniaEventEnum.SseEventDataTypeEnum eventDataType : SseAniaEventEnum.SseEventDataTypeEnum.values()) {
                    if (eventDataType.getType().equals(type)) {
                        return eventDataType;
                    }
                }
            }
            return null;

        }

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
