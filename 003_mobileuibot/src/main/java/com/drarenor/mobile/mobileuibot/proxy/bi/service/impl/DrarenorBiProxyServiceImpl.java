/*
 * Asks the ABI service to export a report synchronously and returns the address of the result. The
 * ids go in the query, the export settings go in a JSON body, and
 * DrarenorAthenaApiResponse.responseOf turns the raw map answer into a DrarenorBiUrl.
 */
package com.drarenor.mobile.mobileuibot.proxy.bi.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.printer.model.AbiReportSyncExport;
import com.drarenor.mobile.mobileuibot.proxy.bi.model.DrarenorBiUrl;
import com.drarenor.mobile.mobileuibot.proxy.bi.service.DrarenorBiProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * ABI: exports a report and gives its address. The answer is {status, statusDescription, response}.
 */
@Service("drarenorBiProxyServiceImpl")
public class DrarenorBiProxyServiceImpl implements DrarenorBiProxyService {

    /**
     * Does the POST; this is its only use here.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public DrarenorBiUrl getExportAbiUrlSync(String sid, String appId, String clientId, String accountId, AbiReportSyncExport export) {
        // The base address comes from the app's URL setting, followed by the prefix constant and
        // the four ids as query parameters.
        String url = AppContext.getApiUrlSetting().getBiUrl() + API_PREFIX + "/report/export/sync?sid=" + sid + "&appId=" + appId
                + "&clientId=" + clientId + "&accountId=" + accountId;
        // The header is left empty, with no user token or locale, and the AbiReportSyncExport is
        // serialised as the body.
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url, new AthenaBasicHttpRequestHead(), JsonUtil.javaObjectToJsonString(export),
                new ParameterizedTypeReference<Map<String, Object>>() {
                });
        // The payload maps to one DrarenorBiUrl, whose url field holds the export address.
        return DrarenorAthenaApiResponse.responseOf(entity, new TypeReference<DrarenorBiUrl>() {
        });
    }
}
