/*
 * Request that carries the two-factor switch and the second-verification type. Neither field has a
 * constraint, so either may be null.
 */
package com.drarenor.mobile.mobileuibot.user.request;

import com.drarenor.mobile.mobileuibot.api.BaseRequest;

import lombok.Data;

@Data
public class DoubleCheckUpdateReq extends BaseRequest {
    private static final long serialVersionUID = 4641910440360564377L;

    /**
     * 双因子验证
     */
    private Boolean doubleCheck;

    /**
     * 二次验证类型
     */
    private String identityCodeAcceptType;
}
