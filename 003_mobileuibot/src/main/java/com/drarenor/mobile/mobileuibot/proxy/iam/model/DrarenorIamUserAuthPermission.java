package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A permission IAM grants the user (in DrarenorIamUserAuthResult.permissions).
 */
@Data
public class DrarenorIamUserAuthPermission implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;
}
