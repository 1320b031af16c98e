package com.drarenor.mobile.mobileuibot.proxy.mdc.service;

import com.drarenor.mobile.mobileuibot.proxy.mdc.model.EocSetInfo;

import java.util.Map;

/**
 * Proxy for the MDC service, with endpoint paths under API_PREFIX. Every call takes the tenant id
 * and the user token of the caller.
 */
public interface DrarenorMdcProxyService {

        /**
         * api prefix
         */
        String API_PREFIX = "/restful/standard/mdc";

        /**
         * 取得企業資訊(整合後的 product/ app info)
         *
         * @param tenantId  tenant id
         * @param userToken user token
         * @param locale    lang locale
         * @return enterprise set info
         */
        EocSetInfo eocSetInfo(final String tenantId, final String userToken, final String locale);

        /**
         * 取得租戶產品類型
         * @param tenantId  tenant id
         * @param userToken user token
         * @return tenant product type
         */
        Map<String, Object> getTenantProductType(String tenantId, String userToken);

        /**
         * 是否為 e10 或 t100 產品
         * @param tenantId  tenant id
         * @param userToken user token
         * @return true if the product gateway is e10 or t100
         */
        boolean isProductGatewayE10orT100(String tenantId, String userToken);

}
