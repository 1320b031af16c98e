/*
 * Lists the four scan input kinds (single text, multiple text, numeric and icon), each fixed to an
 * integer code from 1 to 4 that getValue returns.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.scan.standard;

/**
 * @ClassName : InputScanTypeEnum
 * <pre>标准输入，扫码类型枚举包含如下几类</pre>
 */

public enum InputScanTypeEnum {

    // 条码展示样式配置；单条文本扫码
    SINGLE_TEXT_SCAN(1),

    // 条码展示样式配置；多条文本扫码
    MULTI_TEXT_SCAN(2),

    // 条码展示样式配置；数值扫码
    NUMERIC_SCAN(3),

    // 条码展示样式配置；图标扫码
    ICON_SCAN(4);

    private final Integer value;

    InputScanTypeEnum(final Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

}
