package com.drarenor.mobile.mobileuibot.proxy.emc.model;

/**
 * The scenes an EMC verification code is sent for; the values are those of DrarenorEmcVerificationCodeEnum.
 */
public enum EmcVerificationCodeSceneEnum {
    REGISTER("register"),
    CHANGE_PASSWORD("changepassword"),
    UNFREEZE_LOGIN("unfreezelogin"),
    CUSTOM_CAPTCHA("customcaptcha"),
    VERIFICATION_CODE_LOGIN("verificationCodelogin");

    private final String value;

    EmcVerificationCodeSceneEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
