/*
 * Sends the mobile side's Echo requests as JSON POSTs and unwraps the reply envelope. Each public
 * method builds an AthenaBasicHttpRequestHead from CLIENT_AGENT plus the caller's locale, IAM user
 * token and tenant id. It passes its endpoint path, that head, the request object and a type token
 * to the private post helper, then reads getResponse() from the returned
 * DrarenorAthenaApiResponse. The post helper alone resolves the base URL, sends, logs, and turns
 * caught exceptions or non-2xx statuses into null. No mutable state is shared between methods, so
 * they can be called in any order.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.service.impl;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataAnalysisFluctuateQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFilterQueryDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.BulletinRequest;
import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.AgileDataEchoAutoDataReportResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAgileDataUserDefine;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAnalysisDataDimensionResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAnalysisDataSummaryResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoConvertChartResultData;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoExperienceRoleConfigDataQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoExperienceRoleConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoFilterData;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoFuzzyMatchingConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoGmcBulletinResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoGmcBulletinUnReadResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInformationModel;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInformationModelQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInstructionGroupResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoLiteUploadLimitationsConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoMetricCheckMongoDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoOpeningRemarksConfigResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoPageConfigProductBulletinQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoPageConfigProductBulletinResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoUserDefineHabitualDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.service.DrarenorAgileDataEchoProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDsl;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Proxy to Echo (埃可): each method posts its request as JSON to echoUrl + API_PREFIX + its path,
 * as the request's user, and gives the answer's response; a failed call gives an empty result.
 */
@Service("drarenorAgileDataEchoProxyService")
public class DrarenorAgileDataEchoProxyServiceImpl implements DrarenorAgileDataEchoProxyService {

    /**
     * Used only by post, to record every call at info and every caught failure at error.
     */
    private static final Logger log = LoggerFactory.getLogger(DrarenorAgileDataEchoProxyServiceImpl.class);

    /**
     * Passed as the first head argument on every call, so one edit here changes the agent value of
     * all requests from this class.
     */
    private static final String CLIENT_AGENT = "mobileplatform";

    /**
     * If this class is built with new outside the container, httpService stays null. The
     * NullPointerException that follows is thrown inside post's try and caught there, so every
     * method quietly returns its fallback.
     */
    @Autowired
    private HttpService httpService;

