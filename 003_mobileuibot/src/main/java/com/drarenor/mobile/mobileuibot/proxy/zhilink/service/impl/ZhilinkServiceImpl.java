/*
 * Serves the barcode print, paste and check-out pages and the driver scan pages. Barcode and
 * work-order work goes to ATDM as action calls; ASN data, tenant joining and vehicle data go to
 * ESP. Every ATDM call is built by actionBody from an action id, a businessUnit, an executeContext
 * and a parameter map. The last three come either from a page's UiBotExecuteContext or from a
 * client rawData holding the keys businessUnit and executeContext. The scan rawData built here
 * carries those keys plus barcode_data (and data for check-out), which are the keys updateWoInfo
 * reads from a submit's rawData.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink.service.impl;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequestSubmit;
import com.drarenor.mobile.mobileuibot.api.custom.ApiRequestZhilinkPrintData;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single.InputWindowSingleSelect;
import com.drarenor.mobile.mobileuibot.core.component.list.pageable.PageableListData;
import com.drarenor.mobile.mobileuibot.core.component.logistics.Logistics;
import com.drarenor.mobile.mobileuibot.core.component.logistics.LogisticsEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorEspStdData;
import com.drarenor.mobile.mobileuibot.proxy.esp.service.DrarenorEspProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.AsnHeaderResponse;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkBarcodeData;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkBarcodeDataResponse;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkService;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkWoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 智邻链: barcode print, paste and check-out through ATDM's actions; ASN, vehicles and tenant
 * joining of the ZTB driver through ESP.
 */
@Service("zhilinkServiceImpl")
public class ZhilinkServiceImpl implements ZhilinkService {
    private static final Logger log = LoggerFactory.getLogger(ZhilinkServiceImpl.class);

    /** ATDM actions of the barcode work */
    static final String ACTION_BARCODE_CREATE = "bm.bcsc.barcode.create";
    /**
     * Used both for reprinting and for the check-out detail, where the single row is keyed by
     * so_no instead of wo_no.
     */
    static final String ACTION_BARCODE_GET = "bm.bcsc.barcode.get";
    static final String ACTION_WO_PRODUCT_ITEM_SUMMARY_GET = "zhilink.wo.product.item.summary.info.get";
    static final String ACTION_WO_INFO_GET = "zhilink.wo.info.get";
    /**
     * The paste and pick-reason updates share updateWoInfo and differ only in this id.
     */
    static final String ACTION_WO_PASTE_QTY_UPDATE = "zhilink.wo.paste.qty.update";
    static final String ACTION_WO_PICK_REASON_UPDATE = "zhilink.wo.pick.reason.update";

    /**
     * The same key names the rows in the client rawData, in the action parameter and in the scan
     * rawData, so all three keep one shape.
     */
    private static final String BARCODE_DATA = "barcode_data";

    @Autowired
    private DrarenorAtdmProxyService drarenorAtdmProxyService;

    @Autowired
    private DrarenorEspProxyService drarenorEspProxyService;

    @Autowired
    private LocaleService localeService;

    /**
     * wo_data is the page-data entry under the schema found by searchBizDataSchema, or null when
     * the page has no data. A missing answer or payload gives an empty map, so callers need no
     * null check.
     */
    @Override
    public Map<String, Object> woProductItemSummaryInfoGet(ApiRequest apiRequest, UiBotModel uiBotModel) {
        Map<String, Object> parameter = new HashMap<>();
        String schema = uiBotModel.searchBizDataSchema();
        parameter.put("wo_data", uiBotModel.getPageData() == null ? null : uiBotModel.getPageData().get(schema));
        Map<String, Object> body = actionBody(ACTION_WO_PRODUCT_ITEM_SUMMARY_GET, uiBotModel.getExecuteContext(), parameter);
        DrarenorAthenaApiResponse<Map<String, Object>> response = drarenorAtdmProxyService.dataQueryByActionId(apiRequest.getLocale(),
                apiRequest.getIamUserToken(), JsonUtil.javaObjectToJsonString(body), apiRequest.getTenantId());
        return response == null || response.getResponse() == null ? new HashMap<>() : response.getResponse();
    }

