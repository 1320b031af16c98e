package com.drarenor.mobile.mobileuibot.scanner;

/**
 * The QR-code strategies; a value is the bean name QrCodeStrategyFactory finds the strategy by.
 */
public enum QrCodeStrategyEnum {
    /**
     * 预览门户 (content t = 101)
     */
    QR_CODE_PREVIEW_PORTAL("qrCodePrePortal"),
    /**
     * 查询任务 (any other t)
     */
    QR_CODE_SEARCH_TASK("qrCodeSearchTask");

    private final String value;

    QrCodeStrategyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
