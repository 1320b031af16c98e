package com.drarenor.mobile.mobileuibot.proxy.cam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The DingTalk single sign-on request: the authorization code DingTalk gave.
 */
@Data
public class DrarenorCamDingDingQuery implements Serializable {

    private static final long serialVersionUID = 2995373142438903982L;

    private String code;
}
