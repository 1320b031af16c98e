/*
 * Style choices for bottom buttons; each constant carries an integer code read through getValue,
 * and the codes do not follow declaration order.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

/**
 * 底部按钮类型
 */
public enum BottomButtonStyleEnum {

    STRESS(1),
    NORMAL(2),
    DETAIL_STRESS(3),
    DETAIL_NORMAL(4),
    DETAIL_NORMAL_BULE_STROKE(41),
    DETAIL_NORMAL_BULE_STROKE_BULE_FONT(44),
    DETAIL_NORMAL_RED_STROKE(42),
    DETAIL_NORMAL_GREEN_STROKE(43),
    SELECT_ALL(5);

    private final Integer value;

    BottomButtonStyleEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return this.value;
    }

}
