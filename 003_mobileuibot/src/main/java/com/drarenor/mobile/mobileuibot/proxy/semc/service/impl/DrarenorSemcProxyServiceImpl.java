/*
 * Wraps SEMC's to-do, portal, news, configuration and device-binding endpoints. Each public method
 * picks a head: the current request's via contextHead, one built from an ApiRequest via head, or
 * one the caller passes. It then sends its data through get or post. get puts any params map into
 * the URL as URI template variables. post sends JSON, which is a request object, a params map, or
 * a body merged with extra fields by with. Both read the raw answer as a map, and read unwraps it.
 * The only state is the injected HttpService.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.configparam.dto.MobilePortalCacheConfigParamDTO;
import com.drarenor.mobile.mobileuibot.news.model.ApiRequsetNews;
import com.drarenor.mobile.mobileuibot.news.model.MobileNewsAnnouncement;
import com.drarenor.mobile.mobileuibot.news.model.MobileNewsType;
import com.drarenor.mobile.mobileuibot.portal.model.ApiRequsetPortal;
import com.drarenor.mobile.mobileuibot.portal.model.UsePortalTypeResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ApplicationColumnReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindAuth;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindConfig;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.LabelSystemData;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileAppColumnResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileClassificatonResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileClassificatonRespNew;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileFullBackResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileNewsAnnouncementPageResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoContentResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoItemResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalPreview;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileStartSet;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MyNewsAnnouncementFavoritePageResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.TodoListResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.TopicPresetResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.UserPortalInfoRequest;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ValidMobileAppAuthResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.service.DrarenorSemcProxyService;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Calls the SEMC service at AppContext.getApiUrlSetting().getSemcUrl() + API_PREFIX. SEMC answers
 * {"status": ..., "response": <data>, "errorMessage": ...}; each method returns the response part
 * as its declared type, and a non-2xx status becomes a ServiceException with the error message.
 * Methods that name no user token send the one of the current request (AppRequestContext).
 */
@Service("drarenorSemcProxyService")
public class DrarenorSemcProxyServiceImpl implements DrarenorSemcProxyService {
    /**
     * Used only by read, to record a failed call with its URL, status and body before throwing
     * ServiceException.
     */
    private static final Logger log = LoggerFactory.getLogger(DrarenorSemcProxyServiceImpl.class);

