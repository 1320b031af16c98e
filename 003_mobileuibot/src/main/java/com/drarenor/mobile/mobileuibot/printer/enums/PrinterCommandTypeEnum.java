package com.drarenor.mobile.mobileuibot.printer.enums;

/**
 * Printer command languages; renaming a constant changes the string its name() returns.
 */
public enum PrinterCommandTypeEnum {
    /**
     * ZPL 打印指令
     */
    ZPL,
    /**
     * CPCL 打印指令
     */
    CPCL,
    /**
     * TSPL 打印指令
     */
    TSPL,
    /**
     * ESC 打印指令
     */
    ESC
}
