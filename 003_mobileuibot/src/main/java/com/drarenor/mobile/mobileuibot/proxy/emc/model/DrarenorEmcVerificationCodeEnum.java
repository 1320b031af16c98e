/*
 * Defines the verification-code kinds, each holding a fixed string value, and a lookup that maps a
 * string to an ActionTypeEnum constant.
 */
package com.drarenor.mobile.mobileuibot.proxy.emc.model;

import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;

import java.util.Objects;

public enum DrarenorEmcVerificationCodeEnum {

	VERIFICATION_REGISTER("register"),
	VERIFICATION_CHANGEPASSWORD("changepassword"),
	VERIFICATION_UNFREEZELOGIN("unfreezelogin"),
	VERIFICATION_CUSTOMCAPTCHA("customcaptcha"),
	VERIFICATION_CODELOGIN("verificationCodelogin");
	
	private String value;
    DrarenorEmcVerificationCodeEnum(String value){
        this.value=value;
    }

	public String getValue() {
		return value;
	}

	/**
	 * Returns the first ActionTypeEnum constant, in declaration order, whose value equals the
	 * argument, or null when none does; Objects.equals accepts a null argument without throwing.
	 */
	public static ActionTypeEnum getEnumByValue(String value) {
        for (ActionTypeEnum testedEnum : ActionTypeEnum.values()) {
            if (Objects.equals(testedEnum.getValue(),value)) {
                return testedEnum;
            }
        }
        return null;
    }
	
}
