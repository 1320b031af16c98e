/*
 * Posts recommendation parameters as JSON to the MRS auxiliary recommend path and returns the
 * parsed answer.
 */
package com.drarenor.mobile.mobileuibot.proxy.mrs.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.mrs.model.AuxiliaryInformationResponse;
import com.drarenor.mobile.mobileuibot.proxy.mrs.service.MrsService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * MRS, the recommendation service: the auxiliary information it recommends for the given parameters.
 */
@Service("mrsServiceImpl")
public class MrsServiceImpl implements MrsService {

    @Autowired
    private HttpService httpService;

    @Override
    public AuxiliaryInformationResponse recommendedAuxiliaryInformation(Map<String, Object> params) {
        // The base URL is read from AppContext on each call. It is joined with API_PREFIX, which
        // this class takes from the interface it implements.
        String url = AppContext.getApiUrlSetting().getMrsUrl() + API_PREFIX + "/auxiliary/recommend";
        // A head with nothing set is sent, so no tenant, token or locale goes with this call.
        ResponseEntity<AuxiliaryInformationResponse> entity = httpService.doPost(url, new AthenaBasicHttpRequestHead(),
                JsonUtil.javaObjectToJsonString(params), AuxiliaryInformationResponse.class);
        // A non-2xx status yields null rather than an exception, so callers must check for null.
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }
}
