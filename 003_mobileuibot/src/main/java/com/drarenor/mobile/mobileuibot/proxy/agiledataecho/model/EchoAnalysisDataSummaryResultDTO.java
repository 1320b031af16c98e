/*
 * Mutable summary result holding a boxed success flag, a message, fluctuation rows as maps and
 * analysis parameters, with a Lombok no-arg constructor and accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * @Description 智能分析-数据总结DTO
 **/
@NoArgsConstructor
@Data
public class EchoAnalysisDataSummaryResultDTO {

    private Boolean dataResult;
    private String message;
    /**
     * 波动原因分析后的结果
     */
    private List<Map<String, Object>> fluctuateData;

    /**
     * 拼接获取分析参数
     */
    private Map<String,Object> analysisParams;

}
