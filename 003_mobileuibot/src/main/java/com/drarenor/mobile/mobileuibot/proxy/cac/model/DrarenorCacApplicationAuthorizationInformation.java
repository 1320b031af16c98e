package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Cac模型: 产品授权讯息
 **/
@Data
public class DrarenorCacApplicationAuthorizationInformation implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = -2334339553746575594L;

    private String purchaseId;
    private String customerId;
    private String tenantId;

    /**
     * 方案ID
     */
    private String id;

    /**
     * 方案代号
     */
    private String code;

    /**
     * 品项代号
     */
    private String itemId;

    /**
     * 品类代号
     */
    private String categoryId;

    /**
     * 品项名称
     */
    private String displayName;

    /**
     * 当前方案版本号
     */
    private String version;

    /**
     * 最近一次有效方案的productTenant id
     */
    private String lastStrategyId;

    /**
     * 授权开始时间
     */
    private String effectiveTime;

    /**
     * 授权是否开启
     */
    private Boolean authOpen;

    /**
     * 授权结束时间
     */
    private String expiredTime;

    /**
     * 授权是否过期
     */
    private Boolean expired;

    /**
     * 是否处于授权缓冲期内
     */
    private Boolean bufferPeriod;

    /**
     * 用户备註
     */
    private String memo;

    /**
     * 是否支援多登入
     */
    private Boolean multiLogin;

    /**
     * 付款类型:    1：Month 2: 用量 3: 用户   4: User + Month 5:Count 6: Module
     */
    private int paymentType;

    /**
     * M方案可开通用户总数量
     */
    private int totalUserCount;

    /**
     * M方案可开通用户数量
     */
    private int userCount;

    /**
     * 用量类方案:类型总使用量  计数类方案:类型总使用量   Mu方案(UserByUsage): 可用总使用量  Mc方案(UserByCount): 可用总使用量  Mm方案(MonthByModule): 总模块开通月份量  Mcm方案(MCMonthByModule): 可用总使用量  Cm方案(CountByModule): 可用总使用量
     */
    private Integer totalUsage;

    /**
     * 用量类方案: 剩餘使用量   计数类方案: 剩餘使用量  Mu方案(UserByUsage):可用总使用量   Mc方案(UserByCount):可用总使用量  Mm方案(MonthByModule):可开通模块月份量   Mcm方案(MCMonthByModule): 剩餘使用量  Cm方案(CountByModule): 剩餘使用量
     */
    private Integer remainingUsage;

    /**
     * 用量类方案:使用量上限  计数类方案:使用量上限  Mu方案(UserByUsage): 使用总用量上限  Mc方案(UserByCount): 使用总用量上限  Mm方案(MonthByModule): 空  Mcm方案(MCMonthByModule): 使用总用量上限  Cm方案(CountByModule): 使用总用量上限
     */
    private Integer quantityUsage;

    /**
     * 自定义单位名称
     */
    private String customUnit;

    /**
     * 自由组合控制项
     */
    private List<CountSettings> countSettings;

    /**
     * 可开通的模块清单
     */
    private List<EnabledModules> enabledModules;

    /**
     * 单据初始化控制码
     */
    private int initialize;

    /**
     * 当月总使用量
     */
    private int monthlyUsage;

    /**
     * 是否為M方案
     */
    private Boolean monthlyPlan;

    /**
     * Cm方案模块类
     */
    @Data
    public static class EnabledModules {
        /**
         * 模块Id
         */
        private String id;

        /**
         * 模块名称
         */
        private String name;

        /**
         * 总使用量
         */
        private int totalUsage;

        /**
         * 剩餘使用量
         */
        private int remainingUsage;

        /**
         * 授权开始时间
         */
        private String effectiveTime;

        /**
         * 授权结束时间
         */
        private String expiredTime;
    }

    /**
     * 自由组合控制项
     */
    @Data
    public static class CountSettings {
        /**
         * 计次Id
         */
        private String countingId;

        /**
         * 计次类型
         */
        private String type;

        /**
         * 计次已使用量
         */
        private int usedCount;

        /**
         * 计次影响范围
         */
        private List<Affected> affected;

        /**
         * 计次参数
         */
        private CountSettings.Argument argument;

        /**
         * 计次参数类
         */
        @Data
        public static class Argument {
            /**
             * 用量边界
             */
            private String countbound;

            /**
             * Kept as a String, like countbound, so the bound is stored exactly as received and
             * has to be parsed by the caller before any numeric comparison.
             */
            private String tokenbound;
        }

        /**
         * 计次影响范围类
         */
        @Data
        public static class Affected {
            /**
             * 影响范围类型
             */
            private String type;

            /**
             * 影响范围Id
             */
            private String id;

        }
    }


}
