package com.drarenor.mobile.mobileuibot.proxy.adq.dto;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 功能权限应用查询结果
 * 包含数据查询(AgileDataQuery,ADQ)返回的应用功能权限信息
 */
@Data
public class AgileDataAdqApplicationFunctionPermissionResultDTO {

    /**
     * 查询方法标识
     */
    private String method;

    /**
     * 功能模块列表
     */
    private List<String> functionModules;

    /**
     * 模块信息映射
     * value为模块的详细信息（包括多语言配置）
     */
    private Map<Object, AgileDataAdqApplicationModuleFunctionInfoResultDTO> moduleInfo;

}
