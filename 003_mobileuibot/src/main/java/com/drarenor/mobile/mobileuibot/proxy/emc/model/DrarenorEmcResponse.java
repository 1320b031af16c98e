package com.drarenor.mobile.mobileuibot.proxy.emc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The verification code that EMC gives.
 */
@Data
public class DrarenorEmcResponse implements Serializable {

    private static final long serialVersionUID = 1363253881353478213L;

    private String code;
}
