package com.drarenor.mobile.mobileuibot.core.component;


public enum MobileLayoutTypeEnum {
    ;
}
