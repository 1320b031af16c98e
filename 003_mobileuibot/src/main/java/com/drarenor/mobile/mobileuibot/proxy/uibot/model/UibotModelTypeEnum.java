/*
 * Lists the model type codes, each constant carrying an Integer value; DEFAULT_PAGE_MODEL holds 0.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

/**
 * 记录UiBotModel是什么类型数据（UiBotModel.modelType的取值）
 */
public enum UibotModelTypeEnum {
    /**
     * 默认页面模型
     */
    DEFAULT_PAGE_MODEL(0);

    private final Integer value;

    UibotModelTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
