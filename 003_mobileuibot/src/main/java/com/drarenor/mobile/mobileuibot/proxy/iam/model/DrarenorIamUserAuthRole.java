package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A role IAM grants the user (in DrarenorIamUserAuthResult.roles).
 */
@Data
public class DrarenorIamUserAuthRole implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sid;

    private String id;

    private String name;
}
