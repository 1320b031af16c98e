/*
 * Serializable report record that Lombok lets callers build either empty or with every field set
 * at once.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering or
 * adding fields changes its signature for every caller.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DrarenorAdtReportData implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 15994945966469087L;

    private String snapshotId;
    private String performerId;
    private String userName;
    private String tenantId;
    private String detectionId;
    private String requestTime;
    private String dmcId;
    private String title;
    private String createDate;
    private String modifyDate;
    private Integer readCount;
    private Integer status;

}
