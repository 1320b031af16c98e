/*
 * A string map of design parameters with two keys mirrored into typed fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.HashMap;

/**
 * @description: E+
 */
public class UiBotDesignParameter extends HashMap<String, String> {

    private static final long serialVersionUID = 4310430399257064116L;

    /**
     * 設定Default工作
     */
    private String            DWCallWork;

    public String getDWCallWork() {
        // The field wins over the map. After setDWCallWork("A") and then put("DWCallWork", "B"),
        // this getter still returns "A".
        if (null != this.DWCallWork) {
            return this.DWCallWork;
        } else {
            return super.get("DWCallWork");
        }
    }

    /**
     * Unlike UiBotActionExtendParas, this setter also writes the map entry, so map readers see the
     * value too.
     */
    public void setDWCallWork(String DWCallWork) {
        this.DWCallWork = DWCallWork;
        super.put("DWCallWork", DWCallWork);
    }

    /**
     * 是否為CallWork的資料 true:是 false:否
     */
    private String DWIsRawData;

    public String getDWIsRawData() {
        if (null != this.DWIsRawData) {
            return this.DWIsRawData;
        } else {
            return super.get("DWIsRawData");
        }
    }

    public void setDWIsRawData(String DWIsRawData) {
        this.DWIsRawData = DWIsRawData;
        super.put("DWIsRawData", DWIsRawData);
    }

}
