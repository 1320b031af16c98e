/*
 * Maps a backup flag to fixed integer codes, 0 for not backed up and 1 for backed up, read through
 * getValue.
 */
package com.drarenor.mobile.mobileuibot.versionManage.enums;

/**
 * Bak flag enum.
 */
public enum BakFlagEnum {
    /**
     * 未备份
     */
    UNBAK(0),
    /**
     * 已备份
     */
    BAK(1);

    private final Integer value;

    BakFlagEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
