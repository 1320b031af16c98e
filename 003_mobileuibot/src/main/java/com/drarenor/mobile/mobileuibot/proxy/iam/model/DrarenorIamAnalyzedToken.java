package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * IAM's analysis of a user token: the user it belongs to (id null when the token is not valid).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DrarenorIamAnalyzedToken implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long sid;
    private String id;
    private String name;
    private Long tenantSid;
    private String tenantId;
    private String tenantName;
}
