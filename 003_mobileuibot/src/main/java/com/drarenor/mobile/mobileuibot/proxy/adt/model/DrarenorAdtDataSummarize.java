/*
 * Serializable summary holder; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class DrarenorAdtDataSummarize implements Serializable {

    private String summarizeMsg;
    private String summarizeData;
    /**
     * Lombok names these accessors isData() and setData(), not isIsData().
     */
    private boolean isData;
}
