/*
 * Request body for querying a tenant's data-collection groups, optionally narrowed by group id,
 * type and value. Only the token, locale and tenant id must be non-blank.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class DataCollectionGroupQueryDTO {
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
     * 分组ID
     */
    private String groupId;

    /**
     * 分组类型
     */
    private String type;

    /**
     * 分组值
     */
    private String groupValue;

    /**
     * Starts as an empty string rather than null when no value is set, and has no blank check.
     */
    private String asaCode = "";
}