    /**
     * Lists the bulletins at /bulletin/read/list. The ApiRequest is both the JSON body and the
     * source of the head's locale, token and tenant.
     */
    @Override
    public List<EchoGmcBulletinResultDTO> queryReadBulletinList(ApiRequest apiRequest) {
        // The anonymous ParameterizedTypeReference subclass keeps the nested generic type
        // List<EchoGmcBulletinResultDTO> available at runtime despite erasure, so the envelope's
        // response can be read as typed elements.
        DrarenorAthenaApiResponse<List<EchoGmcBulletinResultDTO>> body = post(API_PREFIX + "/bulletin/read/list", new AthenaBasicHttpRequestHead(CLIENT_AGENT, apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()), apiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<EchoGmcBulletinResultDTO>>>() {
                });
        // A failed call and an envelope without a response both become Collections.emptyList(),
        // which is immutable. Callers must not add to it and cannot tell a failure from zero
        // bulletins.
        return body == null || body.getResponse() == null ? Collections.emptyList() : body.getResponse();
    }
    /**
     * Despite the List in its name, this returns one count object from /bulletin/unread/count.
     */
    @Override
    public EchoGmcBulletinUnReadResultDTO queryUnreadBulletinList(ApiRequest apiRequest) {
        DrarenorAthenaApiResponse<EchoGmcBulletinUnReadResultDTO> body = post(API_PREFIX + "/bulletin/unread/count", new AthenaBasicHttpRequestHead(CLIENT_AGENT, apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()), apiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoGmcBulletinUnReadResultDTO>>() {
                });
        // The fallback here is null rather than an empty DTO, so callers must check for null
        // before reading unReadCount.
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Marks bulletins read through /bulletin/read/save, taking the head from the BulletinRequest.
     */
    @Override
    public Boolean saveReadBulletin(BulletinRequest bulletinRequest) {
        DrarenorAthenaApiResponse<Boolean> body = post(API_PREFIX + "/bulletin/read/save", new AthenaBasicHttpRequestHead(CLIENT_AGENT, bulletinRequest.getLocale(), bulletinRequest.getIamUserToken(), bulletinRequest.getTenantId()), bulletinRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
                });
        // The conditional's type is primitive boolean, so getResponse() is unboxed, which is why
        // the null check has to come first. A 500 from Echo, whether returned or thrown by doPost,
        // ends here as false rather than an exception.
        return body == null || body.getResponse() == null ? false : body.getResponse();
    }
    /**
     * Exception information for a message id, from /information/exception/byMessageId.
     */
    @Override
    public List<EchoInformationModel> getExceptionInfoByMessageId(EchoInformationModelQueryDTO echoInformationModelQueryDTO) {
        DrarenorAthenaApiResponse<List<EchoInformationModel>> body = post(API_PREFIX + "/information/exception/byMessageId", new AthenaBasicHttpRequestHead(CLIENT_AGENT, echoInformationModelQueryDTO.getLocale(), echoInformationModelQueryDTO.getIamUserToken(), echoInformationModelQueryDTO.getTenantId()), echoInformationModelQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<EchoInformationModel>>>() {
                });
        return body == null || body.getResponse() == null ? Collections.emptyList() : body.getResponse();
    }
    /**
     * Same query DTO as the exception lookup, but posted to /information/schema/byMessageId and
     * returned as a raw map.
     */
    @Override
    public Map<String, Object> getInfoAndSchemaByMessageId(EchoInformationModelQueryDTO echoInformationModelQueryDTO) {
        DrarenorAthenaApiResponse<Map<String, Object>> body = post(API_PREFIX + "/information/schema/byMessageId", new AthenaBasicHttpRequestHead(CLIENT_AGENT, echoInformationModelQueryDTO.getLocale(), echoInformationModelQueryDTO.getIamUserToken(), echoInformationModelQueryDTO.getTenantId()), echoInformationModelQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                });
        // Falls back to the immutable Collections.emptyMap(), so a failed call reads the same as a
        // message with no info or schema.
        return body == null || body.getResponse() == null ? Collections.emptyMap() : body.getResponse();
    }
    /**
     * The query's userGroup travels only in the JSON body, while its locale, token and tenant also
     * fill the head.
     */
    @Override
    public List<EchoPageConfigProductBulletinResultDTO> queryProductBulletinList(EchoPageConfigProductBulletinQueryDTO echoPageConfigProductBulletinQueryDTO) {
        DrarenorAthenaApiResponse<List<EchoPageConfigProductBulletinResultDTO>> body = post(API_PREFIX + "/pageConfig/productBulletin/list", new AthenaBasicHttpRequestHead(CLIENT_AGENT, echoPageConfigProductBulletinQueryDTO.getLocale(), echoPageConfigProductBulletinQueryDTO.getIamUserToken(), echoPageConfigProductBulletinQueryDTO.getTenantId()), echoPageConfigProductBulletinQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<EchoPageConfigProductBulletinResultDTO>>>() {
                });
        return body == null || body.getResponse() == null ? Collections.emptyList() : body.getResponse();
    }
    /**
     * Shares the product-bulletin query type but posts to /pageConfig/openingRemarks and expects
     * one config object. It returns null when the object is absent or the call fails.
     */
    @Override
    public EchoOpeningRemarksConfigResultDTO queryOpeningRemarksConfig(EchoPageConfigProductBulletinQueryDTO echoPageConfigProductBulletinQueryDTO) {
        DrarenorAthenaApiResponse<EchoOpeningRemarksConfigResultDTO> body = post(API_PREFIX + "/pageConfig/openingRemarks", new AthenaBasicHttpRequestHead(CLIENT_AGENT, echoPageConfigProductBulletinQueryDTO.getLocale(), echoPageConfigProductBulletinQueryDTO.getIamUserToken(), echoPageConfigProductBulletinQueryDTO.getTenantId()), echoPageConfigProductBulletinQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoOpeningRemarksConfigResultDTO>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    @Override
    public List<EchoExperienceRoleConfigDataResultDTO> queryExperienceRoleConfigList(EchoExperienceRoleConfigDataQueryDTO echoExperienceRoleConfigDataQueryDTO) {
        // Unlike every other call here, the head carries only the locale. The user token and
        // tenant id are passed as null, so this request goes out without the caller's identity in
        // the head.
        DrarenorAthenaApiResponse<List<EchoExperienceRoleConfigDataResultDTO>> body = post(API_PREFIX + "/experience/roleConfig/list", new AthenaBasicHttpRequestHead(CLIENT_AGENT, echoExperienceRoleConfigDataQueryDTO.getLocale(), null, null), echoExperienceRoleConfigDataQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<EchoExperienceRoleConfigDataResultDTO>>>() {
                });
        return body == null || body.getResponse() == null ? Collections.emptyList() : body.getResponse();
    }
    /**
     * Reads the upload limitation config from /experience/liteUploadLimitations; null on failure.
     */
    @Override
    public EchoLiteUploadLimitationsConfigDataResultDTO queryLiteUploadLimitationsConfig(ApiRequest apiRequest) {
        DrarenorAthenaApiResponse<EchoLiteUploadLimitationsConfigDataResultDTO> body = post(API_PREFIX + "/experience/liteUploadLimitations", new AthenaBasicHttpRequestHead(CLIENT_AGENT, apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()), apiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoLiteUploadLimitationsConfigDataResultDTO>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Metric records from /metric/mongo/list, or an empty list when the call fails or no response
     * comes back.
     */
    @Override
    public List<EchoMetricCheckMongoDataResultDTO> getMongoDbMetricInfoList(ApiRequest apiRequest) {
        DrarenorAthenaApiResponse<List<EchoMetricCheckMongoDataResultDTO>> body = post(API_PREFIX + "/metric/mongo/list", new AthenaBasicHttpRequestHead(CLIENT_AGENT, apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()), apiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<EchoMetricCheckMongoDataResultDTO>>>() {
                });
        return body == null || body.getResponse() == null ? Collections.emptyList() : body.getResponse();
    }
    /**
     * Instruction groups from /instruction/intentions. An empty result means either none exist or
     * the call failed.
     */
    @Override
    public List<EchoInstructionGroupResultDTO> queryCommandIntentions(ApiRequest apiRequest) {
        DrarenorAthenaApiResponse<List<EchoInstructionGroupResultDTO>> body = post(API_PREFIX + "/instruction/intentions", new AthenaBasicHttpRequestHead(CLIENT_AGENT, apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()), apiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<EchoInstructionGroupResultDTO>>>() {
                });
        return body == null || body.getResponse() == null ? Collections.emptyList() : body.getResponse();
    }
    /**
     * When the config is missing, callers get null, not a default matchingDegree.
     */
    @Override
    public EchoFuzzyMatchingConfigDataResultDTO queryFuzzyMatchingConfig(ApiRequest apiRequest) {
        DrarenorAthenaApiResponse<EchoFuzzyMatchingConfigDataResultDTO> body = post(API_PREFIX + "/instruction/fuzzyMatchingConfig", new AthenaBasicHttpRequestHead(CLIENT_AGENT, apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId()), apiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoFuzzyMatchingConfigDataResultDTO>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Saves through /userDefine/habitual/save. As with saveReadBulletin, the result is false on
     * any failure.
     */
    @Override
    public Boolean saveUserHabitual(EchoUserDefineHabitualDTO echoUserDefineHabitualDTO) {
        DrarenorAthenaApiResponse<Boolean> body = post(API_PREFIX + "/userDefine/habitual/save", new AthenaBasicHttpRequestHead(CLIENT_AGENT, echoUserDefineHabitualDTO.getLocale(), echoUserDefineHabitualDTO.getIamUserToken(), echoUserDefineHabitualDTO.getTenantId()), echoUserDefineHabitualDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
                });
        return body == null || body.getResponse() == null ? false : body.getResponse();
    }
    /**
     * Reads back the habitual settings from /userDefine/habitual/get, with the head taken from an
     * AgileDataApiRequest.
     */
    @Override
    public EchoAgileDataUserDefine getUserHabitual(AgileDataApiRequest agileDataApiRequest) {
        DrarenorAthenaApiResponse<EchoAgileDataUserDefine> body = post(API_PREFIX + "/userDefine/habitual/get", new AthenaBasicHttpRequestHead(CLIENT_AGENT, agileDataApiRequest.getLocale(), agileDataApiRequest.getIamUserToken(), agileDataApiRequest.getTenantId()), agileDataApiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoAgileDataUserDefine>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Posts to /chart/convert and returns the EchoConvertChartResultData, or null.
     */
    @Override
    public EchoConvertChartResultData convertChartDataset(AgileDataApiRequest agileDataApiRequest) {
        DrarenorAthenaApiResponse<EchoConvertChartResultData> body = post(API_PREFIX + "/chart/convert", new AthenaBasicHttpRequestHead(CLIENT_AGENT, agileDataApiRequest.getLocale(), agileDataApiRequest.getIamUserToken(), agileDataApiRequest.getTenantId()), agileDataApiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoConvertChartResultData>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Fetches the intermediate DSL from /dashboard/dsl using the same request shape as the chart
     * conversion.
     */
    @Override
    public AgileDataIntermediateDsl getAgileDataDsl(AgileDataApiRequest agileDataApiRequest) {
        DrarenorAthenaApiResponse<AgileDataIntermediateDsl> body = post(API_PREFIX + "/dashboard/dsl", new AthenaBasicHttpRequestHead(CLIENT_AGENT, agileDataApiRequest.getLocale(), agileDataApiRequest.getIamUserToken(), agileDataApiRequest.getTenantId()), agileDataApiRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AgileDataIntermediateDsl>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Posts the filter query to /filter/data and returns the EchoFilterData answer, or null.
     */
    @Override
    public EchoFilterData getFilterAgileData(AgileDataFilterQueryDTO agileDataFilterQueryDTO) {
        DrarenorAthenaApiResponse<EchoFilterData> body = post(API_PREFIX + "/filter/data", new AthenaBasicHttpRequestHead(CLIENT_AGENT, agileDataFilterQueryDTO.getLocale(), agileDataFilterQueryDTO.getIamUserToken(), agileDataFilterQueryDTO.getTenantId()), agileDataFilterQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoFilterData>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Shares AgileDataAnalysisFluctuateQueryDTO with the dimension lookup below, so one query
     * object can drive both calls.
     */
    @Override
    public EchoAnalysisDataSummaryResultDTO getAttributionAnalysis(AgileDataAnalysisFluctuateQueryDTO agileDataAnalysisFluctuateQueryDTO) {
        DrarenorAthenaApiResponse<EchoAnalysisDataSummaryResultDTO> body = post(API_PREFIX + "/analysis/attribution", new AthenaBasicHttpRequestHead(CLIENT_AGENT, agileDataAnalysisFluctuateQueryDTO.getLocale(), agileDataAnalysisFluctuateQueryDTO.getIamUserToken(), agileDataAnalysisFluctuateQueryDTO.getTenantId()), agileDataAnalysisFluctuateQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoAnalysisDataSummaryResultDTO>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Returns the dimensions list, each entry a key-value map, or null.
     */
    @Override
    public EchoAnalysisDataDimensionResultDTO getAnalysisDataDimension(AgileDataAnalysisFluctuateQueryDTO agileDataAnalysisFluctuateQueryDTO) {
        DrarenorAthenaApiResponse<EchoAnalysisDataDimensionResultDTO> body = post(API_PREFIX + "/analysis/dimension", new AthenaBasicHttpRequestHead(CLIENT_AGENT, agileDataAnalysisFluctuateQueryDTO.getLocale(), agileDataAnalysisFluctuateQueryDTO.getIamUserToken(), agileDataAnalysisFluctuateQueryDTO.getTenantId()), agileDataAnalysisFluctuateQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<EchoAnalysisDataDimensionResultDTO>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }
    /**
     * Makes a single POST to /autoData/report/status and returns the id, status and URL Echo holds
     * at that moment. Any repeated checking is up to the caller.
     */
    @Override
    public AgileDataEchoAutoDataReportResultDTO getAutoDataReportStatus(AgileDataAutoDataQueryDTO agileDataAutoDataQueryDTO) {
        DrarenorAthenaApiResponse<AgileDataEchoAutoDataReportResultDTO> body = post(API_PREFIX + "/autoData/report/status", new AthenaBasicHttpRequestHead(CLIENT_AGENT, agileDataAutoDataQueryDTO.getLocale(), agileDataAutoDataQueryDTO.getIamUserToken(), agileDataAutoDataQueryDTO.getTenantId()), agileDataAutoDataQueryDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AgileDataEchoAutoDataReportResultDTO>>() {
                });
        return body == null || body.getResponse() == null ? null : body.getResponse();
    }

    /**
     * T is fixed by the caller's type token. The result is the envelope or null; exceptions from
     * sending, logging or the status check do not escape.
     */
    private <T> DrarenorAthenaApiResponse<T> post(String path, AthenaBasicHttpRequestHead head, Object request,
                                                  ParameterizedTypeReference<DrarenorAthenaApiResponse<T>> responseType) {
        // Evaluated before the try block, so a failure while looking up the base URL propagates to
        // the caller. The path is appended with no separator added.
        String url = AppContext.getApiUrlSetting().getEchoUrl() + path;
        // Also runs outside the try, so a serialization error escapes instead of becoming null.
        // The same string is both sent and written to both log lines.
        String body = JsonUtil.javaObjectToJsonString(request);
        try {
            ResponseEntity<DrarenorAthenaApiResponse<T>> responseEntity = httpService.doPost(url, head, body, responseType);
            // Logged before the status check, so non-2xx replies are logged at info too. A null
            // entity would throw here and end in the catch.
            log.info("echo call, url:{} \n request:{} \n response:{}", url, body, JsonUtil.javaObjectToJsonString(responseEntity.getBody()));
            // Only a 2xx status yields the body. A 404 entity returned by doPost gives null, which
            // each public method maps to its empty list, empty map, false or null.
            return responseEntity.getStatusCode().is2xxSuccessful() ? responseEntity.getBody() : null;
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace, together with the trace
            // id so the failure can be matched with the request's other logs.
            log.error("echo call failed, url:{} \n request:{} \n error:{} \n traceId:{}", url, body, e.getMessage(), TraceIdUtil.get());
            // Returning null instead of rethrowing is what lets each public method fall back to
            // its default value.
            return null;
        }
    }
}
