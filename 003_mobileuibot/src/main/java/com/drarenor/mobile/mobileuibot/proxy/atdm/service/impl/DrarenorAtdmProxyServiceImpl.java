/*
 * Each public method picks an endpoint, a head and a body, then goes through post(), download() or
 * a direct HttpService call. post() returns the envelope only on a 2xx answer and turns error
 * statuses and exceptions into null. Callers either unwrap it with payload() (null stays null),
 * reduce it to a Boolean with succeeded(), or, in the two handle methods, substitute a built 500
 * envelope. Heads built from a token fall back to the request context's locale. Calls without a
 * token take both locale and token from the request context, so a context entity must be
 * available.
 */
package com.drarenor.mobile.mobileuibot.proxy.atdm.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.operation.OperationDownload;
import com.drarenor.mobile.mobileuibot.operation.OperationExport;
import com.drarenor.mobile.mobileuibot.operation.OperationExportFile;
import com.drarenor.mobile.mobileuibot.operation.OperationImportFile;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.DrarenorAtdmQueryPageDataReq;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.DrarenorAtdmQueryPageDataResult;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccApiDataWrapper;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectInfo;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectTaskInfo;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.QueryResultSet;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkBarcodeData;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkBarcodeDataResponse;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkWoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 数据管家(ATDM)代理服务: every method is one POST (GET for the import records) on the ATDM URL
 * setting under the data or action prefix. Data queries and actions name the ATDM action in the
 * body ({@code actionId}); ATDM answers with the Athena envelope, payload under {@code response}.
 */
@Service("drarenorAtdmProxyServiceImpl")
public class DrarenorAtdmProxyServiceImpl implements DrarenorAtdmProxyService {
    private static final Logger log = LoggerFactory.getLogger(DrarenorAtdmProxyServiceImpl.class);

    /**
     * Sent as the first head value of every request built by head() and contextHead().
     */
    private static final String CLIENT_AGENT = "mobileplatform";
    /** data query: runs the action named in the body and answers its data */
    private static final String DATA_QUERY = DATA_API_PREFIX + "/query/by/actionId";
    /**
     * Used only by tbdsDataQueryByActionId.
     */
    private static final String TBDS_DATA_QUERY = DATA_API_PREFIX + "/tbds/query/by/actionId";
    /**
     * Used only by queryWithMetaData.
     */
    private static final String DATA_QUERY_WITH_META_DATA = DATA_API_PREFIX + "/query/with/metadata";
    /**
     * Used only by queryByActivityQueryDTO.
     */
    private static final String DATA_QUERY_BY_ACTIVITY = DATA_API_PREFIX + "/query/by/activity";
    /**
     * Ends with a slash because the dataset id is appended, e.g. prefix +
     * "/query/page/by/dataset/" + datasetId.
     */
    private static final String DATA_QUERY_PAGE_BY_DATASET = DATA_API_PREFIX + "/query/page/by/dataset/";
    /** action execute: runs the action named in the body */
    private static final String ACTION_EXECUTE = ACTION_API_PREFIX + "/execute/by/actionId";
    /**
     * Shared by template download, export, export records, export file download, import and import
     * records.
     */
    private static final String BASE_DATA_ENTRY = DATA_API_PREFIX + BASEDATAENTRY_PREFIX;

    @Autowired
    private HttpService httpService;

