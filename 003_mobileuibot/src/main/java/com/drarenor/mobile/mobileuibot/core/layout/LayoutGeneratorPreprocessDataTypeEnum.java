package com.drarenor.mobile.mobileuibot.core.layout;


public enum LayoutGeneratorPreprocessDataTypeEnum {
    ;
}
