/*
 * Carries the account a verification code is sent to and the scene it is for. When validated, both
 * must be non-blank, and scene must equal the getValue result of an EmcVerificationCodeSceneEnum
 * constant, or the message lists the valid options.
 */
package com.drarenor.mobile.mobileuibot.user.request;

import com.drarenor.mobile.mobileuibot.api.BaseRequest;
import com.drarenor.mobile.mobileuibot.api.EnumConstraint;
import com.drarenor.mobile.mobileuibot.proxy.emc.model.EmcVerificationCodeSceneEnum;

import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 发送验证码: to the account, for a scene.
 */
@Data
public class VerificationCodeReq extends BaseRequest {
    private static final long serialVersionUID = 1L;

    /**
     * 账号
     */
    @NotBlank(message = "account字段不能为空")
    private String account;

    /**
     * 场景
     */
    @NotBlank(message = "scene字段不能为空")
    @EnumConstraint(enumClass = EmcVerificationCodeSceneEnum.class, valueMethod = "getValue", message = "字段 scene 的输入值 '{value}' 不合法! 有效选项: {values}")
    private String scene;
}
