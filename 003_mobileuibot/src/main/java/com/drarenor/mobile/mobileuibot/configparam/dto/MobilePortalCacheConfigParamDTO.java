/*
 * Holds the mobile portal cache settings: the tenants they cover, how long cached data lives, how
 * often it is refreshed in the background, and per-portal forced refresh intervals, each time
 * paired with a duration code for the admin console.
 */
package com.drarenor.mobile.mobileuibot.configparam.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName MobilePortalCacheConfigParamDTO.class
 */
@Data
public class MobilePortalCacheConfigParamDTO implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * Tenants these cache settings apply to.
     */
    private List<String> tenantList;

    // mobileportal快取過期時間 單位：秒
    private Integer expiredTime;

    // 快取過期時間代碼 (這個欄位是給管理台使用)
    private Integer expiredTimeDuration;

    // mobileportal 定時更新快取時間間隔 單位：秒
    private Integer asyncFetchDataTime;

    // 定時更新間隔時間代碼 (這個欄位是給管理台使用)
    private Integer asyncFetchDataTimeDuration;

    // 客製化Portal幾秒強制主動更新一次快取, 設定為0代表不需要強制更新
    // 但依然跟隨總體定時更新參數asyncFetchDataTime跟其他Portal共執行緒
    private List<ExpandTimePortal> expandTimePortal;


    @Data
    public static class ExpandTimePortal implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Names the customized portal that this forced refresh interval belongs to.
         */
        private String portalId;
        // 強制非同步主動刷新資料時間 
        private Integer asyncFetchDataTime;
        // 強制非同步主動刷新資料時間代號
        private Integer asyncFetchDataTimeDuration;

    }
}
