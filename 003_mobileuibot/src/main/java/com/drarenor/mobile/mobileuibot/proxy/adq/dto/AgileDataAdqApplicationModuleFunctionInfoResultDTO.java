package com.drarenor.mobile.mobileuibot.proxy.adq.dto;

import lombok.Data;

import java.util.Map;

/**
 * 功能模块信息
 * 包含数据查询(AgileDataQuery,ADQ)返回的单个功能模块的详细信息
 */
@Data
public class AgileDataAdqApplicationModuleFunctionInfoResultDTO {

    /**
     * 占位符
     */
    private String placeholder;

    /**
     * 国际化配置
     */
    private Map<String, Object> lang;

}
