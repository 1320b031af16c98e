package com.drarenor.mobile.mobileuibot.proxy.adq;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.adq.dto.AgileDataAdqApplicationFunctionPermissionResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adq.dto.AnalysisConfigData;

/**
 * 数据查询服务接口
 * 负责查询租户的应用功能权限信息及分析配置数据
 */
public interface AgileDataAdqProxyService {

    /**
     * API路径前缀常量
     */
    String API_PREFIX = "/restful/service";

    /**
     * 查询应用功能权限
     * 根据应用编码查询该应用下的功能权限列表，包括功能模块信息和国际化配置
     * 
     * @param apiRequest API请求对象，包含应用编码、语言类型等信息
     * @return 应用功能权限结果，包含功能模块列表和模块详细信息
     */
    AgileDataAdqApplicationFunctionPermissionResultDTO queryApplicationFunctionPermission(AgileDataApiRequest apiRequest);

    /**
     * 获取分析配置数据列表
     * 根据应用编码获取对应的分析配置信息
     * 
     * @param apiRequest API请求对象，包含应用编码等信息
     * @return 分析配置数据结果对象
     */
    AnalysisConfigData getAnalysisConfigDataList(AgileDataApiRequest apiRequest);

}
