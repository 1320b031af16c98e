package com.drarenor.mobile.mobileuibot.proxy.emc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The result of checking a verification code in EMC: the renewed token.
 */
@Data
public class CheckVerificationCodeResponse implements Serializable {

    private static final long serialVersionUID = 3785666079667688527L;

    private String token;
}
