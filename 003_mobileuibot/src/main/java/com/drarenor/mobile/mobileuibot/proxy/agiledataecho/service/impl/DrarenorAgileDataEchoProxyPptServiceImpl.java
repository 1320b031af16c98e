/*
 * Wraps four file endpoints of the echo service (fetch, add, update, delete) behind the proxy
 * interface. Each method follows the same path: it builds the URL from the configured echo base
 * URL plus a fixed path under /api/ai/v1/file/, serializes the DTO to JSON, and posts it through
 * HttpService. The request head carries the fixed caller "mobileplatform" and the DTO's locale,
 * IAM token and tenant id. The response is then logged and unwrapped, and a fallback value is
 * returned instead of an exception. The only shared state is the injected HttpService, so the
 * methods can be called in any order.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.service.impl;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataEchoPptQueryDTO;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.ppt.EchoAgileDataFileDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.service.DrarenorAgileDataEchoProxyPptService;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so anything that looks the bean up by name depends on
 * this exact string.
 */
@Service("drarenorAgileDataEchoProxyPptService")
public class DrarenorAgileDataEchoProxyPptServiceImpl implements DrarenorAgileDataEchoProxyPptService {

    private static final Logger log = LoggerFactory.getLogger(DrarenorAgileDataEchoProxyPptServiceImpl.class);

    @Autowired
    private HttpService httpService;

    @Override
    public EchoAgileDataFileDTO getAgileDataFile(AgileDataEchoPptQueryDTO queryDTO) {
        //拼接url
        String url = AppContext.getApiUrlSetting().getEchoUrl() + "/api/ai/v1/file/" + "getAgileDataFile";
        // The anonymous subclass keeps the nested generic type at runtime, so the response is
        // bound as an envelope whose payload is typed EchoAgileDataFileDTO rather than left raw.
        ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoAgileDataFileDTO>> responseType = new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoAgileDataFileDTO>>() {
        };

        //构造请求实体 header
        String body = JsonUtil.javaObjectToJsonString(queryDTO);
        ResponseEntity<DrarenorAthenaApiResponse<EchoAgileDataFileDTO>> responseEntity;
        try {
            responseEntity = httpService.doPost(url,
                    new AthenaBasicHttpRequestHead("mobileplatform", queryDTO.getLocale(), queryDTO.getIamUserToken(), queryDTO.getTenantId()), body,
                    responseType);
            // The response is logged before the status check, so failed statuses are logged too;
            // the trace id comes from the response body when present, otherwise from the local
            // trace context.
            log.info("getAgileDataFile接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    url,
                    body,
                    JsonUtil.javaObjectToJsonString(responseEntity),
                    ObjectUtils.isEmpty(responseEntity.getBody()) ? TraceIdUtil.get() : responseEntity.getBody().getTraceId());
            // A non-2xx status yields an empty DTO rather than null, so callers always receive an
            // object and must inspect its fields to detect failure.
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                return new EchoAgileDataFileDTO();
            }
            if (null != responseEntity.getBody()) {
               // The payload is serialized back to JSON and parsed again, so a fresh
               // EchoAgileDataFileDTO is built from whatever shape the envelope's response held.
               return JsonUtil.jsonStringToObject(JsonUtil.javaObjectToJsonString(responseEntity.getBody().getResponse()), EchoAgileDataFileDTO.class);

            }
        } catch (Exception e) {
            //接口调用异常
            log.error(
                    "getAgileDataFile接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    url, body, e.getMessage(), TraceIdUtil.get());
        }
        // Reached when the body is null or any exception was caught above; like the non-2xx
        // branch, it returns an empty DTO.
        return new EchoAgileDataFileDTO();
    }

    /**
     * Posts the file DTO to the add endpoint and returns the service's Boolean payload; any
     * failure path yields false.
     */
    @Override
    public Boolean saveAgileDataFile(EchoAgileDataFileDTO queryDTO) {
        //拼接url
        String url = AppContext.getApiUrlSetting().getEchoUrl() + "/api/ai/v1/file/" + "addAgileDataFile";
        ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>> responseType = new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
        };

