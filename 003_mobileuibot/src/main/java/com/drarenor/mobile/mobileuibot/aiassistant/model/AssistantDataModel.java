package com.drarenor.mobile.mobileuibot.aiassistant.model;

import lombok.Data;

/**
 * <p>
 *  数字助理数据
 * </p>
 */
@Data
public class AssistantDataModel {
    // asaCode
    private String assistantCode;
    // 名称
    private String assistantName;
    // 头像地址
    private String iconUrl;
    // 图标类型
    private String iconType;
    // 简要描述
    private String briefDescription;
    // 详细描述
    private String detailDescription;
    // 租户权限
    private Integer tenantPermission;
    // 用户权限
    private Integer userPermission;
}
