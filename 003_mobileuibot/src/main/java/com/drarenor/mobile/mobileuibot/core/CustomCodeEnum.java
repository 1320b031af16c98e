package com.drarenor.mobile.mobileuibot.core;

/**
 * The custom work types of the Zhilink barcode scan, sent by the app as the {@code type} parameter.
 * The values follow the numbering of the cases in ZhilinkController.haveBarcodeMsg:
 * 0 条码粘贴 (paste), 1 领料出库 (check out).
 */
public enum CustomCodeEnum {
    /**
     * 条码粘贴
     */
    PASTE("0"),
    /**
     * 领料出库
     */
    CHECKOUT("1");

    private String value;

    private CustomCodeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
