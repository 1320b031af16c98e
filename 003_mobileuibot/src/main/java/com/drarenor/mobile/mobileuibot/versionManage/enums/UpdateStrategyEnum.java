/*
 * Assigns integer codes to an app update strategy: 0 no update, 1 recommended update and 2 forced
 * update, returned by getValue.
 */
package com.drarenor.mobile.mobileuibot.versionManage.enums;

/**
 * 应用更新策略
 *
 */
public enum UpdateStrategyEnum {

    /**
     * 无更新
     */
    NONE(0),

    /**
     * 建议更新
     */
    RECOMMEND(1),

    /**
     * 强制更新
     */
    FORCE(2);

    private final Integer value;

    UpdateStrategyEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }

}
