/*
 * Declares the service contract for building UiBotModel pages, raw map results, action parameters
 * and an AgileDataIntermediateDsl report. Every method takes the tenant id as its first argument.
 * Most also take an authorization or cross-domain authorization string, and several take a query
 * or language. It also holds shared route prefix constants.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.service;

import com.drarenor.mobile.mobileuibot.api.ApiRawData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDsl;

import java.util.List;
import java.util.Map;

public interface DrarenorPcUiBotProxyService {
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * that callers can use in annotations.
     */
    String API_PREFIX_TOP = "/api/ai/v1";
    /**
     * Resolves to "/api/ai/v1/bot".
     */
    String API_PREFIX = API_PREFIX_TOP + "/bot";
    /**
     * Resolves to "/api/ai/v1/agile/report". Changing the top prefix moves both derived routes.
     */
    String API_PREFIX_AGILE_REPORT = API_PREFIX_TOP + "/agile/report";
    UiBotModel getTaskTemplateShowByBacklogId(String tenantSid, String authorization, String query, String backlogId, String language,String groupId,ApiRawData rawData);
    List<Map<String, Object>> getProjectDetailByProjectId(String tenantSid, String authorization, String query, String projectId,String crossDomainAuthorization,String language);
    UiBotModel actionShow(String tenantId,String batchId,String actionId);
    /**
     * Takes the same three ids as actionShow, plus a proxy token and cross-domain authorization.
     */
    UiBotModel actionShowByProxyToken(String tenantId,String batchId,String actionId,String proxyToken,String crossDomainAuthorization);
    UiBotModel getProjectTemplateShowByType(String tenantSid, String authorization, String type, String crossDomainAuthorization);
    UiBotModel simpleShow(String tenantSid, Map<String, Object> template, String crossDomainAuthorization,String query,String authorization);
    UiBotModel showUibotManualTask(String tenantSid, String authorization, String crossDomainAuthorization, String taskId,ApiRawData rawData);
    Map<String, Object> getActionShowParameter(String tenantSid, String actionId, Map<String, Object> parameters);
    UiBotModel conditionShow(String tenantId,String batchId,String conditionId,String language);
    UiBotModel basicDataTaskShow(String tenantId,String batchId,String interfaceId,String language);
    AgileDataIntermediateDsl getAgileReportShow(String tenantSid, Map<String, String> parameters, String crossDomainAuthorization, String authorization, String query);
}
