package com.drarenor.mobile.mobileuibot.core.layout.analyzer;


public enum LayoutAnalyzerTypeEnum {
    ;
}
