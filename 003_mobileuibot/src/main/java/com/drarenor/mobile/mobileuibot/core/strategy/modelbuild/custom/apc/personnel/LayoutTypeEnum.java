/*
 * Layout directions, each carrying an integer code: horizontal is 0, vertical is 1.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel;

public enum LayoutTypeEnum {
    /**
     * 水平布局
     */
    HORIZONTAL(0),
    /**
     * 垂直布局
     */
    VERTICAL(1);

    private Integer value;

    LayoutTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue(){
        return value;
    }
}
