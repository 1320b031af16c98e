package com.drarenor.mobile.mobileuibot.core.component.search;


public enum SmartPreciseSearchStyleTypeEnum {
    ;
}
