/*
 * Carries a message's single-sign-on settings: whether SSO login is needed, the SSO system code,
 * and web or mobile.
 */
package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class DrarenorAimMessageContentConfig implements Serializable {
    private static final long serialVersionUID = 8161370773490592771L;

    /**
     * A Boolean wrapper, so an unset value stays null rather than false.
     */
    private Boolean   ssoLogin;     //是否需要sso登录
    private String    ssoAppCode;   //sso系统代码
    private String    appType;      //系统类型 web or mobile
}
