/*
 * Data object holding the label of one parsed field.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.parser;

import lombok.Data;

/**
 * 解析出的栏位数据
 */
@Data
public class ParseFieldData {

    private String label;
}
