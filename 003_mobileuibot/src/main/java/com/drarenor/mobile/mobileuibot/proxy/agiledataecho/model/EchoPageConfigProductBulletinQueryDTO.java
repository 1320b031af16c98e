package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The product bulletins (and opening remarks) of a user group, asked of Echo as the user.
 */
@Data
public class EchoPageConfigProductBulletinQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iamUserToken;

    private String locale;

    private String tenantId;

    private String userGroup;
}
