/*
 * Holds one label-system configuration record as a mutable serializable bean. Lombok's @Data
 * generates its accessors, equals, hashCode and toString. No field has a default or any
 * validation, so every field starts as null.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The generated equals compares every field, so two records with the same id but any other
 * difference are unequal.
 */
@Data
public class LabelSystemData implements Serializable {
    /**
     * Fixed so streams stay readable after recompiling; changing it makes deserializing older
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3286481294507225180L;
    private Long id;
    //名称
    private String name;
    //說明
    private String remark;
    //數據分類
    private Integer dataCategory;
    //類型
    private Integer dataType;
    //应用注册码
    private String appCode;
    private Integer dataModel;
    private String workCode;
    //中间系统名称
    private String middleSystemName;
    private String middleSystemUid;
    //是否有效
    private Integer validStatus;
    private String restUrl;
    //webhook页面URL地址
    private String callBackUrl;
    //是否任务
    private Integer isJob;
    //租户id
    private String tenantId;
    private String createUserName;
    private String modifyUserName;
    //系统唯一标识id
    private String appId;
    //应用集名称
    private String appName;
    //任务名称
    private String workName;
    //系统类型
    private String systemType;
    private String appToken;
    //http请求类型
    private Integer protocolType;
    private Integer dataSource;
    //是否需要免登
    private Integer isNeedSsoUrl;
    private Integer isFixedRefresh;
}
