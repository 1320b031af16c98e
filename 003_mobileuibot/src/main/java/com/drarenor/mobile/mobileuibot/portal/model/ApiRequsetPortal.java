package com.drarenor.mobile.mobileuibot.portal.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ApplicationColumnReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoContentResp;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 推荐页请求类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ApiRequsetPortal extends ApiRequest {
    /**
     * 推荐页类型
     **/
    private Integer portalType;

    /**
     * 页面类型（20:添加门户应用、21:应用调整）
     **/
    private Integer pageType;

    /**
     * 小悦列构造
     */
    private MobilePortalInfoContentResp mobilePortalInfoContentResp;

    /**
     * 白名单应用列构造
     */
    private ApplicationColumnReq applicationColumnReq;

    /**
     * 企业订阅列
     */
    private List<Long> columnIds;

    /**
     * 门户ApplicationId
     */
    private String applicationPrimaryId;

    /**
     * 自助化ApplicationIds 门户关联弹窗使用
     */
    private String customApplicationId;

    /**
     * 回调
     */
    private String callBackUrl;

    /**
     * 自助化ApplicationIdList
     */
    private List<Long> customApplicationIdList;

    /**
     * 是否是企业订阅列
     */
    private Boolean isAll;
}
