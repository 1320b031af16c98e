/*
 * Wraps ADT's agile-data endpoints: reports, feedback, scene codes, message processing, traffic
 * and billing checks, lite file upload, data tables and previews, PPT generation and auto-analyst
 * reports. Every public method goes through post, which serializes the request with JsonUtil,
 * sends it through HttpService with a head from head, logs both sides and returns the typed
 * envelope, or null on a non-2xx status or any exception. Most methods then unwrap the envelope's
 * response, putting null, false or an empty collection in place of a missing one; the feedback and
 * abnormal calls return the envelope itself. Bodies are either the caller's request object or a
 * map from userBody or liteBody.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.service.impl;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataEchoPptQueryDTO;
import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.file.dto.AgileDataLiteUploadFileQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AdtGeneratePptResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AdtPptResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataDownLoadDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtDataSummarize;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtDataTableListRes;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtProcessMessage;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtReportData;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtSubmitLiteProcessMessageResult;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtTablePreviewDataRes;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtTenantApplicationBilling;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtThirdPartyAgileData;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtUserFeedback;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.AdtTablePreviewDataRequest;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.AgileDataCalculateConfigRequest;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.ProcessMessageRequest;
import com.drarenor.mobile.mobileuibot.proxy.adt.service.DrarenorAdtProxyService;
import com.drarenor.mobile.mobileuibot.proxy.cac.model.DrarenorCacApplicationAuthorizationInformation;

import java.util.Collections;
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
 * Proxy to ADT: each method posts its request as JSON to adtUrl + API_PREFIX + its path, as the
 * request's user (token, tenant, locale), and gives the answer; a failed call gives an empty result.
 */
@Service("drarenorAdtProxyService")
public class DrarenorAdtProxyServiceImpl implements DrarenorAdtProxyService {

    /**
     * Used by post for every call and by the two methods that return nothing, which only log the
     * answer's status.
     */
    private static final Logger log = LoggerFactory.getLogger(DrarenorAdtProxyServiceImpl.class);

