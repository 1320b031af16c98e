/*
 * Button layout modes, folded or tiled, each exposed to callers as an integer code.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

/**
 * 按钮布局类型
 */
public enum ButtonLayoutTypeEnum {

    FOLD(1),
    TILE(2);

    private final Integer value;

    ButtonLayoutTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }
}
