/*
 * Holds the identity and contact fields IAM returns for a user, as a Lombok data bean with no
 * logic.
 */
package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A user as IAM describes it.
 */
@Data
public class DrarenorIamUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long sid;
    private String id;
    private String name;
    private String email;
    private String telephone;
    private Boolean doubleCheck;
    private String identityCodeAcceptType;
}
