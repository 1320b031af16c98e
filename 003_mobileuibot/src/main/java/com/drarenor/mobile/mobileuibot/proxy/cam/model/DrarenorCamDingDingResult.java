package com.drarenor.mobile.mobileuibot.proxy.cam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The result of a DingTalk single sign-on: who logged in and the token.
 */
@Data
public class DrarenorCamDingDingResult implements Serializable {

    private static final long serialVersionUID = 2245386761848783647L;

    private String userToken;
    private String userId;
}