    /**
     * actionNo is posted as the whole request body string, so it must already be the query JSON.
     * Failures come back as null.
     */
    @Override
    public PccApiDataWrapper<PccProjectInfo> dataQueryByActionProjectInfo(String locale, String accessToken, String actionNo, String tenantId) {
        return payload(post(DATA_QUERY, head(locale, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<PccApiDataWrapper<PccProjectInfo>>>() {
                }));
    }

    @Override
    public PccApiDataWrapper<PccProjectTaskInfo> dataQueryByActionProjectTaskInfo(String locale, String accessToken, String actionNo, String tenantId) {
        // Same call as the project query, with the payload bound to task rows instead.
        return payload(post(DATA_QUERY, head(locale, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<PccApiDataWrapper<PccProjectTaskInfo>>>() {
                }));
    }

    /**
     * The head gets a null locale, so the request context's locale is used.
     */
    @Override
    public String getProjectNo(String tenantId, String userId, String actionNo, String accessToken) {
        PccApiDataWrapper<PccProjectInfo> wrapper = payload(post(DATA_QUERY, head(null, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<PccApiDataWrapper<PccProjectInfo>>>() {
                }));
        // A failed call, a missing list or an empty list all give null. Otherwise only the first
        // project's number is returned.
        if (wrapper == null || wrapper.getProjectInfoList() == null || wrapper.getProjectInfoList().isEmpty()) {
            return null;
        }
        return wrapper.getProjectInfoList().get(0).getProjectNo();
    }

    @Override
    public List<ZhilinkBarcodeData> getBarcodeData(String locale, String accessToken, String actionNo, String tenantId) {
        ZhilinkBarcodeDataResponse data = payload(post(DATA_QUERY, head(locale, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<ZhilinkBarcodeDataResponse>>() {
                }));
        // A failed call gives null rather than an empty list.
        return data == null ? null : data.getBarcodeData();
    }

    @Override
    public List<ZhilinkWoData> getWoInfoData(String tenantId, String userId, String actionNo, String accessToken) {
        Map<String, List<ZhilinkWoData>> data = payload(post(DATA_QUERY, head(null, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, List<ZhilinkWoData>>>>() {
                }));
        // Rows are read from the wo_data key; a missing key also gives null.
        return data == null ? null : data.get("wo_data");
    }

    @Override
    public DrarenorAthenaApiResponse<Map<String, Object>> dataQueryByActionId(String locale, String accessToken, String actionNo, String tenantId) {
        // Returns the envelope itself, so the caller sees status and error message; it is null
        // when the call failed.
        return post(DATA_QUERY, head(locale, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                });
    }

    @Override
    public List<Map<String, Object>> tbdsDataQueryByActionId(String tenantId, String userId, String actionNo, String accessToken) {
        return payload(post(TBDS_DATA_QUERY, head(null, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<Map<String, Object>>>>() {
                }));
    }

    @Override
    public Boolean actionExecute(String tenantId, String userId, Map<String, Object> params, String accessToken) {
        // True only for an envelope with status 200 and no error message. A failed call or any
        // other status gives false.
        return succeeded(post(ACTION_EXECUTE, head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public Map<String, Object> peopleOnline(String tenantId, String userId, Map<String, Object> postDatas, String accessToken) {
        // Same endpoint as actionExecute, but the payload map is returned instead of a Boolean.
        return payload(post(ACTION_EXECUTE, head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(postDatas),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                }));
    }

    @Override
    public Boolean cancelOnline(String tenantId, String userId, Map<String, Object> postDatas, String accessToken) {
        return succeeded(post(ACTION_EXECUTE, head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(postDatas),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public Map<String, Object> peopleOffline(String tenantId, String userId, Map<String, Object> postDatas, String accessToken) {
        // Same endpoint and unwrapping as peopleOnline, with a different body.
        return payload(post(ACTION_EXECUTE, head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(postDatas),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                }));
    }

    @Override
    public DrarenorAthenaApiResponse<JSONObject> projectScheduleSubmin(String tenantId, String userId, Map<String, Object> projectSchedulePostData, String accessToken) {
        // Returns the envelope as is, null on failure; no substitute is built here.
        return post(ACTION_EXECUTE, head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(projectSchedulePostData),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<JSONObject>>() {
                });
    }

    @Override
    public DrarenorAthenaApiResponse<JSONObject> handleByActionId(String locale, String accessToken, String tenantId, String actionNo, Map<String, Object> initParams) {
        // If actionNo is empty, any actionId already in initParams is kept. Example: actionNo ""
        // with initParams {actionId: a1} posts actionId a1.
        Map<String, Object> body = withActionId(initParams, actionNo);
        DrarenorAthenaApiResponse<JSONObject> response = post(ACTION_EXECUTE, head(locale, accessToken, tenantId),
                JsonUtil.javaObjectToJsonString(body),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<JSONObject>>() {
                });
        // A failed call never yields null here: the caller gets a 500 envelope naming the action
        // id that was sent.
        return response != null ? response : failure("ATDM action " + body.get("actionId") + " failed");
    }

    @Override
    public DrarenorAthenaApiResponse<JSONObject> handleByAction(String tenantId, String userId, String actionNo, String accessToken, Map<String, Object> initParams) {
        Map<String, Object> body = withActionId(initParams, actionNo);
        // Unlike handleByActionId, this posts to the data query endpoint, with the locale taken
        // from the request context.
        DrarenorAthenaApiResponse<JSONObject> response = post(DATA_QUERY, head(null, accessToken, tenantId),
                JsonUtil.javaObjectToJsonString(body),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<JSONObject>>() {
                });
        return response != null ? response : failure("ATDM query " + body.get("actionId") + " failed");
    }

    @Override
    public Map<String, Object> abnormalReportSubmin(String tenantId, String userId, Map<String, Object> params, String accessToken) {
        return payload(post(ACTION_EXECUTE, head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                }));
    }

    @Override
    public Integer getDataSize(String tenantId, String userId, Map<String, Object> params, String accessToken) {
        Map<String, Object> data = payload(post(DATA_QUERY, head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(params),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                }));
        // A failed call counts as 0, the same as a query with no list in its payload. Otherwise
        // the size of the first list found in the map's iteration order is returned; for example
        // {wo_data: [a, b, c]} gives 3.
        if (data == null) {
            return 0;
        }
        // the query answers its rows as one list under the data's key
        return data.values().stream().filter(List.class::isInstance).findFirst().map(rows -> ((List<?>) rows).size()).orElse(0);
    }

    @Override
    public Boolean submitDataQueryByActionId(String tenantId, String userId, String actionNo, String accessToken) {
        // actionNo is posted as the body of an action execute; the result is reduced to a Boolean
        // by succeeded().
        return succeeded(post(ACTION_EXECUTE, head(null, accessToken, tenantId), actionNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public QueryResultSet queryWithMetaData(String locale, String accessToken, String cardNo, String tenantId) {
        // cardNo is posted as the body to the metadata query endpoint.
        return payload(post(DATA_QUERY_WITH_META_DATA, head(locale, accessToken, tenantId), cardNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<QueryResultSet>>() {
                }));
    }

    @Override
    public QueryResultSet queryByActivityQueryDTO(String tenantId, String userId, String tableNo, String accessTokenMessageSend) {
        // tableNo is posted as the body, with the given token in the head.
        return payload(post(DATA_QUERY_BY_ACTIVITY, head(null, accessTokenMessageSend, tenantId), tableNo,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<QueryResultSet>>() {
                }));
    }

    /**
     * firstArg is the user token, secondArg the query body (a JSON string, or an object sent as JSON).
     */
    @Override
    public Object getAtDmDataQueryByAction(String tenantId, Object firstArg, Object secondArg) {
        // A String body is sent as is; anything else is serialized. A non-null firstArg is turned
        // into the token with String.valueOf, so a non-String becomes its text form.
        String body = secondArg instanceof String ? (String) secondArg : JsonUtil.javaObjectToJsonString(secondArg);
        return payload(post(DATA_QUERY, head(null, firstArg == null ? null : String.valueOf(firstArg), tenantId), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public DrarenorAtdmQueryPageDataResult queryPageDataByDataset(String tenantId, String userId, String datasetId, DrarenorAtdmQueryPageDataReq request) {
        // Takes token and locale from the request context; the dataset id is appended to the path
        // without encoding.
        return payload(post(DATA_QUERY_PAGE_BY_DATASET + datasetId, contextHead(tenantId), JsonUtil.javaObjectToJsonString(request),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtdmQueryPageDataResult>>() {
                }));
    }

    @Override
    public ByteArrayResource downloadTemplate(String tenantId, String userId, OperationDownload operationDownload, String accessToken) {
        // Returns the file bytes, or null on a non-2xx answer or an exception.
        return download(BASE_DATA_ENTRY + "/template/download", head(null, accessToken, tenantId), JsonUtil.javaObjectToJsonString(operationDownload));
    }

    @Override
    public Boolean operationExport(String tenantId, String userId, OperationExport operationExport) {
        return succeeded(post(BASE_DATA_ENTRY + "/export", contextHead(tenantId), JsonUtil.javaObjectToJsonString(operationExport),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    /**
     * Uses post() with the context head; a failed call yields an empty list instead of null.
     */
    @Override
    public List<OperationExportFile> queryExportRecords(String tenantId, String userId, Map<String, Integer> uiPage) {
        List<OperationExportFile> records = payload(post(BASE_DATA_ENTRY + "/export/records", contextHead(tenantId), JsonUtil.javaObjectToJsonString(uiPage),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<OperationExportFile>>>() {
                }));
        return records == null ? new ArrayList<>() : records;
    }

    @Override
    public ByteArrayResource downloadExportFile(String tenantId, String userId, Map<String, String> stringStringMap) {
        // Same download helper as the template, with the head built from the request context.
        return download(BASE_DATA_ENTRY + "/export/file/download", contextHead(tenantId), JsonUtil.javaObjectToJsonString(stringStringMap));
    }

    @Override
    public ResponseEntity<Object> operationImport(String tenantId, String userId, List<MultipartFile> fileList, Map formDataMap) {
        // Multipart upload bypasses post(): a non-2xx answer is returned to the caller as is. The
        // raw form map is cast unchecked, and null becomes an empty map.
        String url = AppContext.getApiUrlSetting().getAtdmUrl() + BASE_DATA_ENTRY + "/import";
        try {
            return httpService.doPost(url, contextHead(tenantId), fileList, formDataMap == null ? new HashMap<String, Object>() : (Map<String, ?>) formDataMap,
                    new ParameterizedTypeReference<Object>() {
                    });
        } catch (Exception e) {
            log.error("ATDM import failed, url:{}, error:{}", url, e.getMessage());
            // An exception becomes a 500 response whose body is a failure envelope carrying the
            // exception message.
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(failure(e.getMessage()));
        }
    }

    @Override
    public List<OperationImportFile> getImportRecords(String tenantId, String tableName) {
        // The {tableName} placeholder is paired with the tableName entry of the map passed to
        // doGet.
        String url = AppContext.getApiUrlSetting().getAtdmUrl() + BASE_DATA_ENTRY + "/import/records?tableName={tableName}";
        try {
            ResponseEntity<DrarenorAthenaApiResponse<List<OperationImportFile>>> responseEntity = httpService.doGet(url, contextHead(tenantId),
                    Collections.singletonMap("tableName", tableName),
                    new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<OperationImportFile>>>() {
                    });
            // A non-2xx status, a missing envelope or a null payload all end as an empty list, as
            // does any exception.
            List<OperationImportFile> records = responseEntity.getStatusCode().is2xxSuccessful() ? payload(responseEntity.getBody()) : null;
            return records == null ? new ArrayList<>() : records;
        } catch (Exception e) {
            log.error("ATDM import records failed, url:{}, error:{}", url, e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * One POST of body on the ATDM URL setting + path; the Athena envelope on a 2xx answer, else null.
     */
    private <T> DrarenorAthenaApiResponse<T> post(String path, AthenaBasicHttpRequestHead head, String body,
                                                  ParameterizedTypeReference<DrarenorAthenaApiResponse<T>> type) {
        // Logs the request body at debug level on every answer, and at error level on failure.
        // Only the exception message is kept, and null is returned.
        String url = AppContext.getApiUrlSetting().getAtdmUrl() + path;
        try {
            ResponseEntity<DrarenorAthenaApiResponse<T>> responseEntity = httpService.doPost(url, head, body, type);
            log.debug("ATDM answered, url:{}\n request:{}\n status:{}", url, body, responseEntity.getStatusCode());
            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                return responseEntity.getBody();
            }
            log.error("ATDM call failed, url:{}\n request:{}\n status:{}", url, body, responseEntity.getStatusCode());
        } catch (Exception e) {
            log.error("ATDM call failed, url:{}\n request:{}\n error:{}", url, body, e.getMessage());
        }
        return null;
    }

    /**
     * A non-2xx answer gives null without logging; only exceptions are logged.
     */
    private ByteArrayResource download(String path, AthenaBasicHttpRequestHead head, String body) {
        String url = AppContext.getApiUrlSetting().getAtdmUrl() + path;
        try {
            ResponseEntity<ByteArrayResource> responseEntity = httpService.doPost(url, head, body, ByteArrayResource.class);
            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                return responseEntity.getBody();
            }
        } catch (Exception e) {
            log.error("ATDM download failed, url:{}\n request:{}\n error:{}", url, body, e.getMessage());
        }
        return null;
    }

    /**
     * Arguments in order: client agent, locale, token, tenant. A null locale falls back to the
     * request context's locale.
     */
    private static AthenaBasicHttpRequestHead head(String locale, String accessToken, String tenantId) {
        return new AthenaBasicHttpRequestHead(CLIENT_AGENT, locale != null ? locale : AppRequestContext.getContextEntity().getLocale(),
                accessToken, tenantId);
    }

    /**
     * For the calls that take no token: the user token and locale of the request being served.
     */
    private static AthenaBasicHttpRequestHead contextHead(String tenantId) {
        // Reads the context on each call, so values from the request currently being served are
        // used.
        AppRequestContext.ContextEntity context = AppRequestContext.getContextEntity();
        return new AthenaBasicHttpRequestHead(CLIENT_AGENT, context.getLocale(), context.getIamUserToken(), tenantId);
    }

    /**
     * Unwraps the payload under response; a null envelope stays null.
     */
    private static <T> T payload(DrarenorAthenaApiResponse<T> response) {
        return response == null ? null : response.getResponse();
    }

    private static Boolean succeeded(DrarenorAthenaApiResponse<?> response) {
        // Integer.valueOf(200).equals(...) is false for a null status. For example, status 200
        // with error message "" gives true, 200 with any non-empty message gives false, and 500
        // gives false.
        return response != null && Integer.valueOf(200).equals(response.getStatus()) && !StringUtils.hasLength(response.getErrorMessage());
    }

    private static Map<String, Object> withActionId(Map<String, Object> params, String actionNo) {
        // Copies the map so the caller's parameters are never modified; null params start an empty
        // body.
        Map<String, Object> body = params == null ? new HashMap<>() : new HashMap<>(params);
        if (StringUtils.hasLength(actionNo)) {
            body.put("actionId", actionNo);
        }
        return body;
    }

    /**
     * Builds a 500 envelope with only the error message set and no payload.
     */
    private static DrarenorAthenaApiResponse<JSONObject> failure(String message) {
        DrarenorAthenaApiResponse<JSONObject> response = new DrarenorAthenaApiResponse<>();
        response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        response.setErrorMessage(message);
        return response;
    }
}
