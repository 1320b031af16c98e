/*
 * Holds file-analysis output: six stages are each stored as a string-keyed map of arbitrary
 * values, plus a plain text summary.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.ppt;

import lombok.Data;

import java.util.Map;

@Data
public class EchoAgileDataFileAnalyzeDTO {
    /**
     * 分析问题
     */
    private Map<String,Object> questionAnalysic;
    /**
     * 校验schemas
     */
    private Map<String,Object> schemasCheck;
    /**
     * 行动方式
     */
    private Map<String,Object> questionWay;
    /**
     * 分析计划
     */
    private Map<String,Object> queryPlan;
    /**
     * 分析步骤
     */
    private Map<String,Object> stepAnasisly;
    /**
     * 分析数据
     */
    private Map<String,Object>queryData;
    /**
     * 分析总结
     */
    private String summarizeData;

}
