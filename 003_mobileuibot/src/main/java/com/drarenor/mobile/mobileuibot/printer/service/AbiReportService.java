/*
 * Contract for building a UiBot model from a print command request, and for turning a command,
 * with or without a prebuilt model, into a PDF export URL.
 */
package com.drarenor.mobile.mobileuibot.printer.service;

import com.drarenor.mobile.mobileuibot.printer.request.ApiRequestCommand;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface AbiReportService {
    UiBotModel getUibotModel(ApiRequestCommand apiRequestCommand);

    String getExportPdfUrl(ApiRequestCommand command, UiBotModel uiBotModel);

    String getExportPdfUrl(ApiRequestCommand apiRequestCommand);
}
