/*
 * Logistics party roles, each carrying a fixed integer code that getValue returns.
 */
package com.drarenor.mobile.mobileuibot.core.component.logistics;

/**
 * 物流枚舉類型
 */
public enum LogisticsEnum {
    //節點
    INTERMEDIATE_NODE(0),
    //接收方
    RECEIVER(2),
    //發貨方
    SEND(1);

    private Integer value;

    private LogisticsEnum(Integer value) {
        this.value=value;
    }

    /**
     * Use this rather than ordinal(): RECEIVER has ordinal 1 but code 2.
     */
    public Integer getValue(){
        return this.value;
    }
}
