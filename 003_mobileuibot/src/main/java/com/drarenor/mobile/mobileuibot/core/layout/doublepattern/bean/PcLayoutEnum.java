package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean;


public enum PcLayoutEnum {
    ;
}
