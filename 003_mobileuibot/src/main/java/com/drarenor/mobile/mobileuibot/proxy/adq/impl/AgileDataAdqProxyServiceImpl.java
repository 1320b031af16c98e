/*
 * Wraps two calls to the remote data query service and unwraps the inner response from its
 * DrarenorAthenaApiResponse envelope. Both calls build their URL from the configured query base
 * URL plus API_PREFIX, send a header made from the request's locale, user token and tenant id, and
 * log the URL, request and response with a trace id. The permission query uses GET with the app
 * code in the query string and gives null on failure. The analysis config query uses POST with a
 * JSON body and gives an empty AnalysisConfigData on failure.
 */
package com.drarenor.mobile.mobileuibot.proxy.adq.impl;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.adq.AgileDataAdqProxyService;
import com.drarenor.mobile.mobileuibot.proxy.adq.dto.AgileDataAdqApplicationFunctionPermissionResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adq.dto.AnalysisConfigData;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * 数据查询服务实现类
 * 实现对数据查询平台(AgileDataQuery,ADQ)API的统一封装
 * 提供租户的应用功能权限查询能力
 */
@Service
@Slf4j
public class AgileDataAdqProxyServiceImpl implements AgileDataAdqProxyService {

    /**
     * HTTP服务，用于发送HTTP请求
     */
    @Autowired
    private HttpService httpService;

    /**
     * 查询应用功能权限
     * 根据应用编码查询租户在该应用下的可用功能权限列表
     * 
     * @param apiRequest API请求对象，包含应用编码、语言类型等信息
     * @return 应用功能权限结果，包含功能模块列表和模块详细信息
     */
    @Override
    public AgileDataAdqApplicationFunctionPermissionResultDTO queryApplicationFunctionPermission(AgileDataApiRequest apiRequest) {

        //拼装url
        String url = AppContext.getApiUrlSetting().getAgileDataQueryUrl() +
                AgileDataAdqProxyService.API_PREFIX +
                "/knowledgegraph/tenant/queryApplicationFunctionPermission" +
                "?appCode=" + apiRequest.getAppCode();

        //数据查询返回实体类型
        ParameterizedTypeReference<DrarenorAthenaApiResponse<AgileDataAdqApplicationFunctionPermissionResultDTO>> responseType =
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AgileDataAdqApplicationFunctionPermissionResultDTO>>() {
                };
        // An exception thrown while sending, logging or unwrapping is caught below, so the method
        // then falls through to the final null.
        try {
            //发送请求
            ResponseEntity<DrarenorAthenaApiResponse<AgileDataAdqApplicationFunctionPermissionResultDTO>> responseEntity = httpService.doGet(
                    url,
                    new AthenaBasicHttpRequestHead("mobileplatform", apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()),
                    responseType);
            // The trace id comes from the response body when the body is non-empty; otherwise it
            // comes from TraceIdUtil.get().
            log.info("queryApplicationFunctionPermission接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    url, apiRequest.getAppCode(), JsonUtil.javaObjectToJsonString(responseEntity),ObjectUtils.isEmpty(responseEntity.getBody())? TraceIdUtil.get():responseEntity.getBody().getTraceId());

            //返回结果
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                // A non-2xx status gives the same null as a missing body or an exception, so
                // callers cannot tell these cases apart.
                return null;
            }
            if (null == responseEntity.getBody()) {
                return null;
            }
            // This can still be null when the envelope carries no response.
            return responseEntity.getBody().getResponse();

        } catch (Exception e) {
            log.error("queryApplicationFunctionPermission接口调用失败, url:{} \n request:{}, \n error:{}",
                    url, apiRequest.getAppCode(), e.getMessage());

        }
        // Reached only after an exception was caught.
        return null;
    }

    @Override
    public AnalysisConfigData getAnalysisConfigDataList(AgileDataApiRequest apiRequest) {
        // This URL has no query string; the app code and tenant id travel in the POST body
        // instead.
        String url = AppContext.getApiUrlSetting().getAgileDataQueryUrl() + AgileDataAdqProxyService.API_PREFIX + "/agiledataquery/dataConfig/info";

        //数据查询返回实体类型
        ParameterizedTypeReference<DrarenorAthenaApiResponse<AnalysisConfigData>> responseType =
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AnalysisConfigData>>() {
                };

        // The map is serialized to JSON twice, once as the request body and again for each log
        // line.
        Map<String, Object> body = new HashMap<>();
        body.put("appCode",apiRequest.getAppCode());
        body.put("tenantId", apiRequest.getTenantId());

        try {
            //发送请求
            ResponseEntity<DrarenorAthenaApiResponse<AnalysisConfigData>> responseEntity = httpService.doPost(
                    url,
                    new AthenaBasicHttpRequestHead("mobileplatform", apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()),
                    JsonUtil.javaObjectToJsonString(body),
                    responseType);
            log.info("getAnalysisConfigData接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    url,  JsonUtil.javaObjectToJsonString(body), JsonUtil.javaObjectToJsonString(responseEntity), ObjectUtils.isEmpty(responseEntity.getBody())? TraceIdUtil.get():responseEntity.getBody().getTraceId());

            //返回结果
            if(!responseEntity.getStatusCode().is2xxSuccessful()){
                // Unlike the permission query, failure here gives an empty object rather than
                // null, so callers need not check for null.
                return new AnalysisConfigData();
            }
            // Both the envelope and its inner response must be non-null; otherwise control falls
            // through to the empty result at the end.
            if(null != responseEntity.getBody() && responseEntity.getBody().getResponse() != null){
                return responseEntity.getBody().getResponse();
            }

        }catch (Exception e){
            // Only the exception message is logged, not the stack trace.
            log.error("getAnalysisConfigData接口调用失败, url:{} \n request:{}, \n error:{}",
                    url, JsonUtil.javaObjectToJsonString(body), e.getMessage());
        }
        // Reached when the body or inner response is null, or after an exception.
        return new AnalysisConfigData();
    }

}
