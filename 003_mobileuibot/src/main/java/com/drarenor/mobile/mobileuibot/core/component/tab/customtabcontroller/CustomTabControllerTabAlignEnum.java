/*
 * Integer codes for tab alignment, 0 center, 1 left and 2 right; CENTER gives the tab wrapper's
 * default alignmentType.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

public enum CustomTabControllerTabAlignEnum {

    CENTER(0),
    LEFT(1),
    RIGHT(2);

    private Integer value;

    CustomTabControllerTabAlignEnum(Integer value){
        this.value = value;
    }

    public Integer getValue(){
        return this.value;
    }
}
