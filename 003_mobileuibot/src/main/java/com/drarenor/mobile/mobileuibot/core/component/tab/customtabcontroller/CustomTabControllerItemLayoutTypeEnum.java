/*
 * Integer codes for a tab item's layout direction, 0 horizontal and 1 vertical, read through
 * getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

public enum CustomTabControllerItemLayoutTypeEnum {

    HORIZONTAL(0),
    VERTICAL(1);

    private Integer value;

    CustomTabControllerItemLayoutTypeEnum(Integer value){
        this.value = value;
    }

    public Integer getValue(){
        return this.value;
    }
}
