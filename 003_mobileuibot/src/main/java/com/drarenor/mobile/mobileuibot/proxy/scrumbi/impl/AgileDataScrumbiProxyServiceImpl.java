/*
 * Forwards personal-knowledge collect, list, update and delete calls to a remote service whose
 * base address comes from the AppContext URL settings. Each method builds a URL and a request map
 * from its input and sends it through the injected HttpService. The header carries a fixed
 * "mobileplatform" marker plus the caller's locale, IAM token and tenant, and the reply is read as
 * a DrarenorAiApiResponse. Exceptions and non-2xx statuses are only logged, never rethrown, and
 * success is judged by the body code equalling 200. On failure, collect, update and delete yield
 * false, while the list query yields null.
 */
package com.drarenor.mobile.mobileuibot.proxy.scrumbi.impl;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.scrumbi.AgileDataScrumbiProxyService;
import com.drarenor.mobile.mobileuibot.proxy.scrumbi.model.AgileDataScrumbiPersonalKnowledgeCollectDTO;
import com.drarenor.mobile.mobileuibot.proxy.scrumbi.model.AgileDataScrumbiPersonalKnowledgeDTO;
import com.drarenor.mobile.mobileuibot.proxy.scrumbi.model.AgileDataScrumbiPersonalKnowledgeQueryDTO;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * 用户添加知识接口
 */
@Service
public class AgileDataScrumbiProxyServiceImpl implements AgileDataScrumbiProxyService {
    private static final Logger log = LoggerFactory.getLogger(AgileDataScrumbiProxyServiceImpl.class);

