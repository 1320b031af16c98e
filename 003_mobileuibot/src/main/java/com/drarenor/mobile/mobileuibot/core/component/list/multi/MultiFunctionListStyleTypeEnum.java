/*
 * Names the two list looks: card or split lines.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.multi;

/**
 * 列表樣式
 */
public enum MultiFunctionListStyleTypeEnum {
 CARD,SPLIT_LINE
}
