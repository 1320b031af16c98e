/*
 * Calls the CAM service over HTTP through the injected HttpService and unwraps its
 * DrareNorCamResponse envelope. Each method builds its URL from the CAM base URL in AppContext
 * plus API_PREFIX and sends a fresh AthenaBasicHttpRequestHead. Each method handles failure its
 * own way: the DingTalk login wraps every exception in ServiceException, the mapping lookup logs
 * REST failures and returns null, and the LINE call lets exceptions propagate.
 */
package com.drarenor.mobile.mobileuibot.proxy.cam.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrareNorCamResponse;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingMapperEnum;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingMapperResult;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingQuery;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingResult;
import com.drarenor.mobile.mobileuibot.proxy.cam.service.DrareNorCamProxyService;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.client.RestClientException;

/**
 * Registered under an explicit bean name so callers can select this implementation by name.
 */
@Service("drareNorCamProxyServiceImpl")
public class DrareNorCamProxyServiceImpl implements DrareNorCamProxyService {
    private static final Logger log = LoggerFactory.getLogger(DrareNorCamProxyServiceImpl.class);

    @Autowired
    private HttpService httpService;

    @Override
    public DrarenorCamDingDingResult dingDingSsoLogin(DrarenorCamDingDingQuery query) {
        String url = AppContext.getApiUrlSetting().getCamUrl() + API_PREFIX + "/dingtalk2digiwin/sso/login";
        try {
            // The anonymous subclass keeps the generic type, so the body deserializes into
            // DrareNorCamResponse<DrarenorCamDingDingResult>.
            ParameterizedTypeReference<DrareNorCamResponse<DrarenorCamDingDingResult>> type = new ParameterizedTypeReference<DrareNorCamResponse<DrarenorCamDingDingResult>>() {
            };
            // The query object is serialized to a JSON string first and sent as the POST body.
            ResponseEntity<DrareNorCamResponse<DrarenorCamDingDingResult>> response = httpService.doPost(url, new AthenaBasicHttpRequestHead()
                    , JsonUtil.javaObjectToJsonString(query), type);
            // A 2xx reply with an empty body yields null, but a non-2xx reply falls through to the
            // empty DrarenorCamDingDingResult at the end, so callers see different results for the
            // two cases.
            if (response.getStatusCode().is2xxSuccessful()) {
                if (ObjectUtils.isNotEmpty(response.getBody())) {
                    return response.getBody().getData();
                }
                return null;
            }
        } catch (Exception e) {
            // Catches every exception, including errors from doPost and serialization; only the
            // message text is carried into the ServiceException.
            throw new ServiceException(e.getMessage());
        }
        return new DrarenorCamDingDingResult();

    }

    @Override
    public List<DrarenorCamDingDingMapperResult.MapperData> getGoodsMappings(String platformAppId) {
        // The code is appended directly as the value of the code query parameter.
        String url = AppContext.getApiUrlSetting().getCamUrl() + API_PREFIX + "/app/mappings?code=" + platformAppId;
        try {
            // Uses the raw envelope type, so data arrives untyped and is converted to the mapping
            // list afterwards.
            ParameterizedTypeReference<DrareNorCamResponse> type = new ParameterizedTypeReference<DrareNorCamResponse>() {
            };
            ResponseEntity<DrareNorCamResponse> responseEntity = httpService.doGet(url, new AthenaBasicHttpRequestHead(), type);
            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                if (ObjectUtils.isNotEmpty(responseEntity.getBody())) {
                    // Converts the untyped data field into a list of per-platform mapping results.
                    List<DrarenorCamDingDingMapperResult> resultList = JsonUtil.objectToJavaObject(responseEntity.getBody().getData(), new TypeReference<List<DrarenorCamDingDingMapperResult>>() {
                    });
                    if (!CollectionUtils.isEmpty(resultList)) {
                        //筛选出钉钉应用
                        for (DrarenorCamDingDingMapperResult res : resultList) {
                            // Returns the datas of the first entry whose platform equals 3
                            // (DING_DING); later DingTalk entries and all other platforms are
                            // ignored.
                            if (DrarenorCamDingDingMapperEnum.DING_DING.getValue().equals(res.getPlatform())) {
                                return res.getDatas();
                            }
                        }
                    }
                }
            }
        } catch (RestClientException e) {
            // Only RestClientException is caught and logged here; other exception types thrown in
            // the try block propagate to the caller.
            log.error("getGoodsMappings异常:{}", e.getMessage());

        }

        // Null means a non-2xx reply, an empty body, an empty list, no DingTalk entry, or a logged
        // REST failure.
        return null;
    }

    @Override
    public DrareNorCamResponse getLineCamInfo(Map<String, Object> param) {
        String url = AppContext.getApiUrlSetting().getCamUrl() + API_PREFIX + "/line/sso/login/without/register";
        ParameterizedTypeReference<DrareNorCamResponse> type = new ParameterizedTypeReference<DrareNorCamResponse>() {
        };
        // There is no try block, so HTTP and serialization exceptions reach the caller unchanged.
        ResponseEntity<DrareNorCamResponse> responseEntity = httpService.doPost(url, new AthenaBasicHttpRequestHead(), JsonUtil.javaObjectToJsonString(param), type);
        if (responseEntity.getStatusCode().is2xxSuccessful()) {
            // Returns the whole envelope, not just its data, unlike the other two methods.
            return responseEntity.getBody();
        }
        return null;
    }


}
