/*
 * Forwards five file operations to a remote file-parsing service: listing files, renaming,
 * deleting, uploading, and fetching a PDF share URL. Each method builds its endpoint from the base
 * URL held in AppContext, then "/fileparsing/", then an operation name. It builds a request head
 * from the DTO's locale, token and tenant id, posts through the shared HttpService and logs the
 * exchange with the current trace id. It returns the response body only for a 2xx status with a
 * non-null body. A failed status, an empty body and any exception caught inside the try all yield
 * the same null, so callers cannot tell them apart.
 */
package com.drarenor.mobile.mobileuibot.proxy.fileparsing.impl;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFileParsingPptQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFileParsingPptUpdateDTO;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.proxy.fileparsing.AgileDataFileParsingProxyService;
import com.drarenor.mobile.mobileuibot.proxy.fileparsing.DrarenorAgileDataFileParsingResponse;
import com.drarenor.mobile.mobileuibot.proxy.fileparsing.dto.AgileDataFileParsingPptListResultDTO;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so injection by that name depends on this exact string.
 */
@Service(value = "agileDataFileParsingProxyService")
public class AgileDataFileParsingProxyServiceImpl implements AgileDataFileParsingProxyService {

    private static final Logger log = LoggerFactory.getLogger(AgileDataFileParsingProxyServiceImpl.class);

