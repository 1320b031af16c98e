/*
 * Declares data-view operations: building a dynamic form from a data-view page definition,
 * querying a view by name, turning view codes or queries into query actions, and building or
 * fetching DSL page elements per view code and DSL type. The execute context passed to most
 * methods carries the caller's external parameters.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDataViewPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDoubleDocumentPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageUIElement;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataState;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataViewQuery;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface DataViewService {

    /**
     * 建立資料視圖動態表單
     *
     * @param pageDefinition 目標頁面
     * @param request        請求物件
     * @return 該資料視圖動態表單
     */
    UiBotModel createDynamicForm(PcUiBotDataViewPageDefine pageDefinition, ApiRequest request);

    /**
     * 追加必要資料
     *
     * @param viewName           視圖名稱
     * @param pageDefinition     DoubleDocument 頁面實例
     * @param pcUiBotExecuteContext 用戶執行指令時帶入之外部參數(偏執行範圍)
     */
    void appendNecessaryData(String viewName, PcUiBotDoubleDocumentPageDefine pageDefinition, PcUiBotExecuteContext pcUiBotExecuteContext);

    /**
     * 查詢DataView
     *
     * @param viewName              視圖名稱
     * @param pcUiBotExecuteContext 用戶執行指令時帶入之外部參數(偏執行範圍)
     * @return PcUiBotTmDataViewQuery 資料視圖查詢
     */
    PcUiBotTmDataViewQuery queryDataView(String viewName, PcUiBotExecuteContext pcUiBotExecuteContext);

    /**
     * Three overloads produce a query action: from a view code with the context, from an already
     * fetched data-view query, or by combining a basic action with such a query.
     */
    PcUiBotTmQueryAction buildTmQueryAction(String viewCode, PcUiBotExecuteContext pcUiBotExecuteContext);

    PcUiBotTmQueryAction buildTmQueryAction(PcUiBotTmDataViewQuery dataViewQuery);

    PcUiBotTmQueryAction buildTmQueryAction(PcUiBotTmQueryAction basicAction, PcUiBotTmDataViewQuery dataViewQuery);

    /**
     * Returns nothing, so callers see its effect only through side effects, such as on the passed
     * state or context.
     */
    void buildDslByViewCode(String viewCode, String dslType, String dpName, PcUiBotTmDataState state, PcUiBotExecuteContext pcUiBotExecuteContext);

    /**
     * Looks up the page element for the same view code and DSL type pair that buildDslByViewCode
     * takes.
     */
    PcUiBotPageUIElement getDslByViewCode(String viewCode, String dslType, PcUiBotExecuteContext pcUiBotExecuteContext);
}
