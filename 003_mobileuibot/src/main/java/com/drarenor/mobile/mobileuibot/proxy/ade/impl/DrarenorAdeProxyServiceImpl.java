/*
 * Fetches an assistant's data collection groups from ADE with one POST per query, the DTO's
 * locale, IAM token and tenant going in the head and the whole DTO as the JSON body. The answer is
 * read as the Athena envelope typed to AdeDataCollectionGroupListResult and its payload returned.
 * Every failure ends in an empty result instead of null or an exception.
 */
package com.drarenor.mobile.mobileuibot.proxy.ade.impl;

import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupQueryDTO;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.ade.DrarenorAdeProxyService;
import com.drarenor.mobile.mobileuibot.proxy.ade.model.AdeDataCollectionGroupListResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Proxy to ADE: the data collection groups of an assistant (adeUrl).
 */
@Service("drarenorAdeProxyService")
public class DrarenorAdeProxyServiceImpl implements DrarenorAdeProxyService {

    private static final Logger log = LoggerFactory.getLogger(DrarenorAdeProxyServiceImpl.class);

    private static final String API_PREFIX = "/api/ade";

    @Autowired
    private HttpService httpService;

    @Override
    public AdeDataCollectionGroupListResult queryDataCollectionGroup(DataCollectionGroupQueryDTO groupQueryDTO) {
        // Base address from AppContext on each call, joined with this class's own prefix and the
        // endpoint path.
        String url = AppContext.getApiUrlSetting().getAdeUrl() + API_PREFIX + "/dataCollection/group/query";
        String body = JsonUtil.javaObjectToJsonString(groupQueryDTO);
        try {
            // The anonymous ParameterizedTypeReference keeps the envelope's type argument at run
            // time, so response is bound to AdeDataCollectionGroupListResult rather than to a map.
            ResponseEntity<DrarenorAthenaApiResponse<AdeDataCollectionGroupListResult>> responseEntity = httpService.doPost(url,
                    new AthenaBasicHttpRequestHead("mobileplatform", groupQueryDTO.getLocale(), groupQueryDTO.getIamUserToken(),
                            groupQueryDTO.getTenantId()), body,
                    new ParameterizedTypeReference<DrarenorAthenaApiResponse<AdeDataCollectionGroupListResult>>() {
                    });
            log.info("queryDataCollectionGroup, url:{} \n request:{} \n response:{}", url, body,
                    JsonUtil.javaObjectToJsonString(responseEntity.getBody()));
            // A 2xx answer without a payload is treated like a failure and falls through to the
            // empty result.
            if (responseEntity.getStatusCode().is2xxSuccessful() && responseEntity.getBody() != null
                    && responseEntity.getBody().getResponse() != null) {
                return responseEntity.getBody().getResponse();
            }
        } catch (Exception e) {
            // Any exception from the call or the binding is caught here; only its message and the
            // trace id are logged.
            log.error("queryDataCollectionGroup failed, url:{} \n request:{} \n error:{} \n traceId:{}", url, body, e.getMessage(),
                    TraceIdUtil.get());
        }
        return new AdeDataCollectionGroupListResult();
    }
}
