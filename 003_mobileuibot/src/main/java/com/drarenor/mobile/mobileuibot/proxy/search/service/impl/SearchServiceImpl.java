/*
 * Calls the search service for question completion and Q&A and returns the parsed answer, or null
 * on a non-2xx status. Completion is a GET whose query values fill URI template placeholders. qa
 * posts the request as JSON, with the user id in the URL.
 */
package com.drarenor.mobile.mobileuibot.proxy.search.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.search.model.QaRequest;
import com.drarenor.mobile.mobileuibot.proxy.search.model.QaResponse;
import com.drarenor.mobile.mobileuibot.proxy.search.model.QuestionCompletionResponse;
import com.drarenor.mobile.mobileuibot.proxy.search.service.SearchService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The search service: question completion and Q&A.
 */
@Service("searchServiceImpl")
public class SearchServiceImpl implements SearchService {

    private static final String API_PREFIX = "/api/search/v1";

    @Autowired
    private HttpService httpService;

    /**
     * header gives the caller's token, locale and tenant (keys token, locale, tenantId).
     */
    @Override
    public List<QuestionCompletionResponse> questionCompletion(String question, String k, Map<String, String> header, String orgId) {
        // The {question}, {k} and {orgId} placeholders are filled from the map passed to doGet
        // below.
        String url = AppContext.getApiUrlSetting().getSearchUrl() + API_PREFIX + "/question/completion?question={question}&k={k}&orgId={orgId}";
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        // With a null header map the head is sent with nothing set.
        if (header != null) {
            head.setUserToken(header.get("token"));
            head.setLocale(header.get("locale"));
            head.setTenantId(header.get("tenantId"));
        }
        // Map.of throws on null values, so each value goes through String.valueOf first; as a
        // result, a null k is sent as the text "null".
        ResponseEntity<List<QuestionCompletionResponse>> entity = httpService.doGet(url, head, Map.of("question", String.valueOf(question), "k", String.valueOf(k),
                "orgId", String.valueOf(orgId)), new ParameterizedTypeReference<List<QuestionCompletionResponse>>() {
        });
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }

    @Override
    public QaResponse qa(QaRequest request, String userId) {
        // userId is concatenated into the URL as it is, so a null userId gives ...qa?userId=null.
        String url = AppContext.getApiUrlSetting().getSearchUrl() + API_PREFIX + "/qa?userId=" + userId;
        // Only the request object goes in the body, and the head carries no token, locale or
        // tenant.
        ResponseEntity<QaResponse> entity = httpService.doPost(url, new AthenaBasicHttpRequestHead(), JsonUtil.javaObjectToJsonString(request), QaResponse.class);
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }
}
