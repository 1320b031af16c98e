/*
 * Carries the account whose existence is checked; when validated, a null, empty or blank account
 * is rejected with the given message.
 */
package com.drarenor.mobile.mobileuibot.user.request;

import com.drarenor.mobile.mobileuibot.api.BaseRequest;

import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 账号是否存在校验
 */
@Data
public class AccountExistCheckReq extends BaseRequest {
    private static final long serialVersionUID = 1L;

    /**
     * 账号
     */
    @NotBlank(message = "account字段不能为空")
    private String account;
}
