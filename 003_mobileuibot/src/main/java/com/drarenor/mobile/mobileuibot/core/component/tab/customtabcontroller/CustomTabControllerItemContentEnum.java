/*
 * Maps each content slot of a tab controller item to its property key, content or contentArea,
 * returned by getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

public enum CustomTabControllerItemContentEnum {

    CONTENT("content"),
    CONTENT_AREA("contentArea");

    private String value;

    CustomTabControllerItemContentEnum(String value){
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }
}