    /**
     * Shared HTTP client used for every outgoing call; it is the only state the methods touch
     * besides the static settings.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public Boolean collectPersonalKnowledge(AgileDataScrumbiPersonalKnowledgeCollectDTO collectDTO) {
        String url = AppContext.getApiUrlSetting().getAgileDataScrumbiUrl() + API_PREFIX + "/datasource/personal/knowledge/collect";
        // The message and its chat context (skill, section, conversation and multi-dialogue flag)
        // go in the JSON body, while the user identity travels in the header.
        Map<String, Object> request = new HashMap<>();
        request.put("message", collectDTO.getMessage());
        request.put("skill", collectDTO.getSkill());
        request.put("appCode", collectDTO.getAppCode());
        request.put("sectionId", collectDTO.getSectionId());
        request.put("messageId4Ania", collectDTO.getMessageId4Ania());
        request.put("conversationId", collectDTO.getConversationId());
        request.put("multiDialogue", collectDTO.getMultiDialogue());
        // The anonymous subclass keeps the generic type at runtime so the reply body can be
        // deserialised as DrarenorAiApiResponse<Object>.
        var typeRef = new ParameterizedTypeReference<DrarenorAiApiResponse<Object>>() {
        };
        // Starts as null so that a failed call leaves it null, which the final check turns into
        // false.
        ResponseEntity<DrarenorAiApiResponse<Object>> response = null;
        try{
            response = httpService.doPost(url, new AthenaBasicHttpRequestHead("mobileplatform", collectDTO.getLocale(),
                    collectDTO.getIamUserToken(), collectDTO.getTenantId()),
                    JsonUtil.javaObjectToJsonString(request), typeRef);
            // A non-2xx status is only logged; the result is still decided by the body code below.
            if (!response.getStatusCode().is2xxSuccessful()){
                log.error("collectPersonalKnowledge接口调用失败, url:{} \n request:{} \n responseEntity:{}", url, JsonUtil.javaObjectToJsonString(request), JsonUtil.javaObjectToJsonString(response));
            }
        }catch (Exception e){
            log.error("collectPersonalKnowledge接口调用失败, url:{} \n request:{} \n error:{} ", url, JsonUtil.javaObjectToJsonString(request), e.getMessage(), e);
        }
        // True only when a body exists and its code equals 200; any returned data is ignored. For
        // example, a 2xx reply whose body code is 500 still yields false.
        return response != null && (null != response.getBody()) && HttpStatus.OK.value() == response.getBody().getCode();
    }

    @Override
    public AgileDataScrumbiPersonalKnowledgeDTO queryPersonalKnowledgeList(AgileDataScrumbiPersonalKnowledgeQueryDTO queryDTO) {
        // applicationCode is always sent, and the other parameters are appended only when present.
        // For example, appCode "A", query "x" and pageNum 1 give
        // ...list?applicationCode=A&query={query}&pageNum=1.
        String url = AppContext.getApiUrlSetting().getAgileDataScrumbiUrl() + API_PREFIX + "/personalKnowledge/list?applicationCode=" + queryDTO.getAppCode();
        Map<String, Object> uriVariables = new HashMap<>();
        if (StringUtils.isNotEmpty(queryDTO.getQuery())){
            // The free-text query is left as a {query} placeholder and its value is passed in
            // uriVariables, so the HTTP client fills it in instead of the text being pasted into
            // the URL.
            url += "&query={query}";
            uriVariables.put("query", queryDTO.getQuery());
        }
        // Page numbers and sizes are numbers and are appended directly, and a null value omits the
        // parameter.
        if (null != queryDTO.getPageNum()){
            url += "&pageNum=" + queryDTO.getPageNum();
        }
        if (null != queryDTO.getPageSize()){
            url += "&pageSize=" + queryDTO.getPageSize();
        }
        var typeRef = new ParameterizedTypeReference<DrarenorAiApiResponse<AgileDataScrumbiPersonalKnowledgeDTO>>() {};
        ResponseEntity<DrarenorAiApiResponse<AgileDataScrumbiPersonalKnowledgeDTO>> response = null;
        try{
            // This is a GET, so the only request data is the URL plus the uriVariables filled into
            // it.
            response = httpService.doGet(url,
                    new AthenaBasicHttpRequestHead("mobileplatform", queryDTO.getLocale(),
                            queryDTO.getIamUserToken(),queryDTO.getTenantId()), uriVariables, typeRef);
            if (!response.getStatusCode().is2xxSuccessful()){
                log.error("queryPersonalKnowledgeList接口调用失败, url:{} \n request:{} \n responseEntity:{}", url, JsonUtil.javaObjectToJsonString(queryDTO), JsonUtil.javaObjectToJsonString(response));
            }
        }catch (Exception e){
            log.error("queryPersonalKnowledgeList接口调用失败, url:{} \n request:{} \n error:{} ", url, JsonUtil.javaObjectToJsonString(queryDTO), e.getMessage(), e);
        }
        // Returns the page DTO only when the body code is 200, and null otherwise, so callers must
        // handle null.
        if (response != null && (null != response.getBody()) && HttpStatus.OK.value() == response.getBody().getCode()){
            return response.getBody().getData();
        }
        return null;
    }

    @Override
    public Boolean updatePersonalKnowledge(AgileDataApiRequest request) {
        String url = AppContext.getApiUrlSetting().getAgileDataScrumbiUrl() + API_PREFIX + "/personalKnowledge/update";
        // kgTitle and kgContent come from the request's business parameters, while the entry id,
        // user and tenant come from the request itself.
        Map<String, Object> businessMap = request.getBusinessParameters();
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("applicationCode", request.getAppCode());
        requestBody.put("kgTitle", businessMap.get("kgTitle"));
        requestBody.put("kgContent", businessMap.get("kgContent"));
        // The request's dataId is the knowledge entry id, sent as kgId.
        requestBody.put("kgId", request.getDataId());
        requestBody.put("userId", request.getUserId());
        requestBody.put("tenantId", request.getTenantId());
        var typeRef = new ParameterizedTypeReference<DrarenorAiApiResponse<Boolean>>() {
        };
        ResponseEntity<DrarenorAiApiResponse<Boolean>> response = null;
        try{
            response = httpService.doPost(url, new AthenaBasicHttpRequestHead("mobileplatform", request.getLocale(),
                            request.getIamUserToken(), request.getTenantId()),
                    JsonUtil.javaObjectToJsonString(requestBody), typeRef);
            if (!response.getStatusCode().is2xxSuccessful()){
                log.error("updatePersonalKnowledge接口调用失败, url:{} \n request:{} \n responseEntity:{}", url, JsonUtil.javaObjectToJsonString(requestBody), JsonUtil.javaObjectToJsonString(response));
            }
        }catch (Exception e){
            log.error("updatePersonalKnowledge接口调用失败, url:{} \n request:{} \n error:{} ", url, JsonUtil.javaObjectToJsonString(requestBody), e.getMessage(), e);
        }

        // On a 200 body code, the service's own Boolean is returned as-is, not a fixed true.
        if (response != null && (null != response.getBody()) && HttpStatus.OK.value() == response.getBody().getCode()){
            return response.getBody().getData();
        }
        // Exceptions, a missing body or a code other than 200 all become false.
        return false;
    }

    @Override
    public Boolean deletePersonalKnowledge(AgileDataApiRequest request) {
        String url = AppContext.getApiUrlSetting().getAgileDataScrumbiUrl() + API_PREFIX + "/personalKnowledge/delete";
        // Only the application code and the entry id are sent in the body; user and tenant
        // identity go only in the header.
        Map<String, Object> request1 = new HashMap<>();
        request1.put("applicationCode", request.getAppCode());
        request1.put("kgId", request.getDataId());

        var typeRef = new ParameterizedTypeReference<DrarenorAiApiResponse<Boolean>>() {
        };
        ResponseEntity<DrarenorAiApiResponse<Boolean>> response = null;
        try{
            response = httpService.doPost(url, new AthenaBasicHttpRequestHead("mobileplatform", request.getLocale(),
                            request.getIamUserToken(), request.getTenantId()),
                    JsonUtil.javaObjectToJsonString(request1), typeRef);
            if (!response.getStatusCode().is2xxSuccessful()){
                log.error("deletePersonalKnowledge接口调用失败, url:{} \n request:{} \n responseEntity:{}", url, JsonUtil.javaObjectToJsonString(request1), JsonUtil.javaObjectToJsonString(response));
            }
        }catch (Exception e){
            log.error("deletePersonalKnowledge接口调用失败, url:{} \n request:{} \n error:{} ", url, JsonUtil.javaObjectToJsonString(request1), e.getMessage(), e);
        }
        // As with update, success returns the service's Boolean, and every failure path falls
        // through to false.
        if (response != null && (null != response.getBody()) && HttpStatus.OK.value() == response.getBody().getCode()){
            return response.getBody().getData();
        }
        return false;

    }

}
