/*
 * Lists the four mobile layout types for components, each carrying a fixed integer code from 1 to
 * 4 that getValue returns for use in component data.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout;

/**
 * App布局类型
 */
public enum ComponentLayoutTypeEnum {
    /**
     * 垂直展示（手机端）：用于为手机端列表结构排列App或内容
     */
    VERTICAL(1),

    /**
     * 流式展示（手机端）：用于为手机端App按分类显示且分类支持折叠功能
     */
    FLOW(2),

    /**
     * 宫格展示（手机端）：用于为手机端App按宫格结构排列
     */
    GRID(3),

    /**
     * 线性展示（手机端）：用于为手机端App或是内容以线性结构排列
     */
    LINEAR(4);

    private Integer value;

    ComponentLayoutTypeEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
