/*
 * Request body for adding or updating a tenant's data-collection groups; token, locale and tenant
 * id must be non-blank.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataCollectionGroupModel;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class DataCollectionGroupAddOrUpdateDTO {

    @NotBlank(message = "用户Token不能为空")
    private String iamUserToken;

    @NotBlank(message = "语言类别不能为空")
    private String locale;

    @NotBlank(message = "租户Id不能为空")
    private String tenantId;

    /**
     * Carries no constraint, so it may be null or empty after validation passes.
     */
    private List<KnowledgeMapsDataCollectionGroupModel> config;
}
