/*
 * Declares the CAM proxy for DingTalk single sign-on, for the DingTalk product-code mappings of an
 * app code, and for LINE login data. The DingTalk login returns only the payload, while the LINE
 * call returns the whole response wrapper.
 */
package com.drarenor.mobile.mobileuibot.proxy.cam.service;

import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrareNorCamResponse;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingMapperResult;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingQuery;
import com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingResult;

import java.util.List;
import java.util.Map;

public interface DrareNorCamProxyService {

    /**
     * Appended after the configured CAM base URL to build every endpoint URL in the
     * implementation.
     */
    String API_PREFIX = "/api/cam/v1";
    /**
     * @description 获取钉钉登录信息
     * @param query
     * @return com.drarenor.mobile.mobileuibot.proxy.cam.model.DrarenorCamDingDingResult
     */
    DrarenorCamDingDingResult dingDingSsoLogin(DrarenorCamDingDingQuery query);

    /**
     * @description 获取钉钉对应的商品码
     * @param code
     * @return java.util.List
     */
    List<DrarenorCamDingDingMapperResult.MapperData> getGoodsMappings(String code);

    /**
     * @description 获取LINE登录信息
     * @param param
     * @return com.drarenor.mobile.mobileuibot.proxy.cam.model.DrareNorCamResponse
     */
    DrareNorCamResponse getLineCamInfo(Map<String, Object> param);


}
