/*
 * A MongoDB document in the mobileDesignerConfig collection. It holds a designer DSL and rules for
 * one type, version, application and tmActivityId. Its only logic is validWithAppEnvType.
 */
package com.drarenor.mobile.mobileuibot.mongodb.designerconfig;

import lombok.Data;
import lombok.experimental.Accessors;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 移动设计器配置：一个任务/项目（tmActivityId）在某应用下按类型与版本存放的设计器 DSL（data）与规则（rules）
 */
@Data
@Accessors(chain = true)
@Document(collection = "mobileDesignerConfig")
public class MobileDesignerConfig implements Serializable {

    private static final long serialVersionUID = -3398265610730442117L;

    @Id
    private String id;

    /**
     * 类型，见 MobileDesignerConfigTypeEnum
     */
    private String type;

    /**
     * 数据版本，见 DataVersionEnum
     */
    private String version;

    /**
     * 应用编码
     */
    private String application;

    /**
     * Interpreted together with tmActivityIdMatch.
     */
    private String tmActivityId;

    /**
     * tmActivityId 的匹配方式，见 TaskFilter.match
     */
    private String tmActivityIdMatch;

    /**
     * 设计器 DSL
     */
    private Object data;

    /**
     * 设计器规则
     */
    private Object rules;

    /**
     * 生效的环境类型（AppEnvTypeEnum 的值），为空时所有环境都生效
     */
    private List<String> appEnvTypes;

    /**
     * 配置是否在给定的环境类型下生效
     */
    public boolean validWithAppEnvType(String envType) {
        // A null or empty list gives true for any envType, null included. Otherwise the match is
        // exact and case-sensitive, so ["PROD"] with "prod" gives false.
        return CollectionUtils.isEmpty(appEnvTypes) || appEnvTypes.contains(envType);
    }
}
