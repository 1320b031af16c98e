package com.drarenor.mobile.mobileuibot.core;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.custom.CustomContentRequest;
import com.drarenor.mobile.mobileuibot.core.componentsetting.ComponentSettingRequestIdEnum;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

/**
 * Callers must handle IOException from the page and component builders. Of the report methods, the
 * Athena one declares only UnsupportedEncodingException and the tbb one declares none.
 */
public interface UiBotService {
    /**
     * 處理Portal動態資料邏輯 (多卡片)
     * @param pageSetting
     * @param apiRequest
     * @return
     */
    UiBotModel buildRenderPageModel(PageSetting pageSetting, ApiRequest apiRequest) throws IOException;

    /**
     * 處理Portal動態資料邏輯 (單卡片)
     * @param requestId
     * @param apiRequest
     * @return
     */
    MobileComponent buildComponentDataModel(ComponentSettingRequestIdEnum requestId, ApiRequest apiRequest) throws IOException;

	/**
	 * 查詢不分頁清單類API
	 * @param requestId
	 * @param apiRequest
	 * @return
	 * @throws IOException
	 */
    List<MobileComponent> buildComponentDataModelList(ComponentSettingRequestIdEnum requestId, ApiRequest apiRequest) throws IOException;

	/**
	 * 呼叫tbb action 取得客製搜尋結果
	 * @param condition
	 * @param request
	 * @return
	 */
	UiBotModel buildCustomContentReportUseTbbApi(Map<String, Object> condition, CustomContentRequest request);

	/**
	 * 呼叫athena取得客製搜尋結果
	 * @param condition
	 * @param request
	 * @return
	 */
	UiBotModel buildCustomContentReportUseAthenaApi(Map<String, Object> condition, CustomContentRequest request) throws UnsupportedEncodingException;

    /**
     * 判斷非超級帳號未綁定系統帳號，回傳unauthorized訊息
     * @param apiRequest
     * @return
     */
    boolean nonSuperAdminNotSetAccount(ApiRequest apiRequest);
}
