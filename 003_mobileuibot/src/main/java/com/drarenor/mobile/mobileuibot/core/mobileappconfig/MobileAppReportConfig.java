/*
 * Serializable holder for the hasTbbReport flag, read through hasReport().
 */
package com.drarenor.mobile.mobileuibot.core.mobileappconfig;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MobileAppReportConfig implements Serializable {

    private static final long serialVersionUID = -4153453958029661488L;

    /**
     * 是否有tbb分析圖表
     */
    private Boolean hasTbbReport;

    /**
     * Treats a null flag as false, so callers get a primitive answer even when the value was never
     * set.
     */
    public boolean hasReport(){
        return Boolean.TRUE.equals(getHasTbbReport());
    }

}