    /**
     * Creates the barcodes of the work orders in rawData.barcode_data (wo_no is their source).
     */
    @Override
    public ZhilinkBarcodeDataResponse generateBarcodeFirstTime(ApiRequestZhilinkPrintData apiRequest) {
        return printBarcodes(ACTION_BARCODE_CREATE, apiRequest);
    }

    /**
     * The barcodes created before for the work orders in rawData.barcode_data.
     */
    @Override
    public ZhilinkBarcodeDataResponse generateBarcodeNotFirstTime(ApiRequestZhilinkPrintData apiRequest) {
        return printBarcodes(ACTION_BARCODE_GET, apiRequest);
    }

    private ZhilinkBarcodeDataResponse printBarcodes(String actionId, ApiRequestZhilinkPrintData apiRequest) {
        Map<String, Object> rawData = apiRequest.getRawData();
        List<Map<String, Object>> barcodeDataList = new ArrayList<>();
        // A rawData without barcode_data sends an empty row list rather than failing.
        List<Map<String, Object>> rawDataBarcodeDataList = (List<Map<String, Object>>) rawData.get(BARCODE_DATA);
        if (rawDataBarcodeDataList != null) {
            for (Map<String, Object> rawDataBarcodeData : rawDataBarcodeDataList) {
                // Each row is copied before source_no is added, so the caller's rows stay
                // unchanged. For example, {wo_no: W1, qty: 5} is sent as {wo_no: W1, qty: 5,
                // source_no: W1}.
                Map<String, Object> tempDataMap = new HashMap<>(rawDataBarcodeData);
                tempDataMap.put("source_no", rawDataBarcodeData.get("wo_no"));
                barcodeDataList.add(tempDataMap);
            }
        }
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("use_has_next", false);
        parameter.put(BARCODE_DATA, barcodeDataList);
        // Here businessUnit and executeContext come from the client's rawData, not from a page
        // model.
        Map<String, Object> body = actionBody(actionId, rawData, parameter);
        List<ZhilinkBarcodeData> barcodeData = drarenorAtdmProxyService.getBarcodeData(apiRequest.getLocale(), apiRequest.getIamUserToken(),
                JsonUtil.javaObjectToJsonString(body), apiRequest.getTenantId());
        // Unlike the check-out detail, a null answer is logged and returned as null, so both print
        // methods can give null.
        if (barcodeData == null) {
            log.error("{} answered no barcode data for {}", actionId, JsonUtil.javaObjectToJsonString(parameter));
            return null;
        }
        ZhilinkBarcodeDataResponse response = new ZhilinkBarcodeDataResponse();
        response.setBarcodeData(barcodeData);
        return response;
    }

    /**
     * Asks the barcode-get action for one row holding only the task's so_no.
     */
    @Override
    public ZhilinkBarcodeDataResponse getCheckoutBarcodeTaskDetail(ApiRequest apiRequest, UiBotModel uiBotModel, Map<String, Object> taskData) {
        Map<String, Object> soData = new HashMap<>();
        soData.put("so_no", taskData.get("so_no"));
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("use_has_next", false);
        parameter.put(BARCODE_DATA, Collections.singletonList(soData));
        Map<String, Object> body = actionBody(ACTION_BARCODE_GET, uiBotModel.getExecuteContext(), parameter);
        List<ZhilinkBarcodeData> barcodeData = drarenorAtdmProxyService.getBarcodeData(apiRequest.getLocale(), apiRequest.getIamUserToken(),
                JsonUtil.javaObjectToJsonString(body), apiRequest.getTenantId());
        ZhilinkBarcodeDataResponse response = new ZhilinkBarcodeDataResponse();
        // A null answer becomes an empty list, so the page always gets a list.
        response.setBarcodeData(barcodeData == null ? new ArrayList<>() : barcodeData);
        return response;
    }

