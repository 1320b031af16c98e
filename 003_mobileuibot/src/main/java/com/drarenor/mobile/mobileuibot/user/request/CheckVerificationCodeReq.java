/*
 * Request for checking a verification code. Account, scene and identifyingCode must all be
 * non-blank, and scene must also match a value from getValue on EmcVerificationCodeSceneEnum.
 */
package com.drarenor.mobile.mobileuibot.user.request;

import com.drarenor.mobile.mobileuibot.api.BaseRequest;
import com.drarenor.mobile.mobileuibot.api.EnumConstraint;
import com.drarenor.mobile.mobileuibot.proxy.emc.model.EmcVerificationCodeSceneEnum;

import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.NotBlank;

@Data
@NoArgsConstructor
public class CheckVerificationCodeReq extends BaseRequest {
    /**
     * A fixed serial version keeps serialized forms compatible while the fields stay compatible.
     */
    private static final long serialVersionUID = 2520188629266630697L;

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

    /**
     * 验证码
     */
    @NotBlank(message = "identifyingCode字段不能为空")
    private String identifyingCode;
}
