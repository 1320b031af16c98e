/*
 * Codes for the kind of asynchronous tab item response: 1 for a tab controller item, 2 for the UI
 * bot mode, read through getType.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

public enum CustomTabControllerItemAsyncResponseTypeEnum {

    CUSTOM_TAB_CONTROLLER_ITEM(1),
    UIBOTMODE(2);

    private final Integer type;

    private CustomTabControllerItemAsyncResponseTypeEnum(Integer type){
        this.type = type;
    }

    public Integer getType(){
        return type;
    }
}
