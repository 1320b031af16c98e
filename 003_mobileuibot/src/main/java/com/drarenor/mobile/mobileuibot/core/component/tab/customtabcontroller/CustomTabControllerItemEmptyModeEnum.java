/*
 * Integer codes for a tab item's empty state: 0 for no data and no UI with more hidden, 1 for data
 * present but an empty UI with more shown.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

public enum CustomTabControllerItemEmptyModeEnum {

    EMPTY_DATA_AND_UI_WITH_HIDE_MORE(0),
    EXIST_DATA_BUT_EMPTY_IN_UI_WITH_SHOW_MORE(1);

    private Integer value;

    CustomTabControllerItemEmptyModeEnum(Integer value){
        this.value = value;
    }

    public Integer getValue(){
        return this.value;
    }
}
