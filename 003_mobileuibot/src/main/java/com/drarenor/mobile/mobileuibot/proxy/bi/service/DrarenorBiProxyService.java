/*
 * Declares a single synchronous call that turns an export request for a given sid, app, client and
 * account into a report URL model.
 */
package com.drarenor.mobile.mobileuibot.proxy.bi.service;

import com.drarenor.mobile.mobileuibot.printer.model.AbiReportSyncExport;
import com.drarenor.mobile.mobileuibot.proxy.bi.model.DrarenorBiUrl;

public interface DrarenorBiProxyService {

    /**
     * This is shorter than the other proxies' prefixes and carries no version segment.
     */
    String API_PREFIX = "/abi";

    DrarenorBiUrl getExportAbiUrlSync(final String sid,
                                     final String appId,
                                     final String clientId,
                                     final String accountId,
                                     final AbiReportSyncExport export);



}
