package com.drarenor.mobile.mobileuibot.core.component.divider;


public enum DividerTypeEnum {
    ;
}
