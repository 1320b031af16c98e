/*
 * Mutable message bean whose boxed fields stay null until set, so callers must null-check them
 * before unboxing.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import lombok.Data;

@Data
public class DrarenorAdtProcessMessage {

    private Boolean alarm;

    private String msg;

    private Integer remainingUsage;

    private Integer totalUsage;

    private String snapshotId;

    private String requestTime;

    private String dataTipMessage;
}
