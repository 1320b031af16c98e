package com.drarenor.mobile.mobileuibot.portal.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 使用的推荐策略
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class UsePortalTypeResp {
    /**
     * 推荐类型（1:企业订阅小悦、2:企业订阅白名单应用、3:个人订阅小悦、4:个人订阅白名单应用、5:个人配置小悦、6:个人配置自助化应用）
     */
    private Integer portalType;
    /**
     * 门户ID
     */
    private String mobilePortalId;
    /**
     * 门户名称
     */
    private String portalName;
}