        //构造请求实体 header
        String body = JsonUtil.javaObjectToJsonString(queryDTO);
        ResponseEntity<DrarenorAthenaApiResponse<Boolean>> responseEntity;
        try {
            // The head fields come from the saved DTO itself, so the locale, token and tenant must
            // be set on it before calling.
            responseEntity = httpService.doPost(url,
                    new AthenaBasicHttpRequestHead("mobileplatform", queryDTO.getLocale(), queryDTO.getIamUserToken(), queryDTO.getTenantId()), body,
                    responseType);
            log.info("saveAgileDataFile接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    url,
                    body,
                    JsonUtil.javaObjectToJsonString(responseEntity),
                    ObjectUtils.isEmpty(responseEntity.getBody()) ? TraceIdUtil.get() : responseEntity.getBody().getTraceId());
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                return false;
            }
            if (null != responseEntity.getBody()) {
                // Returns the payload Boolean as received; only a 2xx status with a non-null body
                // reaches this line.
                return responseEntity.getBody().getResponse();
            }
        } catch (Exception e) {
            //接口调用异常
            log.error(
                    "saveAgileDataFile接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    url, body, e.getMessage(), TraceIdUtil.get());
        }
        // Covers a null body and caught exceptions, so false does not tell a rejected save apart
        // from a transport error.
        return false;
    }

    /**
     * Same flow as saveAgileDataFile, but it targets the update endpoint with the same DTO type
     * and Boolean envelope.
     */
    @Override
    public Boolean updateAgileDataFile(EchoAgileDataFileDTO queryDTO) {
        //拼接url
        String url = AppContext.getApiUrlSetting().getEchoUrl() + "/api/ai/v1/file/" + "updateAgileDataFile";
        ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>> responseType = new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
        };

        //构造请求实体 header
        String body = JsonUtil.javaObjectToJsonString(queryDTO);
        ResponseEntity<DrarenorAthenaApiResponse<Boolean>> responseEntity;
        try {
            responseEntity = httpService.doPost(url,
                    new AthenaBasicHttpRequestHead("mobileplatform", queryDTO.getLocale(), queryDTO.getIamUserToken(), queryDTO.getTenantId()), body,
                    responseType);
            log.info("updateAgileDataFile接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    url,
                    body,
                    JsonUtil.javaObjectToJsonString(responseEntity),
                    ObjectUtils.isEmpty(responseEntity.getBody()) ? TraceIdUtil.get() : responseEntity.getBody().getTraceId());
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                return false;
            }
            if (null != responseEntity.getBody()) {
                return responseEntity.getBody().getResponse();

            }
        } catch (Exception e) {
            //接口调用异常
            log.error(
                    "updateAgileDataFile接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    url, body, e.getMessage(), TraceIdUtil.get());
        }

        // Fallback for a null body or a caught exception, matching the non-2xx result.
        return false;
    }


    /**
     * Unlike save and update, delete takes the query DTO, the same type used by getAgileDataFile,
     * and posts it whole as the request body.
     */
    @Override
    public Boolean deleteAgileDataFile(AgileDataEchoPptQueryDTO queryDTO) {
        //拼接url
        String url = AppContext.getApiUrlSetting().getEchoUrl() + "/api/ai/v1/file/" + "deleteAgileDataFile";
        ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>> responseType = new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
        };

        //构造请求实体 header
        String body = JsonUtil.javaObjectToJsonString(queryDTO);
        ResponseEntity<DrarenorAthenaApiResponse<Boolean>> responseEntity;
        try {
            responseEntity = httpService.doPost(url,
                    new AthenaBasicHttpRequestHead("mobileplatform", queryDTO.getLocale(), queryDTO.getIamUserToken(), queryDTO.getTenantId()), body,
                    responseType);
            log.info("deleteAgileDataFile接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    url,
                    body,
                    JsonUtil.javaObjectToJsonString(responseEntity),
                    ObjectUtils.isEmpty(responseEntity.getBody()) ? TraceIdUtil.get() : responseEntity.getBody().getTraceId());
            if (!responseEntity.getStatusCode().is2xxSuccessful()) {
                return false;
            }
            if (null != responseEntity.getBody()) {
                return responseEntity.getBody().getResponse();

            }
        } catch (Exception e) {
            //接口调用异常
            log.error(
                    "deleteAgileDataFile接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    url, body, e.getMessage(), TraceIdUtil.get());
        }
        // Fallback for a null body or a caught exception; callers see false in every failure case.
        return false;
    }
}
