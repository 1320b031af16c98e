package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.Builder;
import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * aiforge配置信息查询
 * */
@Data
@Builder
public class EchoExperienceRoleConfigDataQueryDTO {

    //region
    @NotBlank(message="region cannot be empty")
    private String district;

    //locale
    @NotBlank(message="locale cannot be empty")
    private String locale;

}
