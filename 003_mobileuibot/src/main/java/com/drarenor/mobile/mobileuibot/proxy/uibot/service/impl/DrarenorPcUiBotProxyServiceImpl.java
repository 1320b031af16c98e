/*
 * Forwards page-rendering requests to the UI-bot service. Each public method packs its arguments
 * into a body map, picks a request head and hands both to post, which sends them and unwraps the
 * envelope. There are two head builders. head takes an explicit token and falls back to the
 * serving request's locale when none is given. contextHead takes both token and locale from
 * AppRequestContext, so the methods that use it rely on that context being set on the current
 * thread. Failures of the HTTP exchange, whether a non-2xx status or an exception, become a null
 * result.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.service.impl;

import com.drarenor.mobile.mobileuibot.api.ApiRawData;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDsl;
import com.drarenor.mobile.mobileuibot.proxy.uibot.service.DrarenorPcUiBotProxyService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * UI-bot (ib-uirender) 代理服务: every method is one POST on the UI-bot URL setting (the gateway's
 * /ib-uirender, see ApiConverUtils) + API_PREFIX (or API_PREFIX_AGILE_REPORT) + path; the answer's
 * Athena envelope gives the result, null when the call fails.
 */
@Service("drarenorPcUiBotProxyServiceImpl")
public class DrarenorPcUiBotProxyServiceImpl implements DrarenorPcUiBotProxyService {

    private static final Logger log = LoggerFactory.getLogger(DrarenorPcUiBotProxyServiceImpl.class);

    /**
     * Sent as the client agent in every head, whichever builder makes it.
     */
    private static final String CLIENT_AGENT = "mobileplatform";

    @Autowired
    private HttpService httpService;

