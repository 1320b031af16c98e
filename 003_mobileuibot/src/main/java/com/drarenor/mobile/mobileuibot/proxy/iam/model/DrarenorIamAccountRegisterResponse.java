/*
 * Adds one nullable registration flag to the shared base response fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import lombok.Data;

@Data
public class DrarenorIamAccountRegisterResponse extends DrarenorIamBaseResponse {
    private static final long serialVersionUID = -4322952785797996900L;
    /**
     * 是否注册，true：是，false：否
     */
    private Boolean isRegister;

}
