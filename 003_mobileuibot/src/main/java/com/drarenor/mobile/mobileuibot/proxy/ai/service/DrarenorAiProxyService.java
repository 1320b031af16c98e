/*
 * Declares the calls for AI-recommended reports and menus and for reading a car plate from an
 * image by OCR. The two recommendation methods take page, tenantId and locale in different orders,
 * and all three are Strings, so swapped arguments still compile.
 */
package com.drarenor.mobile.mobileuibot.proxy.ai.service;

import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.ai.model.DrarenorAiOcrCarNumberResult;

import java.util.List;

public interface DrarenorAiProxyService {

    /**
     * 取得最新的AI推薦報表
     *
     * @param locale
     * @return
     */
    List<String> getRecommendedReport(List<String> reportList, String page, String tenantId, String locale);

    /**
     * 根據用戶的財福系統名取得此系統最新的AI推薦功能
     *
     * @param locale
     * @return
     */
    List<String> getRecommendedMenu(List<String> mainMenuList, String locale, String page, String tenantId);

    /**
     * OCR 扫描车牌
     *
     * @param image
     * @param locale
     * @return
     */
    DrarenorAiApiResponse<DrarenorAiOcrCarNumberResult> getOcrCarNumber(String image, String locale, String page, String tenantId, String service);
}