    /**
     * The language goes to head, so a null language falls back to the locale of the request being
     * served. rawData goes into the body as an object and is serialized with the rest.
     */
    @Override
    public UiBotModel getTaskTemplateShowByBacklogId(String tenantSid, String authorization, String query, String backlogId, String language, String groupId, ApiRawData rawData) {
        Map<String, Object> body = new HashMap<>();
        body.put("backlogId", backlogId);
        body.put("query", query);
        body.put("groupId", groupId);
        body.put("rawData", rawData);
        return post(API_PREFIX + "/task/show", head(language, authorization, tenantSid), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    /**
     * Unlike the other calls this one answers with a list of row maps; a failed call gives null,
     * not an empty list.
     */
    @Override
    public List<Map<String, Object>> getProjectDetailByProjectId(String tenantSid, String authorization, String query, String projectId, String crossDomainAuthorization, String language) {
        Map<String, Object> body = new HashMap<>();
        body.put("projectId", projectId);
        body.put("query", query);
        body.put("crossDomainAuthorization", crossDomainAuthorization);
        return post(API_PREFIX + "/project/detail", head(language, authorization, tenantSid), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<Map<String, Object>>>>() {
                });
    }

    /**
     * Takes no token: contextHead supplies the user token and locale of the current request.
     */
    @Override
    public UiBotModel actionShow(String tenantId, String batchId, String actionId) {
        Map<String, Object> body = new HashMap<>();
        body.put("batchId", batchId);
        body.put("actionId", actionId);
        return post(API_PREFIX + "/action/show", contextHead(tenantId), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    /**
     * Same path and body as actionShow, plus crossDomainAuthorization. The proxy token is set on
     * the context head after it is built, so the request context's user token is sent alongside
     * it.
     */
    @Override
    public UiBotModel actionShowByProxyToken(String tenantId, String batchId, String actionId, String proxyToken, String crossDomainAuthorization) {
        Map<String, Object> body = new HashMap<>();
        body.put("batchId", batchId);
        body.put("actionId", actionId);
        body.put("crossDomainAuthorization", crossDomainAuthorization);
        AthenaBasicHttpRequestHead head = contextHead(tenantId);
        head.setProxyToken(proxyToken);
        return post(API_PREFIX + "/action/show", head, body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    /**
     * Passes no locale, so head uses the locale of the request being served.
     */
    @Override
    public UiBotModel getProjectTemplateShowByType(String tenantSid, String authorization, String type, String crossDomainAuthorization) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        body.put("crossDomainAuthorization", crossDomainAuthorization);
        return post(API_PREFIX + "/project/show", head(null, authorization, tenantSid), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    /**
     * The template map is sent as given, inside the body under "template".
     */
    @Override
    public UiBotModel simpleShow(String tenantSid, Map<String, Object> template, String crossDomainAuthorization, String query, String authorization) {
        Map<String, Object> body = new HashMap<>();
        body.put("template", template);
        body.put("query", query);
        body.put("crossDomainAuthorization", crossDomainAuthorization);
        return post(API_PREFIX + "/simple/show", head(null, authorization, tenantSid), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    @Override
    public UiBotModel showUibotManualTask(String tenantSid, String authorization, String crossDomainAuthorization, String taskId, ApiRawData rawData) {
        Map<String, Object> body = new HashMap<>();
        body.put("taskId", taskId);
        body.put("rawData", rawData);
        body.put("crossDomainAuthorization", crossDomainAuthorization);
        return post(API_PREFIX + "/manual/task/show", head(null, authorization, tenantSid), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    /**
     * Uses the context head like actionShow, and answers with a plain map instead of a UiBotModel.
     */
    @Override
    public Map<String, Object> getActionShowParameter(String tenantSid, String actionId, Map<String, Object> parameters) {
        Map<String, Object> body = new HashMap<>();
        body.put("actionId", actionId);
        body.put("parameters", parameters);
        return post(API_PREFIX + "/action/show/parameter", contextHead(tenantSid), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                });
    }

    /**
     * contextHead fills the locale from the request context first; setLocale then replaces it with
     * the given language.
     */
    @Override
    public UiBotModel conditionShow(String tenantId, String batchId, String conditionId, String language) {
        Map<String, Object> body = new HashMap<>();
        body.put("batchId", batchId);
        body.put("conditionId", conditionId);
        AthenaBasicHttpRequestHead head = contextHead(tenantId);
        head.setLocale(language);
        return post(API_PREFIX + "/condition/show", head, body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    /**
     * Built the same way as conditionShow, with interfaceId in place of conditionId.
     */
    @Override
    public UiBotModel basicDataTaskShow(String tenantId, String batchId, String interfaceId, String language) {
        Map<String, Object> body = new HashMap<>();
        body.put("batchId", batchId);
        body.put("interfaceId", interfaceId);
        AthenaBasicHttpRequestHead head = contextHead(tenantId);
        head.setLocale(language);
        return post(API_PREFIX + "/basic/data/task/show", head, body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<UiBotModel>>() {
                });
    }

    /**
     * The only call on the agile-report prefix, and it answers with the intermediate DSL, not a
     * UiBotModel.
     */
    @Override
    public AgileDataIntermediateDsl getAgileReportShow(String tenantSid, Map<String, String> parameters, String crossDomainAuthorization, String authorization, String query) {
        Map<String, Object> body = new HashMap<>();
        body.put("parameters", parameters);
        body.put("query", query);
        body.put("crossDomainAuthorization", crossDomainAuthorization);
        return post(API_PREFIX_AGILE_REPORT + "/show", head(null, authorization, tenantSid), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AgileDataIntermediateDsl>>() {
                });
    }

    /**
     * One POST of body (as JSON) on the UI-bot URL setting + path; the envelope's response on a 2xx
     * answer, else null.
     */
    private <T> T post(String path, AthenaBasicHttpRequestHead head, Map<String, Object> body,
                       ParameterizedTypeReference<DrarenorAthenaApiResponse<T>> type) {
        // Built outside the try, so a failure to read the URL setting reaches the caller instead
        // of turning into null.
        String url = AppContext.getApiUrlSetting().getUibotUrl() + path;
        // Serialized once and reused in both log lines, so the logged request is the one that was
        // sent.
        String json = JsonUtil.javaObjectToJsonString(body);
        try {
            ResponseEntity<DrarenorAthenaApiResponse<T>> responseEntity = httpService.doPost(url, head, json, type);
            // A null entity also ends in null: getStatusCode throws, the catch logs it and null is
            // returned. A 2xx answer with no body falls through to the log below.
            if (responseEntity.getStatusCode().is2xxSuccessful() && responseEntity.getBody() != null) {
                // The envelope's payload may itself be null, which callers can't tell apart from a
                // failed call.
                return responseEntity.getBody().getResponse();
            }
            log.error("UI-bot call failed, url:{}\n request:{}\n status:{}", url, json, responseEntity.getStatusCode());
        } catch (Exception e) {
            // Only the exception message is logged, without its stack trace.
            log.error("UI-bot call failed, url:{}\n request:{}\n error:{}", url, json, e.getMessage());
        }
        return null;
    }

    private static AthenaBasicHttpRequestHead head(String locale, String accessToken, String tenantId) {
        // For example, head(null, token, tenant) sends the request context's locale, while
        // head("zh_CN", token, tenant) sends "zh_CN".
        return new AthenaBasicHttpRequestHead(CLIENT_AGENT, locale != null ? locale : AppRequestContext.getContextEntity().getLocale(),
                accessToken, tenantId);
    }

    /**
     * For the calls that take no token: the user token and locale of the request being served.
     */
    private static AthenaBasicHttpRequestHead contextHead(String tenantId) {
        // Read on every call, so the head follows whichever request the current thread is serving.
        AppRequestContext.ContextEntity context = AppRequestContext.getContextEntity();
        return new AthenaBasicHttpRequestHead(CLIENT_AGENT, context.getLocale(), context.getIamUserToken(), tenantId);
    }
}
