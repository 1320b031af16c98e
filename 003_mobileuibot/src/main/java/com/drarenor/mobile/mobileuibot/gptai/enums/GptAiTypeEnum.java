package com.drarenor.mobile.mobileuibot.gptai.enums;

/**
 * GPT 助理枚举
 */
public enum GptAiTypeEnum {
    /**
     * 其他
     */
    OTHER,
    /**
     * 只有1个助理
     */
    ONLY_ASSISTANT,
    /**
     * 多个助理时
     */
    MULTIPLE_ASSISTANTS;
}