    /**
     * Injected, and shared by all five calls as their only transport; none of them keeps state of
     * its own.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public DrarenorAgileDataFileParsingResponse getPptFileList(AgileDataFileParsingPptQueryDTO agileDataFilePptParsingQueryDTO) {
        // The base is joined as is with no separator handling, so a base B gives
        // B/fileparsing/listFile.
        String urlStr = AppContext.getApiUrlSetting().getAgileDataFileParsingUrl() +
                "/fileparsing/" + "listFile";

        // The anonymous subclass keeps the generic argument at runtime, so the body's payload is
        // bound to AgileDataFileParsingPptListResultDTO rather than left as untyped maps.
        ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<AgileDataFileParsingPptListResultDTO>> responseType =
                new ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<AgileDataFileParsingPptListResultDTO>>(){};


        // Serialized before the try, so any exception thrown here reaches the caller instead of
        // becoming a null result.
        String request =JsonUtil.javaObjectToJsonString(agileDataFilePptParsingQueryDTO);

        try {
            // The first head field is always the fixed "mobileplatform"; locale, token and tenant
            // id come from the caller's DTO.
            ResponseEntity<DrarenorAgileDataFileParsingResponse<AgileDataFileParsingPptListResultDTO>>  responseEntity =
                    httpService.doPost(urlStr, new AthenaBasicHttpRequestHead("mobileplatform",agileDataFilePptParsingQueryDTO.getLocale(),
                            agileDataFilePptParsingQueryDTO.getToken(), agileDataFilePptParsingQueryDTO.getTenantId()),
                             request, responseType);

            // Logs the full request JSON and the serialized response entity, so payload size
            // drives log volume.
            log.info("获取getPptFileList接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    urlStr, request, JsonUtil.javaObjectToJsonString(responseEntity), TraceIdUtil.get());
            // A non-2xx status and a missing body both end as null, the same result as a caught
            // exception.
            if (!responseEntity.getStatusCode().is2xxSuccessful()){
                return null;
            }else if(null == responseEntity.getBody()){
               return null;
            }
            return responseEntity.getBody();
        }catch (Exception e){
            log.error("获取getPptFileList接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    urlStr, request,  e.getMessage(), TraceIdUtil.get());
            return null;
        }
    }

    /**
     * Follows the same flow as the list call but targets modifyFile, and it reads the payload as a
     * plain Object.
     */
    @Override
    public DrarenorAgileDataFileParsingResponse updatePptFileName(AgileDataFileParsingPptQueryDTO agileDataUploadPptQueryDTO) {
        String urlStr = AppContext.getApiUrlSetting().getAgileDataFileParsingUrl() +
                "/fileparsing/" + "modifyFile";

        // With an Object argument the payload stays in whatever generic form the deserializer
        // produces.
        ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<Object>> responseType =
                new ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<Object>>(){};


        String request =JsonUtil.javaObjectToJsonString(agileDataUploadPptQueryDTO);

        try {
            ResponseEntity<DrarenorAgileDataFileParsingResponse<Object>>  responseEntity =
                    httpService.doPost(urlStr, new AthenaBasicHttpRequestHead("mobileplatform",agileDataUploadPptQueryDTO.getLocale(),
                            agileDataUploadPptQueryDTO.getToken(), agileDataUploadPptQueryDTO.getTenantId()),
                            request, responseType);

            log.info("updatePptFileName接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    urlStr, request, JsonUtil.javaObjectToJsonString(responseEntity), TraceIdUtil.get());
            if (!responseEntity.getStatusCode().is2xxSuccessful()){
                return null;
            }else if(null == responseEntity.getBody()){
                return null;
            }
            return responseEntity.getBody();
        }catch (Exception e){
            log.error("updatePptFileName接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    urlStr, request,  e.getMessage(), TraceIdUtil.get());
            return null;
        }
    }

    /**
     * Targets deleteFile and uses the same query DTO type as rename and list, so the caller
     * decides which fields each endpoint gets.
     */
    @Override
    public DrarenorAgileDataFileParsingResponse deletePptFile(AgileDataFileParsingPptQueryDTO deletePPTQueryDTO) {
        String urlStr = AppContext.getApiUrlSetting().getAgileDataFileParsingUrl() +
                "/fileparsing/" + "deleteFile";

        ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<Object>> responseType =
                new ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<Object>>(){};


        String request =JsonUtil.javaObjectToJsonString(deletePPTQueryDTO);

        try {
            ResponseEntity<DrarenorAgileDataFileParsingResponse<Object>>  responseEntity =
                    httpService.doPost(urlStr, new AthenaBasicHttpRequestHead("mobileplatform",deletePPTQueryDTO.getLocale(),
                            deletePPTQueryDTO.getToken(), deletePPTQueryDTO.getTenantId()),
                            request, responseType);

            log.info("deletePptFile接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    urlStr, request, JsonUtil.javaObjectToJsonString(responseEntity), TraceIdUtil.get());
            if (!responseEntity.getStatusCode().is2xxSuccessful()){
                return null;
            }else if(null == responseEntity.getBody()){
                return null;
            }
            return responseEntity.getBody();
        }catch (Exception e){
            log.error("deletePptFile接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    urlStr, request,  e.getMessage(), TraceIdUtil.get());
            return null;
        }
    }

    /**
     * Unlike the other calls, this sends no JSON body; it passes the DTO's file plus a parameter
     * map to a different doPost overload.
     */
    @Override
    public DrarenorAgileDataFileParsingResponse uploadPptFile(AgileDataFileParsingPptUpdateDTO agileDataUploadPptQueryDTO) {
        String urlStr = AppContext.getApiUrlSetting().getAgileDataFileParsingUrl() +
                "/fileparsing/" + "uploadFile";

        // The map carries userId and tenantId beside the file, while the tenant id also travels in
        // the request head.
        Map<String, Object> map = new HashMap<>();
        map.put("userId",agileDataUploadPptQueryDTO.getUserId());
        map.put("tenantId",agileDataUploadPptQueryDTO.getTenantId());


        try {
            // A raw class literal is used here, so the payload inside the body has no declared
            // type.
            ResponseEntity<DrarenorAgileDataFileParsingResponse>  responseEntity =
                    httpService.doPost(urlStr, new AthenaBasicHttpRequestHead("mobileplatform",agileDataUploadPptQueryDTO.getLocale(),
                                    agileDataUploadPptQueryDTO.getToken(), agileDataUploadPptQueryDTO.getTenantId()),
                            agileDataUploadPptQueryDTO.getFile(), map , DrarenorAgileDataFileParsingResponse.class);


            // The request is left out of this log line because the payload is a file, not JSON.
            log.info("uploadPptFile接口调用返回, url:{} \n response:{}\n traceId:{}",
                    urlStr, JsonUtil.javaObjectToJsonString(responseEntity), TraceIdUtil.get());
            if (!responseEntity.getStatusCode().is2xxSuccessful()){
                return null;
            }else if(null == responseEntity.getBody()){
                return null;
            }
            return responseEntity.getBody();
        }catch (Exception e){
            // The failure log leaves out the request for the same reason.
            log.error("uploadPptFile接口调用失败, url:{}, \n error:{},\n traceId:{}",
                    urlStr, e.getMessage(), TraceIdUtil.get());
            return null;
        }
    }

    /**
     * Targets getPDFDmcShareUrl and reads the payload as a String.
     */
    @Override
    public DrarenorAgileDataFileParsingResponse getPDFDmcShareUrl(AgileDataFileParsingPptQueryDTO DMCQueryDTO) {
        String urlStr = AppContext.getApiUrlSetting().getAgileDataFileParsingUrl() +
                "/fileparsing/" + "getPDFDmcShareUrl";

        ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<String>> responseType =
                new ParameterizedTypeReference<DrarenorAgileDataFileParsingResponse<String>>(){};


        // Serialized outside the try, as in the other JSON calls.
        String request =JsonUtil.javaObjectToJsonString(DMCQueryDTO);

        try {
            ResponseEntity<DrarenorAgileDataFileParsingResponse<String>>  responseEntity =
                    httpService.doPost(urlStr, new AthenaBasicHttpRequestHead("mobileplatform",DMCQueryDTO.getLocale(),
                            DMCQueryDTO.getToken(), DMCQueryDTO.getTenantId()),
                            request, responseType);

            log.info("getPDFDmcShareUrl接口调用返回, url:{} \n request:{} \n response:{}\n traceId:{}",
                    urlStr, request, JsonUtil.javaObjectToJsonString(responseEntity), TraceIdUtil.get());
            if (!responseEntity.getStatusCode().is2xxSuccessful()){
                return null;
            }else if(null == responseEntity.getBody()){
                return null;
            }
            return responseEntity.getBody();
        }catch (Exception e){
            log.error("getPDFDmcShareUrl接口调用失败, url:{} \n request:{}, \n error:{},\n traceId:{}",
                    urlStr, request,  e.getMessage(), TraceIdUtil.get());
            return null;
        }
    }
}