    /**
     * The rawData that ZhilinkController's barcode check reads: businessUnit, executeContext and the
     * barcode rows of the paste task.
     */
    @Override
    public Map<String, Object> getScanRawDataInPasteDetail(UiBotModel uiBotModel, List<Map<String, Object>> barcodeDataList) {
        // The barcode rows go in as given, not copied.
        Map<String, Object> scanRawData = contextRawData(uiBotModel);
        scanRawData.put(BARCODE_DATA, barcodeDataList);
        return scanRawData;
    }

    @Override
    public Map<String, Object> getScanRawDataInCheckoutDetail(UiBotModel uiBotModel, Map<String, Object> rawData) {
        // The page's businessUnit and executeContext sit beside the barcode_data and data carried
        // over from the check-out rawData.
        Map<String, Object> scanRawData = contextRawData(uiBotModel);
        scanRawData.put(BARCODE_DATA, rawData.get(BARCODE_DATA));
        scanRawData.put("data", rawData.get("data"));
        return scanRawData;
    }

    @Override
    public boolean updateWoInfoBeforeSubmitToAtmcInPasteTask(ApiRequestSubmit apiRequestSubmit) {
        return updateWoInfo(ACTION_WO_PASTE_QTY_UPDATE, apiRequestSubmit);
    }

    @Override
    public boolean updateWoInfoBeforeSubmitToAtmcInCheckoutTask(ApiRequestSubmit apiRequestSubmit) {
        return updateWoInfo(ACTION_WO_PICK_REASON_UPDATE, apiRequestSubmit);
    }

    private boolean updateWoInfo(String actionId, ApiRequestSubmit apiRequestSubmit) {
        Map<String, Object> rawData = apiRequestSubmit.getRawData();
        Map<String, Object> parameter = new HashMap<>();
        // The rawData's data becomes wo_data, and barcode_data passes on unchanged.
        parameter.put("wo_data", rawData.get("data"));
        parameter.put(BARCODE_DATA, rawData.get(BARCODE_DATA));
        Map<String, Object> body = actionBody(actionId, rawData, parameter);
        DrarenorAthenaApiResponse<Map<String, Object>> response = drarenorAtdmProxyService.dataQueryByActionId(apiRequestSubmit.getLocale(),
                apiRequestSubmit.getIamUserToken(), JsonUtil.javaObjectToJsonString(body), apiRequestSubmit.getTenantId());
        // True only when an answer came, its status is 200 and it has no error message. A null
        // status fails the equals instead of throwing. For example, status 200 with error message
        // "x" gives false.
        return response != null && Integer.valueOf(200).equals(response.getStatus()) && !StringUtils.hasLength(response.getErrorMessage());
    }

    @Override
    public List<ZhilinkWoData> getWoDataListInCheckoutTask(ApiRequest apiRequest, UiBotModel uiBotModel, List<Map<String, Object>> rawDataList) {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("wo_data", rawDataList);
        Map<String, Object> body = actionBody(ACTION_WO_INFO_GET, uiBotModel.getExecuteContext(), parameter);
        // Unlike the other ATDM calls, this one takes tenant, user, body and token in that order,
        // with no locale.
        List<ZhilinkWoData> woDataList = drarenorAtdmProxyService.getWoInfoData(apiRequest.getTenantId(), apiRequest.getUserId(),
                JsonUtil.javaObjectToJsonString(body), apiRequest.getIamUserToken());
        return woDataList == null ? new ArrayList<>() : woDataList;
    }

