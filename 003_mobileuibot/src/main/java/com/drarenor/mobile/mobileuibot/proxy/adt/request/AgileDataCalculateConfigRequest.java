package com.drarenor.mobile.mobileuibot.proxy.adt.request;

import java.io.Serializable;

import lombok.Data;

/**
 * The user's choice to close the traffic threshold alert, saved in ADT.
 */
@Data
public class AgileDataCalculateConfigRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iamUserToken;

    private String locale;

    private String tenantId;

    private String userId;

    private Boolean closeTrafficThresholdAlert;
}
