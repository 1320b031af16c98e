/*
 * Defines the direction codes for an app entrance; HORIZONTAL, the only constant, carries code 1.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance;

/**
 * 方向
 */
public enum AppEntranceDirectionEnum {
    /**
     * 水平向
     */
    HORIZONTAL(1);

    private Integer value;

    AppEntranceDirectionEnum(Integer value){
        this.value = value;
    }

    public Integer getValue(){
        return this.value;
    }
}
