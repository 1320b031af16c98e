package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One metadata entry IAM keeps for a user (catalog, key, value), as it comes in the authored user.
 */
@Data
public class DrarenorIamUserMetadata implements Serializable {
    private static final long serialVersionUID = 1L;

    private String catalogId;
    private String key;
    private Object value;
}
