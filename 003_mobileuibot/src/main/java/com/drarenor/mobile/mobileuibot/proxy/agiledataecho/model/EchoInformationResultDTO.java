/*
 * Result payload that pairs goods, app, user and tenant identifiers and usage quota figures with
 * the same drill-down and analysis-step map lists as the information model.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class EchoInformationResultDTO {
    /**
     * 商品标识
     */
    private String goodsCode;
    /**
     * 应用标识
     */
    private String appCode;
    /**
     * 用户Id
     */
    private String userId;
    /**
     * 租户Id
     */
    private String tenantId;
    /**
     * 剩余可用额度
     */
    private String remainingUsage;
    /**
     * 可用阀值
     */
    private String thresholdNum;
    /**
     * 下钻状态数据Map集合
     */
    private List<Map<String,Object>> selectMultiple;
    /**
     * 数据处理提示语句
     */
    private String dataTipMessage;
    /**
     * 数据分析步骤分析
     */
    private List<Map<String,Object>> stepAnalysis;
    /**
     * 过滤步骤分析
     */
    private List<Map<String,Object>> stepFilterAnalysis;
}
