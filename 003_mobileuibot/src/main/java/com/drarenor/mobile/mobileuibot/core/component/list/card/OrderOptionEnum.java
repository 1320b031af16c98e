package com.drarenor.mobile.mobileuibot.core.component.list.card;


public enum OrderOptionEnum {
    ;
}
