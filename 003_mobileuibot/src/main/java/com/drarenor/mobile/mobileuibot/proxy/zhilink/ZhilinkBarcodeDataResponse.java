/*
 * Wraps the list of barcode records returned under the barcode_data key, each element bound as a
 * ZhilinkBarcodeData.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ZhilinkBarcodeDataResponse implements Serializable {
    /**
     * If barcode_data is absent, the list stays null rather than empty.
     */
    @JsonProperty(value = "barcode_data")
    private List<ZhilinkBarcodeData> barcodeData;

    public List<ZhilinkBarcodeData> getBarcodeData() {
        return barcodeData;
    }

    public void setBarcodeData(List<ZhilinkBarcodeData> barcodeData) {
        this.barcodeData = barcodeData;
    }

}