    /**
     * The sender (delivery address, shipper) and the receiver of the ASN as the logistics component's data.
     */
    @Override
    public Logistics getLogisticsByTaskNo(AsnHeaderResponse asnHeaderResponse, String taskNo, String locale) {
        // Always two entries, sender first and receiver second; each title is looked up for the
        // locale by its key string.
        List<Map<String, Object>> logisticsDataList = new ArrayList<>(2);
        logisticsDataList.add(logisticsData(LogisticsEnum.SEND, asnHeaderResponse.getDeliveryAddressId(), localeService.getLanguageValue(locale, "发货方"),
                asnHeaderResponse.getShipperName(), asnHeaderResponse.getShipperMobile(), asnHeaderResponse.getDeliveryCityName(), asnHeaderResponse.getDeliveryAddress()));
        logisticsDataList.add(logisticsData(LogisticsEnum.RECEIVER, asnHeaderResponse.getReceiptAddressId(), localeService.getLanguageValue(locale, "收货方"),
                asnHeaderResponse.getReceiverName(), asnHeaderResponse.getReceiverMobile(), asnHeaderResponse.getReceiverCityName(), asnHeaderResponse.getReceiptAddress()));
        Map<String, Object> logistics = new HashMap<>(4);
        // The task number serves as the component's schema.
        logistics.put("schema", taskNo);
        logistics.put("data", logisticsDataList);
        return JsonUtil.objectToJavaObject(logistics, Logistics.class);
    }

    /**
     * type holds the enum's value; the other fields are copied from the ASN header as given, nulls
     * included.
     */
    private static Map<String, Object> logisticsData(LogisticsEnum type, String id, String title, String name, String mobile, String city, String address) {
        Map<String, Object> data = new HashMap<>(8);
        data.put("type", type.getValue());
        data.put("id", id);
        data.put("title", title);
        data.put("name", name);
        data.put("mobile", mobile);
        data.put("city", city);
        data.put("address", address);
        return data;
    }

    @Override
    public AsnHeaderResponse getAsnHeaderByTaskNo(String taskNo, String locale, String iamUserToken, String tenant) {
        Map<String, Object> requestParam = new HashMap<>(1);
        requestParam.put("task_no", taskNo);
        Map<String, Object> asnHeader = drarenorEspProxyService.getAsnHeader(iamUserToken, tenant, locale, requestParam);
        // A null header from ESP gives null here, so callers have to check the result.
        return asnHeader == null ? null : JsonUtil.objectToJavaObject(asnHeader, AsnHeaderResponse.class);
    }

    /**
     * A single window select over the vehicles, listed by the window-data proxy for fieldName.
     */
    @Override
    public InputWindowSingleSelect getDriverVehicle(UiBotLayout layout, UiBotPageData pageData, String fieldName) {
        String locale = AppRequestContext.getContextEntity().getLocale();
        // The select lists its options through this server's window-data proxy, keyed by
        // fieldName.
        InputWindowSingleSelect windowSingleSelect = InputWindowSingleSelect.create(layout, null,
                AppContext.getBaseUrl() + "/mobile/v1/proxy/window/data/list?componentSchema=" + fieldName, locale, null);
        // The field's current page value is put in the select's rawData, so the select carries it.
        windowSingleSelect.getRawData().put(fieldName, pageData.get(fieldName));
        return windowSingleSelect;
    }

    @Override
    public PageableListData getAsnBodyByTaskNo(Integer pageNo, Integer pageSize, Boolean needTotal, Map<String, Object> filters, ApiRequest apiRequest) {
        Map<String, Object> asnBody = drarenorEspProxyService.getAsnBody(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(),
                pageNo, pageSize, needTotal, filters);
        // A copy, so the pageNo and pageSize put below override any same keys in the answer
        // without changing it. A null answer still yields a page holding just these two.
        Map<String, Object> pageable = new HashMap<>(asnBody == null ? new HashMap<>() : asnBody);
        pageable.put("pageNo", pageNo);
        pageable.put("pageSize", pageSize);
        return JsonUtil.objectToJavaObject(pageable, PageableListData.class);
    }