    /**
     * Every call reads the answer as a plain map first, so read can pick out the response and
     * errorMessage keys before converting to the wanted type.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> BODY = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    @Override
    public List<LabelSystemData> getTripartiteToDoList(String userId, String tenantId, String type, String component) {
        // GET with four query values. contextHead supplies token, locale and tenant, while
        // tenantId also goes in the query.
        return get("/todo/tripartite/list", contextHead(), params("userId", userId, "tenantId", tenantId, "type", type, "component", component), new TypeReference<List<LabelSystemData>>() {
        });
    }

    @Override
    public Boolean queryStatus(String userId, String appId, String tenantId, String taskType) {
        return get("/todo/status", contextHead(), params("userId", userId, "appId", appId, "tenantId", tenantId, "taskType", taskType), new TypeReference<Boolean>() {
        });
    }

    @Override
    public TodoListResp selectTodoList(String userId, String type, String appId, String tenantId, String taskType, String pageSize, String curPage) {
        // The paging values are strings here and go into the query as they are, for example
        // pageSize=10&curPage=1.
        return get("/todo/list", contextHead(), params("userId", userId, "type", type, "appId", appId, "tenantId", tenantId, "taskType", taskType,
                "pageSize", pageSize, "curPage", curPage), new TypeReference<TodoListResp>() {
        });
    }

    @Override
    public Boolean toRead(String taskId, String userId, String appId, Integer type) {
        // A POST: the params map itself becomes the JSON body, for example {taskId, userId, appId,
        // type}, and no query string is added.
        return post("/todo/read", contextHead(), params("taskId", taskId, "userId", userId, "appId", appId, "type", type), new TypeReference<Boolean>() {
        });
    }

    @Override
    public String getTodoListUrl(String userId, Integer type) {
        return get("/todo/url", contextHead(), params("userId", userId, "type", type), new TypeReference<String>() {
        });
    }

    @Override
    public List<JSONObject> getCompanyFactory(String userId, String type) {
        // Factory rows are returned as fastjson JSONObject values, converted by JsonUtil from the
        // response entry.
        return get("/company/factory/list", contextHead(), params("userId", userId, "type", type), new TypeReference<List<JSONObject>>() {
        });
    }

    @Override
    public Boolean saveCompanyFactory(String userId, String factoryId, String type) {
        return post("/company/factory/save", contextHead(), params("userId", userId, "factoryId", factoryId, "type", type), new TypeReference<Boolean>() {
        });
    }

    @Override
    public TopicPresetResp queryUserAuth(String userId, String authType) {
        return get("/topic/user/auth", contextHead(), params("userId", userId, "authType", authType), new TypeReference<TopicPresetResp>() {
        });
    }

    @Override
    public List<TopicPresetResp> queryAllJob(List<String> keyword, String userId, String authType) {
        // keyword, a list, goes in the JSON body beside userId and authType.
        return post("/topic/job/list", contextHead(), params("keyword", keyword, "userId", userId, "authType", authType), new TypeReference<List<TopicPresetResp>>() {
        });
    }

    @Override
    public MobilePortalInfoResp getMobilePortalInfo(String userId, String tenantId, UserPortalInfoRequest request) {
        // with merges the request's fields with userId and tenantId, and the arguments win on a
        // clash. For example, a request tenantId of A and an argument of B sends B.
        return post("/mobile/portal/info", contextHead(), with(request, params("userId", userId, "tenantId", tenantId)), new TypeReference<MobilePortalInfoResp>() {
        });
    }

    @Override
    public List<MobilePortalInfoItemResp> selectUserPortal(String userId, String tenantId) {
        return get("/mobile/portal/user/list", contextHead(), params("userId", userId, "tenantId", tenantId), new TypeReference<List<MobilePortalInfoItemResp>>() {
        });
    }

    @Override
    public UsePortalTypeResp getUserPortalType(String userId, String tenantId) {
        return get("/mobile/portal/user/type", contextHead(), params("userId", userId, "tenantId", tenantId), new TypeReference<UsePortalTypeResp>() {
        });
    }

    @Override
    public Boolean addPortalType(String userId, String tenantId, Integer type, String typeName) {
        return post("/mobile/portal/user/type/add", contextHead(), params("userId", userId, "tenantId", tenantId, "type", type, "typeName", typeName),
                new TypeReference<Boolean>() {
                });
    }

    @Override
    public Boolean addUserRecord(String userId, String tenantId, String portalId) {
        return post("/mobile/portal/user/record/add", contextHead(), params("userId", userId, "tenantId", tenantId, "portalId", portalId), new TypeReference<Boolean>() {
        });
    }

    @Override
    public JSONObject checkPortalInfo(String key, String portalId, String personalMobilePortalId, Integer portalCopyType) {
        // portalCopyType is an Integer and may be null; params keeps the key in the map even when
        // its value is null.
        return post("/mobile/portal/check", contextHead(), params("key", key, "portalId", portalId, "personalMobilePortalId", personalMobilePortalId,
                "portalCopyType", portalCopyType), new TypeReference<JSONObject>() {
        });
    }

    @Override
    public JSONObject saveCustomDistrict(Long key, MobilePortalInfoContentResp mobilePortalInfoContentResp, ApiRequsetPortal apiRequsetPortal) {
        // The head comes from the portal request. The content's fields are sent with key added
        // among them.
        return post("/mobile/portal/custom/district/save", head(apiRequsetPortal), with(mobilePortalInfoContentResp, params("key", key)), new TypeReference<JSONObject>() {
        });
    }

    @Override
    public MobilePortalInfoContentResp getCustomDistrict(Long key, Long personalMobilePortalId, ApiRequsetPortal apiRequsetPortal) {
        // The Long values go into the query as URI variables, so before expansion the URL reads
        // ...?key={key}&personalMobilePortalId={personalMobilePortalId}.
        return get("/mobile/portal/custom/district", head(apiRequsetPortal), params("key", key, "personalMobilePortalId", personalMobilePortalId),
                new TypeReference<MobilePortalInfoContentResp>() {
                });
    }

    @Override
    public List<MobileClassificatonResp> getClassificationList(ApiRequsetPortal apiRequsetPortal) {
        // The same portal request supplies the head and, serialized whole, the body. The column,
        // classification and callback calls below follow this pattern.
        return post("/mobile/portal/classification/list", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<List<MobileClassificatonResp>>() {
        });
    }

    @Override
    public List<MobileClassificatonRespNew> getClassificationListNew(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/classification/list/new", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<List<MobileClassificatonRespNew>>() {
        });
    }

    @Override
    public JSONObject saveApplicationColumn(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/save", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public JSONObject saveApplicationColumnNew(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/save/new", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public List<ApplicationColumnReq> getApplicationColumnList(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/list", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<List<ApplicationColumnReq>>() {
        });
    }

    @Override
    public List<ApplicationColumnReq> getApplicationColumnListNew(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/list/new", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<List<ApplicationColumnReq>>() {
        });
    }

    @Override
    public MobileAppColumnResp getApplicationColumnDetail(ApiRequsetPortal apiRequsetPortal) {
        // The detail answer nests the column's apps (ValidMobileAppAuthResp) under
        // applicationList.
        return post("/mobile/portal/column/detail", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<MobileAppColumnResp>() {
        });
    }

    @Override
    public JSONObject setColumnOrder(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/order", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public MobilePortalPreview getPreviewPortal(ApiRequest apiRequest, Long portalId) {
        // Only this portal call takes a plain ApiRequest. ApiRequsetPortal and ApiRequsetNews are
        // passed to the same head method, so they are ApiRequest subtypes.
        return get("/mobile/portal/preview", head(apiRequest), params("portalId", portalId), new TypeReference<MobilePortalPreview>() {
        });
    }

    @Override
    public JSONObject setColumnOrderNew(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/order/new", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public JSONObject delColumn(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/delete", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public JSONObject delColumnNew(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/delete/new", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public JSONObject updateColumnStatus(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/status", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public JSONObject updateColumnStatusNew(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/column/status/new", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public MobileFullBackResp getFullCallBackUrl(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/callback/url", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<MobileFullBackResp>() {
        });
    }

    @Override
    public List<MobileStartSet> selectAppStartSet(String iamUserToken, String locale, String tenantId) {
        // The head is built from the arguments rather than from the current request. With no
        // params the URL has no query string, and doGet gets an empty map.
        return get("/mobile/start/set/list", new AthenaBasicHttpRequestHead("mobileplatform", locale, iamUserToken, tenantId), null,
                new TypeReference<List<MobileStartSet>>() {
                });
    }

    @Override
    public MobileNewsAnnouncementPageResp queryMobileNewsListPage(ApiRequsetNews apiRequsetNews) {
        // The news calls follow the portal pattern: the news request is both the source of the
        // head and the JSON body.
        return post("/mobile/news/list/page", head(apiRequsetNews), apiRequsetNews, new TypeReference<MobileNewsAnnouncementPageResp>() {
        });
    }

    @Override
    public MobileNewsAnnouncement queryUserNewsDetail(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/detail", head(apiRequsetNews), apiRequsetNews, new TypeReference<MobileNewsAnnouncement>() {
        });
    }

    @Override
    public JSONObject validateNews(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/validate", head(apiRequsetNews), apiRequsetNews, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public List<MobileNewsType> queryNewsTypeList(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/type/list", head(apiRequsetNews), apiRequsetNews, new TypeReference<List<MobileNewsType>>() {
        });
    }

    @Override
    public Boolean readNews(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/read", head(apiRequsetNews), apiRequsetNews, new TypeReference<Boolean>() {
        });
    }

    @Override
    public Integer likeNews(ApiRequsetNews apiRequsetNews) {
        // The answers to like, favourite and their cancels are read as Integer, while readNews is
        // read as Boolean.
        return post("/mobile/news/like", head(apiRequsetNews), apiRequsetNews, new TypeReference<Integer>() {
        });
    }

    @Override
    public Integer cancelLikeNews(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/like/cancel", head(apiRequsetNews), apiRequsetNews, new TypeReference<Integer>() {
        });
    }

    @Override
    public Integer favoriteNews(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/favorite", head(apiRequsetNews), apiRequsetNews, new TypeReference<Integer>() {
        });
    }

    @Override
    public Integer cancelFavoriteNews(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/favorite/cancel", head(apiRequsetNews), apiRequsetNews, new TypeReference<Integer>() {
        });
    }

    @Override
    public MyNewsAnnouncementFavoritePageResp myFavoriteNewsList(ApiRequsetNews apiRequsetNews) {
        return post("/mobile/news/favorite/list", head(apiRequsetNews), apiRequsetNews, new TypeReference<MyNewsAnnouncementFavoritePageResp>() {
        });
    }

    @Override
    public Boolean validNewsType(ApiRequsetNews apiRequsetNews, AthenaBasicHttpRequestHead head) {
        // The caller's head is sent unchanged, unlike the other news calls, which build it from
        // the request.
        return post("/mobile/news/type/valid", head, apiRequsetNews, new TypeReference<Boolean>() {
        });
    }

    @Override
    public MobilePortalCacheConfigParamDTO getMobilePortalCacheConfigParam(AthenaBasicHttpRequestHead head) {
        // The caller supplies the head, and the request has no query string.
        return get("/mobile/portal/cache/config", head, null, new TypeReference<MobilePortalCacheConfigParamDTO>() {
        });
    }

    @Override
    public Object getCommonConfig(String key, AthenaBasicHttpRequestHead head) {
        // TypeReference<Object> leaves the response in whatever generic form JsonUtil produces, so
        // callers must cast or inspect it.
        return get("/common/config", head, params("key", key), new TypeReference<Object>() {
        });
    }

    @Override
    public List<ValidMobileAppAuthResp> validUserAppAuth(ApiRequsetPortal apiRequsetPortal) {
        return post("/mobile/portal/app/auth/valid", head(apiRequsetPortal), apiRequsetPortal, new TypeReference<List<ValidMobileAppAuthResp>>() {
        });
    }

    @Override
    public JSONObject getSsoUrl(String userId, String tenantId, Map<String, Object> map) {
        // map goes through with, so userId and tenantId replace any entries of the same name in
        // the merged body; the caller's map itself is left unchanged.
        return post("/sso/url", contextHead(), with(map, params("userId", userId, "tenantId", tenantId)), new TypeReference<JSONObject>() {
        });
    }

    @Override
    public DeviceBindConfig deviceBindConfig() {
        // No query and no body: the current request's head is the only input.
        return get("/device/bind/config", contextHead(), null, new TypeReference<DeviceBindConfig>() {
        });
    }

    @Override
    public List<DeviceBindResp> deviceBindList(String key) {
        AthenaBasicHttpRequestHead head = contextHead();
        // key replaces the user token of the current request's head. The list is therefore read
        // for that token, while locale and tenant stay those of the request.
        head.setUserToken(key);
        return get("/device/bind/list", head, null, new TypeReference<List<DeviceBindResp>>() {
        });
    }

    @Override
    public DeviceBindAuth deviceBindAuth(DeviceBindReq deviceBindReq) {
        // The binding request is posted whole as JSON under the current request's head;
        // deviceBindAuto below does the same with a Boolean answer.
        return post("/device/bind/auth", contextHead(), deviceBindReq, new TypeReference<DeviceBindAuth>() {
        });
    }

    @Override
    public Boolean deviceBindAuto(DeviceBindReq deviceBindReq) {
        return post("/device/bind/auto", contextHead(), deviceBindReq, new TypeReference<Boolean>() {
        });
    }

    /**
     * The head of the current request: its token, locale, tenant and proxy token.
     */
    private AthenaBasicHttpRequestHead contextHead() {
        return AthenaBasicHttpRequestHead.BuilderAsaParam(AppRequestContext.getContextEntity());
    }

