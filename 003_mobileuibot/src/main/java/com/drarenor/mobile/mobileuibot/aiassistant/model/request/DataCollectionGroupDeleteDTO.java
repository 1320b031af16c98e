/*
 * Request body for deleting a tenant's data-collection groups by id; token, locale and tenant id
 * must be non-blank.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class DataCollectionGroupDeleteDTO {
    /**
     * 用户Token
     */
    @NotBlank(message = "用户Token不能为空")
    private String iamUserToken;

    /**
     * 语言类别
     */
    @NotBlank(message = "语言类别不能为空")
    private String locale;

    /**
     * 租户Id
     */
    @NotBlank(message = "租户Id不能为空")
    private String tenantId;

    /**
     * Starts as an empty string rather than null when no value is set, and has no blank check.
     */
    private String asaCode = "";

    /**
     * 分组ID列表
     */
    private List<String> groupIds;
}
