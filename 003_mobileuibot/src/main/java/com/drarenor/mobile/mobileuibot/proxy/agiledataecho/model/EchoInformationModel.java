/*
 * Plain data holder for one message's echoed information. It groups the owning app, the message,
 * the backend and frontend ids, display text with an overflow extension, and a style type. It also
 * carries lists of key-value maps for drill-down state and analysis steps, and it has no logic of
 * its own.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class EchoInformationModel {
    /**
     * 应用标识
     */
    private String appCode;
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 消息Id
     */
    private long messageId;
    /**
     * 后端查询信息
     */
    private String pixBackendId;
    /**
     * 前端展示信息
     */
    private String pixFrontId;
    /**
     * 信息总结提示
     */
    private String description;
    /**
     * 信息展示内容
     */
    private String content;
    /**
     * 当描述语句过长时的扩展内容
     */
    private String extend;
    /**
     * 信息样式类型
     */
    private String informationType;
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
    private List<Map<String, Object>> stepFilterAnalysis;
}