    /**
     * request must not be null. The first argument is the fixed "mobileplatform" value that
     * selectAppStartSet also uses.
     */
    private AthenaBasicHttpRequestHead head(ApiRequest request) {
        return new AthenaBasicHttpRequestHead("mobileplatform", request.getLocale(), request.getIamUserToken(), request.getTenantId());
    }

    /**
     * Builds an ordered map from alternating keys and values; for example, params("userId", "u1",
     * "type", 2) gives {userId=u1, type=2}. Keys must be strings or the cast fails. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key. A repeated key keeps its later value,
     * and null values are kept.
     */
    private static Map<String, Object> params(Object... keyValues) {
        // LinkedHashMap keeps the argument order, which url reuses as the order of the query
        // string.
        Map<String, Object> params = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    /**
     * The URL of a SEMC path; the query parameters go in as URI variables, so RestTemplate encodes
     * their values.
     */
    private static String url(String path, Map<String, Object> query) {
        String url = AppContext.getApiUrlSetting().getSemcUrl() + API_PREFIX + path;
        // A null or empty query gives the bare URL with no "?".
        if (query == null || query.isEmpty()) {
            return url;
        }
        return url + query.keySet().stream().map(k -> k + "={" + k + "}").collect(Collectors.joining("&", "?", ""));
    }

    private <T> T get(String path, AthenaBasicHttpRequestHead head, Map<String, Object> query, TypeReference<T> type) {
        String url = url(path, query);
        // The same map both shapes the URL and fills its placeholders, so every {key} has a value.
        // A null query is swapped for an empty map.
        return read(url, httpService.doGet(url, head, query == null ? new LinkedHashMap<>() : query, BODY), type);
    }

    private <T> T post(String path, AthenaBasicHttpRequestHead head, Object body, TypeReference<T> type) {
        // Passing a null query keeps POST URLs free of a query string, so all data goes in the
        // JSON body.
        String url = url(path, null);
        return read(url, httpService.doPost(url, head, JsonUtil.javaObjectToJsonString(body), BODY), type);
    }

    /**
     * The body's fields with the given ones added, for calls that send their plain arguments beside
     * a body.
     */
    private static Map<String, Object> with(Object body, Map<String, Object> fields) {
        // Uses a new map, so neither body nor fields is changed.
        Map<String, Object> merged = new LinkedHashMap<>();
        if (body != null) {
            // JsonUtil turns the body object into its field map; a null body adds nothing.
            merged.putAll(JsonUtil.objectToJavaObject(body, new TypeReference<Map<String, Object>>() {
            }));
        }
        // fields go in last, so they overwrite body keys of the same name.
        merged.putAll(fields);
        return merged;
    }

    private <T> T read(String url, ResponseEntity<Map<String, Object>> response, TypeReference<T> type) {
        // The body is taken before the status check so that a failure can log it and use its
        // errorMessage.
        Map<String, Object> body = response.getBody();
        if (!response.getStatusCode().is2xxSuccessful()) {
            log.error("semc call failed, url:{} status:{} body:{}", url, response.getStatusCodeValue(), body);
            // errorMessage is used when it is present and not null. Otherwise the message names
            // the status and URL, for example "semc 500: <url>".
            throw new ServiceException(body != null && body.get("errorMessage") != null ? String.valueOf(body.get("errorMessage"))
                    : "semc " + response.getStatusCodeValue() + ": " + url);
        }
        // A 2xx answer with no body returns null. Otherwise only the response entry is converted
        // to the caller's type, and the other keys are dropped.
        return body == null ? null : JsonUtil.objectToJavaObject(body.get("response"), type);
    }
}
