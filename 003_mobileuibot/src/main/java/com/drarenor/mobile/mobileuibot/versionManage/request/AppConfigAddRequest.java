/*
 * Carries a new app's name, system type, environment, description and valid flag, each checked
 * with its own message when validated.
 */
package com.drarenor.mobile.mobileuibot.versionManage.request;

import com.drarenor.mobile.mobileuibot.api.EnumConstraint;
import com.drarenor.mobile.mobileuibot.versionManage.enums.ValidEnum;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * A new app (its code is given by the service).
 */
@Data
public class AppConfigAddRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "应用名称不能为空")
    private String name;

    @NotBlank(message = "系统类型不能为空")
    private String osType;

    @NotBlank(message = "环境不能为空")
    private String env;

    /**
     * Optional; the only field with no constraint.
     */
    private String descr;

    /**
     * Must be present and equal the getValue result of a ValidEnum constant.
     */
    @NotNull(message = "是否有效不能为空")
    @EnumConstraint(enumClass = ValidEnum.class, valueMethod = "getValue", message = "是否有效 的输入值 '{value}' 不合法! 有效选项: {values}")
    private Integer valid;
}
