/*
 * Wraps the AIM message centre. Each public method builds a path (with query parameters) or a map
 * body, and passes it with a target TypeReference to get() or post(). Both helpers prepend the AIM
 * URL setting and read the answer as a raw map under ANSWER. They leave unwrapping and converting
 * the payload to DrarenorAthenaApiResponse.responseOf. GET calls may carry a user token in the
 * head, but POST calls always send the token as null.
 */
package com.drarenor.mobile.mobileuibot.proxy.aim.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessage;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessageSummary;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimNewMessageSummary;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimWorknewsMessageSummary;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.ExpireApplicationNoticeInfo;
import com.drarenor.mobile.mobileuibot.proxy.aim.service.DrarenorAimProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

/**
 * The AIM message centre: message summaries, unread counts, reading, system messages. The answer is
 * {status, statusDescription, response}.
 */
@Service("drarenorAimProxyServiceImpl")
public class DrarenorAimProxyServiceImpl implements DrarenorAimProxyService {

    /**
     * One shared response type for every call. The envelope is first read as a plain map so
     * responseOf can then convert its payload into each method's own type.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    @Override
    public List<DrarenorAimMessageSummary> listImportantMessageSummary(String userId, String locale) {
        // Query values are concatenated into the URL as given, without encoding; a null userId
        // turns into the text "null".
        return get(API_PREFIX + "/message/important/summary?userId=" + userId, locale, null, new TypeReference<List<DrarenorAimMessageSummary>>() {
        });
    }

    @Override
    public DrarenorAimNewMessageSummary listMessageSummary(String locale, String userToken, Integer pageNo, Integer pageSize) {
        // Uses the second prefix and identifies the user by token rather than userId. For example,
        // pageNo 2 and pageSize 20 give "?pageNum=2&pageSize=20".
        return get(NEW_API_PREFIX + "/message/summary?pageNum=" + pageNo + "&pageSize=" + pageSize, locale, userToken, new TypeReference<DrarenorAimNewMessageSummary>() {
        });
    }

    @Override
    public Integer countMessageUnRead(String locale, String userToken, Integer messageCategoryId) {
        // The user comes from the token in the head, so only the category id travels in the query.
        return get(API_PREFIX + "/message/unread/count?messageCategoryId=" + messageCategoryId, locale, userToken, new TypeReference<Integer>() {
        });
    }

    @Override
    public List<DrarenorAimWorknewsMessageSummary> listWorknewsMessageSummary(String userId, String locale) {
        return get(API_PREFIX + "/message/worknews/summary?userId=" + userId, locale, null, new TypeReference<List<DrarenorAimWorknewsMessageSummary>>() {
        });
    }

    @Override
    public List<DrarenorAimMessage> listImportantMessageByAimMessageCategoryId(String messageCategoryId, String userId, String locale) {
        // Both the category and the user travel as query parameters; no token is sent.
        return get(API_PREFIX + "/message/important/list?messageCategoryId=" + messageCategoryId + "&userId=" + userId, locale, null, new TypeReference<List<DrarenorAimMessage>>() {
        });
    }

    @Override
    public List<DrarenorAimMessage> listMessageSummaryByAimMessageCategoryId(String userId, String locale, Integer pageSize, Integer pageNo, String messageCategoryId) {
        // pageNo is sent under the name pageNum, matching listMessageSummary.
        return get(API_PREFIX + "/message/list?messageCategoryId=" + messageCategoryId + "&userId=" + userId + "&pageNum=" + pageNo + "&pageSize=" + pageSize,
                locale, null, new TypeReference<List<DrarenorAimMessage>>() {
                });
    }

    @Override
    public Long setMessageCategoryRead(String messageCategoryId, String userId, String locale) {
        // Both ids go in the JSON body rather than the query; the returned Long is whatever
        // responseOf converts the payload to.
        Map<String, Object> body = new HashMap<>();
        body.put("messageCategoryId", messageCategoryId);
        body.put("userId", userId);
        return post(API_PREFIX + "/message/category/read", locale, body, new TypeReference<Long>() {
        });
    }

    @Override
    public Long batchMessageRead(String userId, String locale, List<String> messageList) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        // The list goes out under the key messageIds, not under the parameter's name.
        body.put("messageIds", messageList);
        return post(API_PREFIX + "/message/read", locale, body, new TypeReference<Long>() {
        });
    }

    @Override
    public List<ExpireApplicationNoticeInfo> getExpireApplicationNoticeInfo(String userId, String locale) {
        return get(API_PREFIX + "/message/application/expire?userId=" + userId, locale, null, new TypeReference<List<ExpireApplicationNoticeInfo>>() {
        });
    }

    @Override
    public void sendUserMessage(String userId, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("content", content);
        // Sends no locale and discards the result; the Object type only satisfies post()'s
        // signature.
        post(API_PREFIX + "/message/system/send", null, body, new TypeReference<Object>() {
        });
    }

    @Override
    public Integer readAll(String userId, String locale) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        // The user goes in the body; the payload is converted to an Integer.
        return post(API_PREFIX + "/message/read/all", locale, body, new TypeReference<Integer>() {
        });
    }

    @Override
    public String getTenantRouteType(String tenantId) {
        // Neither locale nor token is set in the head for this lookup.
        return get(API_PREFIX + "/tenant/route/type?tenantId=" + tenantId, null, null, new TypeReference<String>() {
        });
    }

    @Override
    public Integer oneClickRemove() {
        // Posts the JSON of an empty map with no user, locale or token.
        return post(API_PREFIX + "/message/remove/all", null, new HashMap<>(), new TypeReference<Integer>() {
        });
    }

    /**
     * Builds the full URL, issues the GET with locale and optional token in the head, and converts
     * the raw map answer to type.
     */
    private <T> T get(String path, String locale, String userToken, TypeReference<T> type) {
        String url = AppContext.getApiUrlSetting().getAimUrl() + path;
        return DrarenorAthenaApiResponse.responseOf(httpService.doGet(url, head(locale, userToken), ANSWER), type);
    }

    private <T> T post(String path, String locale, Object body, TypeReference<T> type) {
        String url = AppContext.getApiUrlSetting().getAimUrl() + path;
        // Always passes a null token, so POST calls identify the user only through their body.
        return DrarenorAthenaApiResponse.responseOf(httpService.doPost(url, head(locale, null), JsonUtil.javaObjectToJsonString(body), ANSWER), type);
    }

    /**
     * The head carries only locale and user token; null values are set as given.
     */
    private static AthenaBasicHttpRequestHead head(String locale, String userToken) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setLocale(locale);
        head.setUserToken(userToken);
        return head;
    }
}
