/*
 * Enumerates the two attachment title styles, each paired with an integer code returned by
 * getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

public enum AttachmentStyleTypeEnum {
    /**
     * 标题弱化
     */
    TITLE_WEAKENED(1),
    /**
     * 标题正常
     */
    TITLE_NORMAL(2);

    private Integer value;

    AttachmentStyleTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
