package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import java.io.Serializable;

import lombok.Data;

/**
 * IAM's answer when a user token is refreshed into another tenant.
 */
@Data
public class DrarenorIamTokenRefreshTenant implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long tenantSid;
    private String tenantId;
    private String tenantName;
    private String userToken;
    private DrarenorIamAuthoredUser authoredUser;
}
