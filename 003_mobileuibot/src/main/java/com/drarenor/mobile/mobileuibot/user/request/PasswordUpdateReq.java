package com.drarenor.mobile.mobileuibot.user.request;

import com.drarenor.mobile.mobileuibot.api.BaseRequest;

import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 修改密码: the account's new password, with the code checked before.
 */
@Data
public class PasswordUpdateReq extends BaseRequest {
    private static final long serialVersionUID = 1L;

    /**
     * 账号
     */
    @NotBlank(message = "account字段不能为空")
    private String account;

    /**
     * 新密码
     */
    @NotBlank(message = "password字段不能为空")
    private String password;

    /**
     * 验证码
     */
    @NotBlank(message = "identifyingCode字段不能为空")
    private String identifyingCode;
}