    /**
     * Joins the scanning user to the tenant of the ZTB task; on failure the action tells the user.
     */
    @Override
    public Map<String, Object> joinTenant(String iamUserToken, String locale, String taskNo, String userId) {
        Map<String, Object> result = new HashMap<>(2);
        // The arguments go in as token, user, locale and task number.
        DrarenorEspStdData joined = drarenorEspProxyService.ztbJsonTenant(iamUserToken, userId, locale, taskNo);
        Map<String, Object> execution = joined == null || joined.getExecution() == null ? null : JsonUtil.objectToJavaObject(joined.getExecution(), Map.class);
        // String.valueOf lets code be a number or a string: 0 and "0" both succeed, while a
        // missing code becomes "null" and fails.
        boolean success = execution != null && "0".equals(String.valueOf(execution.get("code")));
        // isSuccess is always set; an action is added only on failure.
        result.put("isSuccess", success);
        if (!success) {
            Action action = new Action();
            action.setType(ActionTypeEnum.ACTION_CURRENT_PAGE.getValue());
            String description = execution == null ? null : (String) execution.get("description");
            // The service's description is shown when it has text; otherwise the localized
            // fallback text is shown.
            action.setToastMsg(StringUtils.hasLength(description) ? description : localeService.getLanguageValue(locale, "加入租户失败"));
            result.put("action", action);
        }
        return result;
    }

    /**
     * The scan result goes back to the page that opened the scan, with the vehicle and the cargo
     * information.
     */
    @Override
    public Map<String, Object> buildDriverCodeResultMap(Map<String, Object> resultMap, Map<String, Object> buttonRawData, Map<String, Object> codeScan,
                                                        Map<String, Object> vehicle, Object cargoInformation) {
        // Later puts win: codeScan overrides keys from buttonRawData, and vehicle_info and
        // cargo_information override both.
        Map<String, Object> rawData = new HashMap<>(buttonRawData);
        rawData.putAll(codeScan);
        rawData.put("vehicle_info", vehicle);
        rawData.put("cargo_information", cargoInformation);
        Action action = new Action();
        action.setType(ActionTypeEnum.BACK_WITH_NOTIFIED_DATA.getValue());
        action.setRawData(rawData);
        // resultMap is changed in place and returned, so entries the caller already put in it
        // stay.
        resultMap.put("action", action);
        return resultMap;
    }

    /**
     * An ATDM action body from a rawData that holds businessUnit and executeContext.
     */
    private static Map<String, Object> actionBody(String actionId, Map<String, Object> rawData, Map<String, Object> parameter) {
        // Values are taken as they are, so a rawData without these keys sends nulls.
        return actionBody(actionId, rawData.get("businessUnit"), rawData.get("executeContext"), parameter);
    }

    /**
     * An ATDM action body for a page's executeContext (which holds businessUnit).
     */
    private static Map<String, Object> actionBody(String actionId, UiBotExecuteContext executeContext, Map<String, Object> parameter) {
        // A null executeContext sends null for both businessUnit and executeContext.
        return actionBody(actionId, executeContext == null ? null : executeContext.get("businessUnit"), executeContext, parameter);
    }

    private static Map<String, Object> actionBody(String actionId, Object businessUnit, Object executeContext, Map<String, Object> parameter) {
        Map<String, Object> body = new HashMap<>(4);
        body.put("actionId", actionId);
        body.put("businessUnit", businessUnit);
        body.put("executeContext", executeContext);
        body.put("parameter", parameter);
        return body;
    }

    /**
     * Builds a new map on each call, so callers can add keys without touching the model.
     */
    private static Map<String, Object> contextRawData(UiBotModel uiBotModel) {
        Map<String, Object> rawData = new HashMap<>(4);
        rawData.put("businessUnit", uiBotModel.getExecuteContext() == null ? null : uiBotModel.getExecuteContext().get("businessUnit"));
        rawData.put("executeContext", uiBotModel.getExecuteContext());
        return rawData;
    }
}