    /**
     * post is the only place in this class that calls it.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public List<DrarenorAdtReportData> getReportDataList(String tenantId, String userName, String appCode, Map<String, Object> params) {
        // The head carries the tenant only, with no locale or token; the user is named inside the
        // body, which userBody builds with params under the key "params".
        DrarenorAthenaApiResponse<List<DrarenorAdtReportData>> answer = post(API_PREFIX + "/agileData/report/list", head(null, null, tenantId), userBody(tenantId, userName, appCode, "params", params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAdtReportData>>>() {
                });
        // Collections.emptyList() is immutable, so a caller that adds to the result after a failed
        // call gets UnsupportedOperationException.
        return answer == null || answer.getResponse() == null ? Collections.emptyList() : answer.getResponse();
    }
    @Override
    public DrarenorAthenaApiResponse<Boolean> sendUserFeedback(String tenantId, String userName, String appCode, Map<String, Object> params) {
        // Returns the envelope itself, so callers see status and error text along with the
        // Boolean; it is null whenever post got a non-2xx answer or an exception, so callers check
        // it before reading.
        return post(API_PREFIX + "/agileData/feedback/send", head(null, null, tenantId), userBody(tenantId, userName, appCode, "params", params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
                });
    }
    @Override
    public DrarenorAthenaApiResponse<Boolean> cancelUserFeedback(String tenantId, String userName, String appCode, Map<String, Object> params) {
        // Same shape as sendUserFeedback; only the path differs.
        return post(API_PREFIX + "/agileData/feedback/cancel", head(null, null, tenantId), userBody(tenantId, userName, appCode, "params", params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
                });
    }
    @Override
    public DrarenorAthenaApiResponse<Boolean> userAnswerFeedback(String tenantId, String userName, String appCode, Map<String, Object> params) {
        // Another envelope-returning call; null again means post got no usable answer.
        return post(API_PREFIX + "/agileData/feedback/answer", head(null, null, tenantId), userBody(tenantId, userName, appCode, "params", params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
                });
    }
    @Override
    public DrarenorAthenaApiResponse<Boolean> saveAbnormal(String tenantId, String userName, String appCode, Map<String, Object> params) {
        return post(API_PREFIX + "/agileData/abnormal/save", head(null, null, tenantId), userBody(tenantId, userName, appCode, "params", params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
                });
    }
    @Override
    public DrarenorAthenaApiResponse<List<DrarenorAdtUserFeedback>> getUserFeedback(String tenantId, String userName, String appCode, List<Long> ids) {
        // The id list goes under "ids" instead of "params"; a null or empty list is sent as given,
        // with no check here.
        return post(API_PREFIX + "/agileData/feedback/list", head(null, null, tenantId), userBody(tenantId, userName, appCode, "ids", ids),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAdtUserFeedback>>>() {
                });
    }
    @Override
    public String getSceneCode(String tenantId, String actionId) {
        // userName and appCode are null here, yet the map still holds those keys next to tenantId
        // and actionId.
        DrarenorAthenaApiResponse<String> answer = post(API_PREFIX + "/agileData/sceneCode", head(null, null, tenantId), userBody(tenantId, null, null, "actionId", actionId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<String>>() {
                });
        // Null both when the call failed and when ADT answered without a code, so callers cannot
        // tell these apart.
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public DrarenorAdtProcessMessage processMessage(ProcessMessageRequest message) {
        // The head holds only the message's IAM token, without tenant or locale; whatever else ADT
        // needs comes in the message serialized as the body.
        DrarenorAthenaApiResponse<DrarenorAdtProcessMessage> answer = post(API_PREFIX + "/agileData/processMessage", head(null, message.getIamUserToken(), null), message,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAdtProcessMessage>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public DrarenorCacApplicationAuthorizationInformation queryCalculateCacByConfig(ApiRequest message) {
        // This and most later calls take locale, token and tenant for the head from the request
        // object, which is also the whole body.
        DrarenorAthenaApiResponse<DrarenorCacApplicationAuthorizationInformation> answer = post(API_PREFIX + "/agileData/calculate/cac", head(message.getLocale(), message.getIamUserToken(), message.getTenantId()), message,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorCacApplicationAuthorizationInformation>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public Boolean saveUserCloseTrafficThresholdAlert(AgileDataCalculateConfigRequest message) {
        DrarenorAthenaApiResponse<Boolean> answer = post(API_PREFIX + "/agileData/calculate/closeTrafficThresholdAlert", head(message.getLocale(), message.getIamUserToken(), message.getTenantId()), message,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Boolean>>() {
                });
        // Never null: a failed call or missing payload gives false, so false does not show whether
        // ADT declined the setting or was never reached.
        return answer == null || answer.getResponse() == null ? false : answer.getResponse();
    }
    @Override
    public DrarenorAdtTenantApplicationBilling getTenantApplicationIsBilling(ApiRequest message) {
        DrarenorAthenaApiResponse<DrarenorAdtTenantApplicationBilling> answer = post(API_PREFIX + "/agileData/tenant/application/billing", head(message.getLocale(), message.getIamUserToken(), message.getTenantId()), message,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAdtTenantApplicationBilling>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public DrarenorAdtSubmitLiteProcessMessageResult submitLiteProcessMessage(String userId, String tenantId, String fileId, Boolean echo) {
        // userId fills the head's user-token slot, and the body is the three-key map from
        // liteBody; a null echo is put in as null.
        DrarenorAthenaApiResponse<DrarenorAdtSubmitLiteProcessMessageResult> answer = post(API_PREFIX + "/agileData/lite/processMessage", head(null, userId, tenantId), liteBody(tenantId, fileId, echo),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAdtSubmitLiteProcessMessageResult>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public void sendLiteNanaMessage(AgileDataLiteUploadFileQueryDTO request) {
        // Only the request's token goes in the head.
        DrarenorAthenaApiResponse<Object> answer = post(API_PREFIX + "/agileData/lite/nanaMessage", head(null, request.getToken(), null), request,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                });
        // The payload is dropped and nothing reaches the caller; only the status, or null when
        // post returned null, is logged.
        log.info("sendLiteNanaMessage status:{}", answer == null ? null : answer.getStatus());
    }
    @Override
    public DrarenorAdtThirdPartyAgileData getThirdPartyAgileData(ApiRequest request) {
        DrarenorAthenaApiResponse<DrarenorAdtThirdPartyAgileData> answer = post(API_PREFIX + "/agileData/thirdParty", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAdtThirdPartyAgileData>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public DrarenorAdtDataTableListRes getTableList(AgileDataApiRequest adtRequest) {
        DrarenorAthenaApiResponse<DrarenorAdtDataTableListRes> answer = post(API_PREFIX + "/agileData/table/list", head(adtRequest.getLocale(), adtRequest.getIamUserToken(), adtRequest.getTenantId()), adtRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAdtDataTableListRes>>() {
                });
        // Null on failure rather than an empty DrarenorAdtDataTableListRes, so callers check
        // before reading total or tables.
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public DrarenorAdtTablePreviewDataRes getTablePreviewData(AdtTablePreviewDataRequest adtRequest) {
        DrarenorAthenaApiResponse<DrarenorAdtTablePreviewDataRes> answer = post(API_PREFIX + "/agileData/table/preview", head(adtRequest.getLocale(), adtRequest.getIamUserToken(), adtRequest.getTenantId()), adtRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAdtTablePreviewDataRes>>() {
                });
        // Same null rule as getTableList, for columns, data and total.
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public Map<String, Object> getSolutionStepBySnapshotId(AgileDataApiRequest adtRequest) {
        DrarenorAthenaApiResponse<Map<String, Object>> answer = post(API_PREFIX + "/agileData/solutionStep", head(adtRequest.getLocale(), adtRequest.getIamUserToken(), adtRequest.getTenantId()), adtRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                });
        // An empty immutable map stands in for a failed call or absent payload.
        return answer == null || answer.getResponse() == null ? Collections.emptyMap() : answer.getResponse();
    }
    @Override
    public List<String> getTransList(AgileDataApiRequest adtRequest) {
        DrarenorAthenaApiResponse<List<String>> answer = post(API_PREFIX + "/agileData/trans/list", head(adtRequest.getLocale(), adtRequest.getIamUserToken(), adtRequest.getTenantId()), adtRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<String>>>() {
                });
        // Empty immutable list on failure, as in getReportDataList.
        return answer == null || answer.getResponse() == null ? Collections.emptyList() : answer.getResponse();
    }
    @Override
    public Map<String, Object> getAgileVersion(AgileDataApiRequest adtRequest) {
        DrarenorAthenaApiResponse<Map<String, Object>> answer = post(API_PREFIX + "/agileData/version", head(adtRequest.getLocale(), adtRequest.getIamUserToken(), adtRequest.getTenantId()), adtRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                });
        return answer == null || answer.getResponse() == null ? Collections.emptyMap() : answer.getResponse();
    }
    @Override
    public DrarenorAdtDataSummarize getAgileDataSummarize(AgileDataApiRequest adtRequest) {
        DrarenorAthenaApiResponse<DrarenorAdtDataSummarize> answer = post(API_PREFIX + "/agileData/summarize", head(adtRequest.getLocale(), adtRequest.getIamUserToken(), adtRequest.getTenantId()), adtRequest,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAdtDataSummarize>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public AdtPptResultDTO regenerateQuestion(AgileDataEchoPptQueryDTO requestDTO) {
        // regenerateQuestion and generatePPT share the request type and head but hit different
        // paths with different result types.
        DrarenorAthenaApiResponse<AdtPptResultDTO> answer = post(API_PREFIX + "/agileData/ppt/regenerateQuestion", head(requestDTO.getLocale(), requestDTO.getIamUserToken(), requestDTO.getTenantId()), requestDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AdtPptResultDTO>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public AdtGeneratePptResultDTO generatePPT(AgileDataEchoPptQueryDTO requestDTO) {
        DrarenorAthenaApiResponse<AdtGeneratePptResultDTO> answer = post(API_PREFIX + "/agileData/ppt/generate", head(requestDTO.getLocale(), requestDTO.getIamUserToken(), requestDTO.getTenantId()), requestDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AdtGeneratePptResultDTO>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public void executionParsing(AgileDataEchoPptQueryDTO requestDTO) {
        DrarenorAthenaApiResponse<Object> answer = post(API_PREFIX + "/agileData/ppt/executionParsing", head(requestDTO.getLocale(), requestDTO.getIamUserToken(), requestDTO.getTenantId()), requestDTO,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                });
        // As in sendLiteNanaMessage, only the status is logged and a failure stays silent for the
        // caller.
        log.info("executionParsing status:{}", answer == null ? null : answer.getStatus());
    }
    @Override
    public AgileDataAutoDataResultDTO generateAutoAnalystReport(AgileDataAutoDataQueryDTO query) {
        DrarenorAthenaApiResponse<AgileDataAutoDataResultDTO> answer = post(API_PREFIX + "/agileData/autoData/report/generate", head(query.getLocale(), query.getIamUserToken(), query.getTenantId()), query,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AgileDataAutoDataResultDTO>>() {
                });
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }
    @Override
    public AgileDataAutoDataDownLoadDTO autoDataDownLoad(AgileDataAutoDataQueryDTO query) {
        DrarenorAthenaApiResponse<AgileDataAutoDataDownLoadDTO> answer = post(API_PREFIX + "/agileData/autoData/download", head(query.getLocale(), query.getIamUserToken(), query.getTenantId()), query,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<AgileDataAutoDataDownLoadDTO>>() {
                });
        // Null stands for any failure, so callers check it before reading the download details.
        return answer == null || answer.getResponse() == null ? null : answer.getResponse();
    }

    private static AthenaBasicHttpRequestHead head(String locale, String userToken, String tenantId) {
        // Every head uses the same fixed first value; null arguments pass through unchanged, so
        // the report and feedback calls send a head with the tenant only.
        return new AthenaBasicHttpRequestHead("mobileplatform", locale, userToken, tenantId);
    }

    private static Map<String, Object> userBody(String tenantId, String userName, String appCode, String key, Object value) {
        // Builds tenantId, userName and appCode plus one caller-chosen entry. Example:
        // userBody("t1", "u1", "app", "ids", [1, 2]) gives {tenantId=t1, userName=u1, appCode=app,
        // ids=[1, 2]}. A key equal to one of the first three overwrites that value, since its put
        // runs last.
        Map<String, Object> body = new HashMap<>();
        body.put("tenantId", tenantId);
        body.put("userName", userName);
        body.put("appCode", appCode);
        body.put(key, value);
        return body;
    }

    private static Map<String, Object> liteBody(String tenantId, String fileId, Boolean echo) {
        // Three keys for the lite call; null values are kept in the map as they come.
        Map<String, Object> body = new HashMap<>();
        body.put("tenantId", tenantId);
        body.put("fileId", fileId);
        body.put("echo", echo);
        return body;
    }

    /**
     * T is the payload type; the caller's anonymous ParameterizedTypeReference keeps
     * DrarenorAthenaApiResponse<T> at run time, so response is bound to T rather than to a map.
     */
    private <T> DrarenorAthenaApiResponse<T> post(String path, AthenaBasicHttpRequestHead head, Object request,
                                                  ParameterizedTypeReference<DrarenorAthenaApiResponse<T>> responseType) {
        // The base address is read from AppContext on each call; path already starts with
        // API_PREFIX, which every caller adds.
        String url = AppContext.getApiUrlSetting().getAdtUrl() + path;
        // Serialized once, so the same string is both sent and logged.
        String body = JsonUtil.javaObjectToJsonString(request);
        try {
            ResponseEntity<DrarenorAthenaApiResponse<T>> responseEntity = httpService.doPost(url, head, body, responseType);
            // Logged before the status check, so non-2xx answers appear in the log too.
            log.info("adt call, url:{} \n request:{} \n response:{}", url, body, JsonUtil.javaObjectToJsonString(responseEntity.getBody()));
            // A non-2xx answer is dropped even when its body holds errorCode and errorMessage;
            // callers see only null.
            return responseEntity.getStatusCode().is2xxSuccessful() ? responseEntity.getBody() : null;
        } catch (Exception e) {
            // Catches any exception from the call or the binding and logs its message, not the
            // stack trace, with the trace id from TraceIdUtil.
            log.error("adt call failed, url:{} \n request:{} \n error:{} \n traceId:{}", url, body, e.getMessage(), TraceIdUtil.get());
            // Each public method turns this null into its own empty result.
            return null;
        }
    }
}
