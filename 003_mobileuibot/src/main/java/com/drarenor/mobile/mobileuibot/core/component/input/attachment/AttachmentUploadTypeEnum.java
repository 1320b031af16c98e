/*
 * Enumerates the upload categories (picture, video, other) with integer codes 1 to 3.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.attachment;

public enum AttachmentUploadTypeEnum {
    PICTURE(1),
    VIDEO(2),
    OTHER(3);

    private final Integer value;

    AttachmentUploadTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
