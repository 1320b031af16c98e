package com.drarenor.mobile.mobileuibot.core.componentsetting;


public enum ComponentSettingRequestIdEnum {
    ;
}
