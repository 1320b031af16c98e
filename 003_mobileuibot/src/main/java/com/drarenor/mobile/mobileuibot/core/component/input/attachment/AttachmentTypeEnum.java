/*
 * Enumerates the attachment access modes, read-only and read-write, each paired with an integer
 * code from getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

public enum AttachmentTypeEnum {
    /**
     * 只读
     */
    READ_ONLY(1),
    /**
     * 可读写
     */
    READ_AND_WRITE(2);

    private Integer value;

    AttachmentTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
