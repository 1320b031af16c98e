/*
 * Fetches a tenant's MDC settings and product type over HTTP GET and turns each answer into a
 * typed value. Both public lookups go through get. It builds the URL from the configured MDC base,
 * fills a request head with tenant, token and locale, and reads the raw body as a map.
 * DrarenorAthenaApiResponse.responseOf then converts that map to the wanted type.
 * isProductGatewayE10orT100 builds on getTenantProductType.
 */
package com.drarenor.mobile.mobileuibot.proxy.mdc.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.proxy.mdc.model.EocSetInfo;
import com.drarenor.mobile.mobileuibot.proxy.mdc.service.DrarenorMdcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * MDC: the enterprise settings and the product type of a tenant. The answer is {status, statusDescription, response}.
 */
@Service("drarenorMdcProxyServiceImpl")
public class DrarenorMdcProxyServiceImpl implements DrarenorMdcProxyService {

    /**
     * Every call in this class shares this type: the body is first read as a loose string-keyed
     * map and only then converted to the caller's type.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    @Override
    public EocSetInfo eocSetInfo(String tenantId, String userToken, String locale) {
        return get("/eoc/set/info", tenantId, userToken, locale, new TypeReference<EocSetInfo>() {
        });
    }

    @Override
    public Map<String, Object> getTenantProductType(String tenantId, String userToken) {
        // This lookup sends no locale; the head's locale is set to null.
        return get("/tenant/product/type", tenantId, userToken, null, new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * From the tenant's product type: its productType is E10 or T100.
     */
    @Override
    public boolean isProductGatewayE10orT100(String tenantId, String userToken) {
        Map<String, Object> productType = getTenantProductType(tenantId, userToken);
        // A null map or a missing key gives null. String.valueOf(null) is the text "null", which
        // matches neither code, so the answer is false. Because the test ignores case, "e10" or
        // "t100" also match.
        Object type = productType == null ? null : productType.get("productType");
        return "E10".equalsIgnoreCase(String.valueOf(type)) || "T100".equalsIgnoreCase(String.valueOf(type));
    }

    private <T> T get(String path, String tenantId, String userToken, String locale, TypeReference<T> type) {
        String url = AppContext.getApiUrlSetting().getMdcUrl() + API_PREFIX + path;
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setTenantId(tenantId);
        head.setUserToken(userToken);
        head.setLocale(locale);
        ResponseEntity<Map<String, Object>> entity = httpService.doGet(url, head, ANSWER);
        return DrarenorAthenaApiResponse.responseOf(entity, type);
    }
}
