/*
 * Calls named ESP services through the ESP SDK and turns their answers into Java values. Each
 * public method builds its parameter map with params() or with(), then takes one of two paths.
 * stdData() returns the parsed std_data whatever the execution code. data() returns
 * std_data.parameter.data only when the answer is OK, and as() converts that value into the
 * method's return type. Both paths go through call(), which turns each non-null value into JSON
 * text, invokes the SDK, parses the body and logs failures. Failures come back as null, or as
 * false where a primitive boolean is returned; the class keeps no state between calls.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.service.impl;

import com.drarenor.athena.esp.sdk.invoke.EspInvoker;
import com.drarenor.athena.esp.sdk.model.ResponseModel;
import com.drarenor.mobile.mobileuibot.api.ApiRequestPosition;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.printer.model.AbiReportAsyncExport;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectTaskInfo;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.AppointmentDeliveryDate;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.CanAppointmentDeliveryTimeSlot;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorEspEnumerateResponse;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorEspResponse;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorEspStdData;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorInventoryData;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorItemCategory;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorOrderPriceData;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorTransportResponse;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.PersonnelDutyResp;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.TransportList;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.UseAppointmentDeliveryPlatform;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.WoOpReportInfo;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.ZtbArea;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.ZtbCargoUnloading;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.ZtbDeliveryLoadingCount;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.ZtbTransportReceiptStatusCount;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.ZtbUserAddress;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.ZtbUserInfo;
import com.drarenor.mobile.mobileuibot.proxy.esp.service.DrarenorEspProxyService;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZTBDriverVehicle;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * ESP services through the ESP SDK (set up by DrarenorEspConfig). Each method calls one ESP service
 * (named as in the interface's Javadoc where it names one, else as the method) with its arguments as
 * the parameter of std_data (snake_case keys; a request map's entries go in as they are, a list as
 * "data"); the service answers its result in std_data.parameter.data.
 */
@Service("drarenorEspProxyServiceImpl")
public class DrarenorEspProxyServiceImpl implements DrarenorEspProxyService {
    /**
     * Only call() uses this logger, to record missing answers and non-OK results.
     */
    private static final Logger log = LoggerFactory.getLogger(DrarenorEspProxyServiceImpl.class);

    /**
     * The ESP application of the 智邻链 (ZTB) services, for the calls whose callers give no appId.
     */
    static final String ZTB_APP_ID = "ZTB";

    /**
     * The key of std_data.parameter that holds a service's result.
     */
    static final String DATA = "data";

    /**
     * A public pass-through to the SDK's synchronous call. call() uses it for every service except
     * the report export, always with a null stoken.
     */
    @Override
    public ResponseModel invokeRestSync(String tenantId, String appId, String token, String serviceName, Map<String, String> args, String stoken) {
        return EspInvoker.invokeRestSync(tenantId, appId, token, serviceName, args, stoken);
    }

    /**
     * A pass-through to the SDK's Fasync invocation. Within this class, only getExportAbiUrlFasync
     * reaches it, through call() with fasync true.
     */
    @Override
    public ResponseModel invokeRestFasync(String tenantId, String appId, String token, String serviceName, Map<String, String> args, String stoken) {
        return EspInvoker.invokeRestFasync(tenantId, appId, token, serviceName, args, stoken);
    }

    /**
     * 根据传入的部门列表，判断该用户是否为部门负责人(主管): the list personnelDutyGet gives holds the
     * departments the user heads.
     */
    @Override
    public Boolean isDeptDirector(List<PersonnelDutyResp> duties) {
        // Makes no ESP call. CollectionUtils.isEmpty is true for both null and an empty list, so a
        // failed personnelDutyGet counts as not a director, and one or more duties gives true.
        return !CollectionUtils.isEmpty(duties);
    }

    /**
     * Sends an empty parameter map. A failed call, a non-OK answer or a missing data value all
     * become false through Boolean.TRUE.equals.
     */
    @Override
    public boolean checkProjectBackward(String tenantId, String appId, String token) {
        return Boolean.TRUE.equals(as(data(tenantId, appId, token, "checkProjectBackward", params()), new TypeReference<Boolean>() {
        }));
    }

    /**
     * Same shape as checkProjectBackward: no parameters, and false on any failure.
     */
    @Override
    public boolean checkProjectAmountOverdue(String tenantId, String appId, String token) {
        return Boolean.TRUE.equals(as(data(tenantId, appId, token, "checkProjectAmountOverdue", params()), new TypeReference<Boolean>() {
        }));
    }

    /**
     * The request list goes under the key data and becomes one JSON argument. The answer rows come
     * back as untyped maps, or null on failure.
     */
    @Override
    public List<Map<String, Object>> getCardInfo(List<Map<String, Object>> requestList, String tenantId, String appId, String token) {
        return as(data(tenantId, appId, token, "getCardInfo", params("data", requestList)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends the caller's rows under data, like getCardInfo; only the service name differs.
     */
    @Override
    public List<Map<String, Object>> getEmployeeInfoByProjectNo(List<Map<String, Object>> requestList, String tenantId, String appId, String token) {
        return as(data(tenantId, appId, token, "getEmployeeInfoByProjectNo", params("data", requestList)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends the list under data and returns the load rows as maps, or null when the answer is not
     * OK.
     */
    @Override
    public List<Map<String, Object>> getHumanResourceLoad(List<Map<String, Object>> requestList, String tenantId, String appId, String token) {
        return as(data(tenantId, appId, token, "getHumanResourceLoad", params("data", requestList)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * project_no is the only parameter. If projectNo is null, call() drops it, so the service is
     * called with no arguments.
     */
    @Override
    public List<String> getProjectCriticalPath(String tenantId, String appId, String token, String projectNo) {
        return as(data(tenantId, appId, token, "getProjectCriticalPath", params("project_no", projectNo)), new TypeReference<List<String>>() {
        });
    }

    /**
     * Sends the same single project_no parameter as getProjectCriticalPath, but to a separate
     * service.
     */
    @Override
    public List<String> getNewProjectCriticalPath(String tenantId, String appId, String token, String projectNo) {
        return as(data(tenantId, appId, token, "getNewProjectCriticalPath", params("project_no", projectNo)), new TypeReference<List<String>>() {
        });
    }

    /**
     * Example: dateIds ["d1","d2"] with a null type sends only date_ids, because call() skips null
     * values.
     */
    @Override
    public List<Map<String, Object>> getHumanResourceLoadByDateId(List<String> dateIds, String tenantId, String appId, String token, String type) {
        return as(data(tenantId, appId, token, "getHumanResourceLoadByDateId", params("date_ids", dateIds, "type", type)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends task_no before project_no. The answer is read as a list of strings.
     */
    @Override
    public List<String> getTaskPiscInfo(String tenantId, String appId, String token, String taskNo, String projectNo) {
        return as(data(tenantId, appId, token, "getTaskPiscInfo", params("task_no", taskNo, "project_no", projectNo)), new TypeReference<List<String>>() {
        });
    }

    /**
     * This overload and the one below call the same getTaskInfo service. This form sends only the
     * two numbers and reads the answer as typed PccProjectTaskInfo records.
     */
    @Override
    public List<PccProjectTaskInfo> getTaskInfo(String tenantId, String appId, String token, String taskNo, String projectNo) {
        return as(data(tenantId, appId, token, "getTaskInfo", params("task_no", taskNo, "project_no", projectNo)), new TypeReference<List<PccProjectTaskInfo>>() {
        });
    }

    /**
     * Sends four arguments: tasks, stage, project_no and task_no. The task records are serialised
     * to JSON as one argument.
     */
    @Override
    public List<Map<String, Object>> getProjectWoProductionInfoProcess(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo, String taskNo) {
        return as(data(tenantId, appId, token, "getProjectWoProductionInfoProcess", params("tasks", tasks, "stage", stage, "project_no", projectNo, "task_no", taskNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same four-key request as getProjectWoProductionInfoProcess, sent to the document service.
     */
    @Override
    public List<Map<String, Object>> getProjectDocInfoProcess(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo, String taskNo) {
        return as(data(tenantId, appId, token, "getProjectDocInfoProcess", params("tasks", tasks, "stage", stage, "project_no", projectNo, "task_no", taskNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends the tasks list with stage and numbers to the same service as the two-number overload,
     * but keeps the answer as untyped maps.
     */
    @Override
    public List<Map<String, Object>> getTaskInfo(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo, String taskNo) {
        return as(data(tenantId, appId, token, "getTaskInfo", params("tasks", tasks, "stage", stage, "project_no", projectNo, "task_no", taskNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Builds five keys in this order: pp_no, task_no, type, stage, site_id. The LinkedHashMap in
     * with() keeps that order into the SDK arguments.
     */
    @Override
    public List<Map<String, Object>> getBmPiscAttachmentJoinRelation(String tenantId, String appId, String ppNo, String taskNo, String type, String stage, String token, String siteId) {
        return as(data(tenantId, appId, token, "getBmPiscAttachmentJoinRelation", params("pp_no", ppNo, "task_no", taskNo, "type", type, "stage", stage, "site_id", siteId)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The task list goes under zdpac_list, not under tasks as in the neighbouring methods.
     */
    @Override
    public List<Map<String, Object>> getWorkItemData(String tenantId, String appId, List<PccProjectTaskInfo> zdpacList, String token, String stage, String projectNo, String taskNo) {
        return as(data(tenantId, appId, token, "getWorkItemData", params("zdpac_list", zdpacList, "stage", stage, "project_no", projectNo, "task_no", taskNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends tasks, stage and project_no with no task number, and returns untyped rows.
     */
    @Override
    public List<Map<String, Object>> getProjectTaskCompleteRateData(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo) {
        return as(data(tenantId, appId, token, "getProjectTaskCompleteRateData", params("tasks", tasks, "stage", stage, "project_no", projectNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The data value is converted to a single String; the result is null when the call fails or
     * the answer carries no data.
     */
    @Override
    public String getEocSiteIdByPurchaseNo(String tenantId, String appId, String token, String purchaseNO, String xtenant) {
        return as(data(tenantId, appId, token, "getEocSiteIdByPurchaseNo", params("purchase_no", purchaseNO, "xtenant", xtenant)), new TypeReference<String>() {
        });
    }

    /**
     * Sends item_no and site_id and returns category records.
     */
    @Override
    public List<DrarenorItemCategory> getCategoryByItemNo(String tenantId, String appId, String token, String itemNo, String siteId) {
        return as(data(tenantId, appId, token, "getCategoryByItemNo", params("item_no", itemNo, "site_id", siteId)), new TypeReference<List<DrarenorItemCategory>>() {
        });
    }

    /**
     * The categories go in as one JSON argument under drarenor_item_categories, together with
     * site_id and warehouse_no; a null warehouseNo is left out.
     */
    @Override
    public List<DrarenorInventoryData> getInventoryByCategory(String tenantId, List<DrarenorItemCategory> drarenorItemCategories, String appId, String token, String siteId, String warehouseNo) {
        return as(data(tenantId, appId, token, "getInventoryByCategory", params("drarenor_item_categories", drarenorItemCategories, "site_id", siteId, "warehouse_no", warehouseNo)), new TypeReference<List<DrarenorInventoryData>>() {
        });
    }

    /**
     * All item codes travel together as one JSON argument under item_codes.
     */
    @Override
    public List<DrarenorOrderPriceData> getLatelyPriceListByItemCode(List<String> itemCodes, String tenantId, String appId, String token) {
        return as(data(tenantId, appId, token, "getLatelyPriceListByItemCode", params("item_codes", itemCodes)), new TypeReference<List<DrarenorOrderPriceData>>() {
        });
    }

    /**
     * Customer numbers are sent as one list under customer_nos.
     */
    @Override
    public List<Map<String, Object>> getCustomerInfoByNo(List<String> customerNos, String tenantId, String appId, String token) {
        return as(data(tenantId, appId, token, "getCustomerInfoByNo", params("customer_nos", customerNos)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends the same customer_nos list as getCustomerInfoByNo, plus site_id.
     */
    @Override
    public List<Map<String, Object>> getReceivableByNo(List<String> customerNos, String tenantId, String appId, String token, String siteId) {
        return as(data(tenantId, appId, token, "getReceivableByNo", params("customer_nos", customerNos, "site_id", siteId)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * with(requestParam) copies the caller's entries into a new map, so they reach the service
     * under their own keys and the caller's map is left unchanged.
     */
    @Override
    public Map<String, Object> exceptReportVerifyInfoProcess(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "exceptReportVerifyInfoProcess", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Head and body are sent as two separate JSON arguments, request_head and request_body. The
     * result is a boxed Boolean, null on failure.
     */
    @Override
    public Boolean exceptReportInfoProcess(String token, String appId, String tenantId, Map<String, Object> requestHead, List<Map<String, Object>> requestBody) {
        return as(data(tenantId, appId, token, "exceptReportInfoProcess", params("request_head", requestHead, "request_body", requestBody)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Forwards the caller's map entry by entry and returns the header as a map.
     */
    @Override
    public Map<String, Object> getAsnHeader(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getAsnHeader", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Sends the request map as it is and returns vehicle rows as maps.
     */
    @Override
    public List<Map<String, Object>> getDriverVehicle(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getDriverVehicle", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The flag is boxed, so a failed call yields null rather than false.
     */
    @Override
    public Boolean getElectronicFenceShowFlag(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getElectronicFenceShowFlag", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Forwards the request map and returns factory rows, or null on failure.
     */
    @Override
    public List<Map<String, Object>> getElectronicFenceFactoryList(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getElectronicFenceFactoryList", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Uses the fixed ZTB_APP_ID because callers pass a locale instead of an appId. locale is added
     * after requestParam's entries, so it replaces any locale key already in the map.
     */
    @Override
    public List<Map<String, Object>> getDriverVehicleDetail(String token, String tenantId, String locale, Map<String, Object> requestParam) {
        return as(data(tenantId, ZTB_APP_ID, token, "getDriverVehicleDetail", with(requestParam, "locale", locale)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Add, update and delete of driver vehicles share one shape: the map is forwarded and a boxed
     * Boolean is returned, null when the call fails.
     */
    @Override
    public Boolean addDriverVehicle(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "addDriverVehicle", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Same request and result handling as addDriverVehicle; only the service name differs.
     */
    @Override
    public Boolean updateDriverVehicle(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "updateDriverVehicle", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Forwards the fence map and returns a boxed Boolean from the data value.
     */
    @Override
    public Boolean saveElectronicFence(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "saveElectronicFence", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Same as addDriverVehicle, but calls the delete service.
     */
    @Override
    public Boolean deleteDriverVehicle(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "deleteDriverVehicle", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * The paging values are added after requestParam's entries and win over keys of the same name.
     * For example, a map holding no_page 3 with noPage 1 sends 1.
     */
    @Override
    public Map<String, Object> getAsnBody(String token, String appId, String tenantId, Integer noPage, Integer sizePage, Boolean pagination, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getAsnBody", with(requestParam, "no_page", noPage, "size_page", sizePage, "pagination", pagination)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * The parameter named vehicle_no is sent under that same key. A null isInVehicle or siteId is
     * left out.
     */
    @Override
    public List<Map<String, Object>> getVehicleInfo(String token, String appId, String tenantId, String vehicle_no, Boolean isInVehicle, String siteId) {
        return as(data(tenantId, appId, token, "getVehicleInfo", params("vehicle_no", vehicle_no, "is_in_vehicle", isInVehicle, "site_id", siteId)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Returns std_data even when the execution code reports failure. The result is null only when
     * call() returns null, for example when ESP gives no body.
     */
    @Override
    public DrarenorEspStdData driverCurrentVehicleUpdate(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return stdData(tenantId, appId, token, "driverCurrentVehicleUpdate", with(requestParam));
    }

    /**
     * Sends transport_no and site_id and hands back the whole std_data, not just its data.
     */
    @Override
    public DrarenorEspStdData ztbSubmit(String token, String appId, String tenantId, String transportNo, String siteId) {
        return stdData(tenantId, appId, token, "ztbSubmit", params("transport_no", transportNo, "site_id", siteId));
    }

    /**
     * The item list and the transport map become two JSON arguments, item_list and transport.
     */
    @Override
    public DrarenorEspStdData ztbLoadingSubmit(String token, String appId, String tenantId, List<Map<String, Object>> itemList, Map<String, Object> transport) {
        return stdData(tenantId, appId, token, "ztbLoadingSubmit", params("item_list", itemList, "transport", transport));
    }

    /**
     * The tenant id passed to the SDK is null here, and the app is the fixed ZTB_APP_ID; the user,
     * locale and task number go in as parameters.
     */
    @Override
    public DrarenorEspStdData ztbJsonTenant(String token, String userId, String locale, String taskNo) {
        return stdData(null, ZTB_APP_ID, token, "ztbJsonTenant", params("user_id", userId, "locale", locale, "task_no", taskNo));
    }

    /**
     * All project numbers go as one list under project_nos.
     */
    @Override
    public List<Map<String, Object>> getProjectsByIDs(String token, String appId, String tenantId, List<String> projectNos) {
        return as(data(tenantId, appId, token, "getProjectsByIDs", params("project_nos", projectNos)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The review request rows travel as one JSON argument under wo_op_report_review_reqs.
     */
    @Override
    public List<Map<String, Object>> getAbnormalReviewInfo(String token, String appId, String tenantId, List<Map<String, Object>> woOpReportReviewReqs) {
        return as(data(tenantId, appId, token, "getAbnormalReviewInfo", params("wo_op_report_review_reqs", woOpReportReviewReqs)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The enumeration type is sent as erate_type; the answer is bound to
     * DrarenorEspEnumerateResponse records.
     */
    @Override
    public List<DrarenorEspEnumerateResponse> getEnumerateInfo(String token, String appId, String tenantId, String erateType) {
        return as(data(tenantId, appId, token, "getEnumerateInfo", params("erate_type", erateType)), new TypeReference<List<DrarenorEspEnumerateResponse>>() {
        });
    }

    /**
     * Forwards the body map and returns std_data whatever its execution code.
     */
    @Override
    public DrarenorEspStdData cargoDepart(String token, String appId, String tenantId, Map<String, Object> requestBody) {
        return stdData(tenantId, appId, token, "cargoDepart", with(requestBody));
    }

    /**
     * body() parses the JSON string into a map. A blank or null string gives null, with(null) then
     * gives an empty map, and the service is called with no arguments.
     */
    @Override
    public Map<String, Object> getTransportVehicleInfo(String tenantId, String appId, String token, String requestBody) {
        return as(data(tenantId, appId, token, "getTransportVehicleInfo", with(body(requestBody))), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Same request shape as getTransportVehicleInfo: a JSON string parsed into top-level
     * arguments.
     */
    @Override
    public Map<String, Object> getTransportEntryArrangement(String tenantId, String appId, String token, String requestBody) {
        return as(data(tenantId, appId, token, "getTransportEntryArrangement", with(body(requestBody))), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Same request handling as getTransportVehicleInfo, but the answer is bound to
     * DrarenorTransportResponse.
     */
    @Override
    public DrarenorTransportResponse getTransportMainInfo(String tenantId, String appId, String token, String requestBody) {
        return as(data(tenantId, appId, token, "getTransportMainInfo", with(body(requestBody))), new TypeReference<DrarenorTransportResponse>() {
        });
    }

    /**
     * Calls its own service name, not getTransportMainInfo, and keeps the answer as an untyped
     * map.
     */
    @Override
    public Map<String, Object> getTransportMainInfoResponseMap(String tenantId, String appId, String token, String requestBody) {
        return as(data(tenantId, appId, token, "getTransportMainInfoResponseMap", with(body(requestBody))), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Forwards the body map and returns std_data for the caller to inspect.
     */
    @Override
    public DrarenorEspStdData scheduleInfo(String tenantId, String appId, String token, Map<String, Object> requestBody) {
        return stdData(tenantId, appId, token, "scheduleInfo", with(requestBody));
    }

    /**
     * transport is a string argument here, sent as its JSON text.
     */
    @Override
    public DrarenorEspStdData completeReceiptPreparationInfo(String tenantId, String appId, String token, String transport) {
        return stdData(tenantId, appId, token, "completeReceiptPreparationInfo", params("transport", transport));
    }

    /**
     * Sends the transport string and the items map as two arguments and returns std_data.
     */
    @Override
    public DrarenorEspStdData receiptPreparationInfo(String tenantId, String appId, String token, String transport, Map<String, Object> items) {
        return stdData(tenantId, appId, token, "receiptPreparationInfo", params("transport", transport, "items", items));
    }

    /**
     * Same two arguments as receiptPreparationInfo, sent to the coming-soon service.
     */
    @Override
    public DrarenorEspStdData transportComingSoonProcess(String tenantId, String appId, String token, String transport, Map<String, Object> items) {
        return stdData(tenantId, appId, token, "transportComingSoonProcess", params("transport", transport, "items", items));
    }

    /**
     * The args map, with string values, is the base. user_no and the paging values are added after
     * it and replace base entries with the same keys.
     */
    @Override
    public List<ZtbUserInfo> getUserInfo(String tenantId, String appId, String token, String userNo, Integer noPage, Integer sizePage, Map<String, String> args) {
        return as(data(tenantId, appId, token, "getUserInfo", with(args, "user_no", userNo, "no_page", noPage, "size_page", sizePage)), new TypeReference<List<ZtbUserInfo>>() {
        });
    }

    /**
     * site_id is the only argument, so a null siteId sends none.
     */
    @Override
    public List<Map<String, Object>> getShippingSchedule(String tenantId, String appId, String token, String siteId) {
        return as(data(tenantId, appId, token, "getShippingSchedule", params("site_id", siteId)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends transport_no alone and returns std_data even when the check fails.
     */
    @Override
    public DrarenorEspStdData abnormalAlertCheck(String tenantId, String appId, String token, String transportNo) {
        return stdData(tenantId, appId, token, "abnormalAlertCheck", params("transport_no", transportNo));
    }

    /**
     * The position object is serialised whole to JSON under the position key, alongside
     * transport_no and cargo_no.
     */
    @Override
    public DrarenorEspStdData validArrival(String tenantId, String appId, String token, String transportNo, String cargoNo, ApiRequestPosition position) {
        return stdData(tenantId, appId, token, "validArrival", params("transport_no", transportNo, "cargo_no", cargoNo, "position", position));
    }

    /**
     * Paging keys here are page_num and page_size, not the no_page and size_page used by
     * getAsnBody and getUserInfo.
     */
    @Override
    public Map<String, Object> getTransportCargoInfo(String tenantId, String appId, String token, String transportNo, Integer pageNum, Integer pageSize, Boolean pagination) {
        return as(data(tenantId, appId, token, "getTransportCargoInfo", params("transport_no", transportNo, "page_num", pageNum, "page_size", pageSize, "pagination", pagination)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Sends up to five keys plus position; any that are null, such as an empty remark passed as
     * null, are left out.
     */
    @Override
    public DrarenorEspStdData cargoArrival(String tenantId, String appId, String token, String transportNo, String userSubScriptNo, String expArrDate, String remark, ApiRequestPosition position) {
        return stdData(tenantId, appId, token, "cargoArrival", params("transport_no", transportNo, "user_sub_script_no", userSubScriptNo, "exp_arr_date", expArrDate, "remark", remark, "position", position));
    }

    /**
     * Forwards the confirmation map and returns std_data.
     */
    @Override
    public DrarenorEspStdData confirmCargoReceiptInfo(String tenantId, String appId, String token, Map<String, Object> params) {
        return stdData(tenantId, appId, token, "confirmCargoReceiptInfo", with(params));
    }

    /**
     * The site code is sent under enterprise_site_code, the same as the parameter name.
     */
    @Override
    public List<AppointmentDeliveryDate> getAppointmentDeliveryDate(String tenantId, String appId, String token, String enterprise_site_code) {
        return as(data(tenantId, appId, token, "getAppointmentDeliveryDate", params("enterprise_site_code", enterprise_site_code)), new TypeReference<List<AppointmentDeliveryDate>>() {
        });
    }

    /**
     * Forwards the caller's map and binds the answer to UseAppointmentDeliveryPlatform records.
     */
    @Override
    public List<UseAppointmentDeliveryPlatform> getAppointmentPlatformInfo(String tenantId, String appId, String token, Map<String, Object> params) {
        return as(data(tenantId, appId, token, "getAppointmentPlatformInfo", with(params)), new TypeReference<List<UseAppointmentDeliveryPlatform>>() {
        });
    }

    /**
     * Forwards the map and binds the answer to CanAppointmentDeliveryTimeSlot records.
     */
    @Override
    public List<CanAppointmentDeliveryTimeSlot> getAppointmentDeliveryTimeSlot(String tenantId, String appId, String token, Map<String, Object> params) {
        return as(data(tenantId, appId, token, "getAppointmentDeliveryTimeSlot", with(params)), new TypeReference<List<CanAppointmentDeliveryTimeSlot>>() {
        });
    }

    /**
     * transport_cargo_no is the single argument; the answer is untyped driver rows.
     */
    @Override
    public List<Map<String, Object>> getTransportDriver(String tenantId, String appId, String token, String transportCargoNo) {
        return as(data(tenantId, appId, token, "getTransportDriver", params("transport_cargo_no", transportCargoNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends entity_name, container_no and the position object, and returns std_data.
     */
    @Override
    public DrarenorEspStdData oldDriverProcess(String tenantId, String appId, String token, String entityName, String containerNo, ApiRequestPosition position) {
        return stdData(tenantId, appId, token, "oldDriverProcess", params("entity_name", entityName, "container_no", containerNo, "position", position));
    }

    /**
     * position is added after transportSureParam's entries, so it overrides any position already
     * in that map.
     */
    @Override
    public DrarenorEspStdData commitDriverMsg(String tenantId, String appId, String token, Map<String, Object> transportSureParam, ApiRequestPosition position) {
        return stdData(tenantId, appId, token, "commitDriverMsg", with(transportSureParam, "position", position));
    }

    /**
     * driverDetailParams may be any object; it is serialised to JSON as a single argument.
     */
    @Override
    public DrarenorEspStdData newDriverProcess(String tenantId, String appId, String token, String transportNo, Object driverDetailParams) {
        return stdData(tenantId, appId, token, "newDriverProcess", params("transport_no", transportNo, "driver_detail_params", driverDetailParams));
    }

    /**
     * deliver_location is a boxed flag; null drops it from the request.
     */
    @Override
    public List<TransportList> getTaskTransportPositionInfo(String tenantId, String appId, String token, String transportNo, Boolean deliverLocation) {
        return as(data(tenantId, appId, token, "getTaskTransportPositionInfo", params("transport_no", transportNo, "deliver_location", deliverLocation)), new TypeReference<List<TransportList>>() {
        });
    }

    /**
     * The rows go under data; the answer is returned as untyped maps.
     */
    @Override
    public List<Map<String, Object>> woOpReportCheckInInfo(String tenantId, String appId, String token, List<Map<String, Object>> param) {
        return as(data(tenantId, appId, token, "woOpReportCheckInInfo", params("data", param)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Asks ESP directly by department and user. Unlike the list overload above, it returns null,
     * not false, when the call fails.
     */
    @Override
    public Boolean isDeptDirector(String tenantId, String appId, String token, String deptNo, String userNo) {
        return as(data(tenantId, appId, token, "isDeptDirector", params("dept_no", deptNo, "user_no", userNo)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Its list result is what the isDeptDirector(List) overload checks for emptiness.
     */
    @Override
    public List<PersonnelDutyResp> personnelDutyGet(String tenantId, String appId, String token, String deptNo, String userNo) {
        return as(data(tenantId, appId, token, "personnelDutyGet", params("dept_no", deptNo, "user_no", userNo)), new TypeReference<List<PersonnelDutyResp>>() {
        });
    }

    /**
     * Sends param and site_id as two string arguments.
     */
    @Override
    public List<Map<String, Object>> currentTeamPersonnelInfoGet(String tenantId, String appId, String token, String param, String siteId) {
        return as(data(tenantId, appId, token, "currentTeamPersonnelInfoGet", params("param", param, "site_id", siteId)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The query map is nested under query_param as one JSON argument, added after requestParam's
     * entries.
     */
    @Override
    public List<Map<String, Object>> teamPersonnelInfoGet(String tenantId, String appId, String token, Map<String, Object> requestParam, Map<String,Object> queryParam) {
        return as(data(tenantId, appId, token, "teamPersonnelInfoGet", with(requestParam, "query_param", queryParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Sends area_parent alone; with a null areaParent, no argument is sent.
     */
    @Override
    public List<ZtbArea> getAreaList(String tenantId, String appId, String token, String areaParent) {
        return as(data(tenantId, appId, token, "getAreaList", params("area_parent", areaParent)), new TypeReference<List<ZtbArea>>() {
        });
    }

    /**
     * Forwards the filter map and binds the rows to ZtbUserAddress.
     */
    @Override
    public List<ZtbUserAddress> getuserAddressList(String tenantId, String appId, String token, Map<String, Object> param) {
        return as(data(tenantId, appId, token, "getuserAddressList", with(param)), new TypeReference<List<ZtbUserAddress>>() {
        });
    }

    /**
     * Create, update and delete of addresses return a boxed Boolean, null when the call fails.
     */
    @Override
    public Boolean createUserAddress(String tenantId, String appId, String token, Map<String, Object> addressParam) {
        return as(data(tenantId, appId, token, "createUserAddress", with(addressParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Only address_id is sent.
     */
    @Override
    public Boolean deleteUserAddress(String tenantId, String appId, String token, String addressId) {
        return as(data(tenantId, appId, token, "deleteUserAddress", params("address_id", addressId)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Same handling as createUserAddress, sent to the update service.
     */
    @Override
    public Boolean updateUserAddress(String tenantId, String appId, String token, Map<String, Object> addressParam) {
        return as(data(tenantId, appId, token, "updateUserAddress", with(addressParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Reads one address by address_id, kept as an untyped map.
     */
    @Override
    public Map<String, Object> getUserAddress(String tenantId, String appId, String token, String addressId) {
        return as(data(tenantId, appId, token, "getUserAddress", params("address_id", addressId)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * dvly_no is the only argument; the answer is bound to ZtbDeliveryLoadingCount.
     */
    @Override
    public ZtbDeliveryLoadingCount getDeliveryLoadingCount(String tenantId, String appId, String token, String dvlyNo) {
        return as(data(tenantId, appId, token, "getDeliveryLoadingCount", params("dvly_no", dvlyNo)), new TypeReference<ZtbDeliveryLoadingCount>() {
        });
    }

    /**
     * Sends transport_no and binds rows to ZtbCargoUnloading.
     */
    @Override
    public List<ZtbCargoUnloading> getDeliveryUnloadingList(String tenantId, String appId, String token, String transportNo) {
        return as(data(tenantId, appId, token, "getDeliveryUnloadingList", params("transport_no", transportNo)), new TypeReference<List<ZtbCargoUnloading>>() {
        });
    }

    /**
     * Same argument as getDeliveryUnloadingList, but rows are bound to ZTBDriverVehicle.
     */
    @Override
    public List<ZTBDriverVehicle> getDeliveryLoadedCarList(String tenantId, String appId, String token, String transportNo) {
        return as(data(tenantId, appId, token, "getDeliveryLoadedCarList", params("transport_no", transportNo)), new TypeReference<List<ZTBDriverVehicle>>() {
        });
    }

    /**
     * Uses the same row type as getDeliveryUnloadingList, from the loaded-item service.
     */
    @Override
    public List<ZtbCargoUnloading> getDeliveryLoadedItemList(String tenantId, String appId, String token, String transportNo) {
        return as(data(tenantId, appId, token, "getDeliveryLoadedItemList", params("transport_no", transportNo)), new TypeReference<List<ZtbCargoUnloading>>() {
        });
    }

    /**
     * entity_name alone; a boxed Boolean that is null on failure.
     */
    @Override
    public Boolean driverRoleValid(String tenantId, String appId, String token, String entityName) {
        return as(data(tenantId, appId, token, "driverRoleValid", params("entity_name", entityName)), new TypeReference<Boolean>() {
        });
    }

    /**
     * This and the next three methods share site_no and src_no and read WoOpReportInfo rows; only
     * the service name differs.
     */
    @Override
    public List<WoOpReportInfo> woOpReportPersonnelCheckedInInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo) {
        return as(data(tenantId, appId, token, "woOpReportPersonnelCheckedInInfoGet", params("site_no", siteNo, "src_no", srcNo)), new TypeReference<List<WoOpReportInfo>>() {
        });
    }

    /**
     * Same request as woOpReportPersonnelCheckedInInfoGet.
     */
    @Override
    public List<WoOpReportInfo> woOpReportPersonnelNotCheckInInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo) {
        return as(data(tenantId, appId, token, "woOpReportPersonnelNotCheckInInfoGet", params("site_no", siteNo, "src_no", srcNo)), new TypeReference<List<WoOpReportInfo>>() {
        });
    }

    /**
     * Same request as woOpReportPersonnelCheckedInInfoGet.
     */
    @Override
    public List<WoOpReportInfo> woOpReportPersonnelExceptInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo) {
        return as(data(tenantId, appId, token, "woOpReportPersonnelExceptInfoGet", params("site_no", siteNo, "src_no", srcNo)), new TypeReference<List<WoOpReportInfo>>() {
        });
    }

    /**
     * Same request as woOpReportPersonnelCheckedInInfoGet.
     */
    @Override
    public List<WoOpReportInfo> requestSupportInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo) {
        return as(data(tenantId, appId, token, "requestSupportInfoGet", params("site_no", siteNo, "src_no", srcNo)), new TypeReference<List<WoOpReportInfo>>() {
        });
    }

    /**
     * The service name differs from the method name. The app is ZTB_APP_ID, and locale overrides
     * any locale already in requestParam.
     */
    @Override
    public Map<String, Object> taskTransportVehicleCodeScan(String token, String tenantId, String locale, Map<String, Object> requestParam) {
        return as(data(tenantId, ZTB_APP_ID, token, "mapMobileTaskTransportValidVehicleCodeScan", with(requestParam, "locale", locale)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Takes the caller's appId, unlike the vehicle-code and barcode scans, which use ZTB_APP_ID.
     */
    @Override
    public Map<String, Object> taskTransportOcrScan(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "mapMobileTaskTransportOcrScan", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Same ZTB_APP_ID and locale handling as taskTransportVehicleCodeScan; rows are bound to
     * ZtbCargoUnloading.
     */
    @Override
    public List<ZtbCargoUnloading> taskTransportBarcodeScan(String token, String tenantId, String locale, Map<String, Object> requestParam) {
        return as(data(tenantId, ZTB_APP_ID, token, "mapMobileTaskTransportBarcodeScan", with(requestParam, "locale", locale)), new TypeReference<List<ZtbCargoUnloading>>() {
        });
    }

    /**
     * Uses ZTB_APP_ID with locale added last, and returns the answer as a map.
     */
    @Override
    public Map<String, Object> changeTaskTransportVehicle(String token, String tenantId, String locale, Map<String, Object> requestParam) {
        return as(data(tenantId, ZTB_APP_ID, token, "mapMobileTaskTransportVehicleChange", with(requestParam, "locale", locale)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Uses the caller's appId and forwards the map unchanged.
     */
    @Override
    public Map<String, Object> submitTaskTransportLoading(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "mapMobileTaskTransportSubmitLoading", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * transport_no alone; the counts are bound to ZtbTransportReceiptStatusCount.
     */
    @Override
    public List<ZtbTransportReceiptStatusCount> getTransportReceiptStatusCount(String tenantId, String appId, String token, String transportNo) {
        return as(data(tenantId, appId, token, "getTransportReceiptStatusCount", params("transport_no", transportNo)), new TypeReference<List<ZtbTransportReceiptStatusCount>>() {
        });
    }

    /**
     * Forwards the map and binds rows to ZtbCargoUnloading.
     */
    @Override
    public List<ZtbCargoUnloading> getTransportReceiptItemInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getTransportReceiptItemInfo", with(requestParam)), new TypeReference<List<ZtbCargoUnloading>>() {
        });
    }

    /**
     * This and the next three submit methods forward the map and return a boxed Boolean that is
     * null on failure.
     */
    @Override
    public Boolean transportAbnormalAlarmProcess(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "transportAbnormalAlarmProcess", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Same handling as transportAbnormalAlarmProcess.
     */
    @Override
    public Boolean deliveryStartManualSubmit(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "deliveryStartManualSubmit", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Same handling as transportAbnormalAlarmProcess.
     */
    @Override
    public Boolean deliveryHeadInfoSubmit(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "deliveryHeadInfoSubmit", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Same handling as transportAbnormalAlarmProcess.
     */
    @Override
    public Boolean transportPaperReceiptSubmit(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "transportPaperReceiptSubmit", with(requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * The data value is converted to a String; null when the answer is not OK.
     */
    @Override
    public String getSrmLoadingWebUrl(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getSrmLoadingWebUrl", with(requestParam)), new TypeReference<String>() {
        });
    }

    /**
     * Only locale and asn_no are sent, under ZTB_APP_ID.
     */
    @Override
    public Map<String, Object> getDeliverySourceDetail(String token, String tenantId, String locale, String asnNo) {
        return as(data(tenantId, ZTB_APP_ID, token, "getDeliverySourceDetail", params("locale", locale, "asn_no", asnNo)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Sends transport_no and returns the validation result as a map.
     */
    @Override
    public Map<String, Object> validTransportArrival(String tenantId, String appId, String token, String transportNo) {
        return as(data(tenantId, appId, token, "validTransportArrival", params("transport_no", transportNo)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Sends transport_no and returns rows as maps.
     */
    @Override
    public List<Map<String, Object>> getTransportReceive(String tenantId, String appId, String token, String transportNo) {
        return as(data(tenantId, appId, token, "getTransportReceive", params("transport_no", transportNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    @Override
    public Map<String, Object> scanTransportToReceive(String userId, String token, String tenantId, String locale, String transportNo) {
        // Calls call() directly rather than data(), because a refusal needs the execution
        // description, which data() would discard.
        DrarenorEspResponse response = call(tenantId, ZTB_APP_ID, token, "scanTransportToReceive", params("user_id", userId, "locale", locale, "transport_no", transportNo), false);
        // On success, returns the data value as a map; this can still be null if an OK answer
        // carries no data.
        if (response != null && response.isRespOk()) {
            return as(data(response), new TypeReference<Map<String, Object>>() {
            });
        }
        // the message to show is why the ESP refused the receipt
        Map<String, Object> refused = new HashMap<>(1);
        // When ESP gave no answer, the message is null, so callers always get a map here, never
        // null.
        refused.put("message", response == null ? null : response.getStdDataExecutionDescription());
        return refused;
    }

    /**
     * Forwards the map and returns the pending rows, or null on failure.
     */
    @Override
    public List<Map<String, Object>> getWoOpReportWaitProcessAbnormalInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpReportWaitProcessAbnormalInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same forwarding and result handling as getWoOpReportWaitProcessAbnormalInfo.
     */
    @Override
    public List<Map<String, Object>> getCurrentTeamInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getCurrentTeamInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same forwarding and result handling as getWoOpReportWaitProcessAbnormalInfo.
     */
    @Override
    public List<Map<String, Object>> getWoOpSupportDemandWindowsInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpSupportDemandWindowsInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The method and service names differ; the service called is reqSupportApproveData.
     */
    @Override
    public List<Map<String, Object>> getWoOpRequestSupportApproveInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "reqSupportApproveData", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * question_no is the only argument.
     */
    @Override
    public List<Map<String, Object>> getInfoSupplierQuestion(String token, String appId, String tenantId, String questionNo) {
        return as(data(tenantId, appId, token, "getInfoSupplierQuestion", params("question_no", questionNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards the caller's map and returns project rows.
     */
    @Override
    public List<Map<String, Object>> getProjectInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getProjectInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The rows go under data as one JSON argument.
     */
    @Override
    public List<Map<String, Object>> getLayoutAreaWoOpInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getLayoutAreaWoOpInfo", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards the map; the answer is a single map, not a list.
     */
    @Override
    public Map<String, Object> getWoOpDispatchAreaSpaceDetailInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpDispatchAreaSpaceDetailInfo", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Forwards the map and returns colour rows.
     */
    @Override
    public List<Map<String, Object>> getDispatchAreaSpaceColorInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getDispatchAreaSpaceColorInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same forwarding and result handling as getDispatchAreaSpaceColorInfo.
     */
    @Override
    public List<Map<String, Object>> getDispatchOpWoDscBmInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getDispatchOpWoDscBmInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The list goes under data.
     */
    @Override
    public List<Map<String, Object>> getWorkstationProgressFeedbackInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getWorkstationProgressFeedbackInfo", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The list goes under data.
     */
    @Override
    public List<Map<String, Object>> getWoOpOnlineReporterInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpOnlineReporterInfo", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The list goes under data; the answer is rows, not a flag.
     */
    @Override
    public List<Map<String, Object>> returnWoOpReportAbnormalInfoClosecase(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "returnWoOpReportAbnormalInfoClosecase", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same data-list request, but the answer is read as a boxed Boolean, null on failure.
     */
    @Override
    public Boolean processWoOpReportAbnormalInfoClosecase(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "processWoOpReportAbnormalInfoClosecase", params("data", requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * Forwards the map and returns equipment rows.
     */
    @Override
    public List<Map<String, Object>> getEquipmentInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getEquipmentInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards the map and returns rows.
     */
    @Override
    public List<Map<String, Object>> getProjectStageThirdPartyInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getProjectStageThirdPartyInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The list goes under data.
     */
    @Override
    public List<Map<String, Object>> getTransferQuantityInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getTransferQuantityInfo", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The list goes under data.
     */
    @Override
    public List<Map<String, Object>> getOpNextInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getOpNextInfo", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards the map and returns quantity rows.
     */
    @Override
    public List<Map<String, Object>> getWoOpReportQtyInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpReportQtyInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * A primitive boolean: a failure or a missing data value becomes false.
     */
    @Override
    public boolean updateIssueNoticeInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return Boolean.TRUE.equals(as(data(tenantId, appId, token, "updateIssueNoticeInfo", with(requestParam)), new TypeReference<Boolean>() {
        }));
    }

    /**
     * Same folding to false as updateIssueNoticeInfo.
     */
    @Override
    public boolean updateOutSourceReportInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return Boolean.TRUE.equals(as(data(tenantId, appId, token, "updateOutSourceReportInfo", with(requestParam)), new TypeReference<Boolean>() {
        }));
    }

    /**
     * A boxed Boolean here, so a failure yields null rather than false.
     */
    @Override
    public Boolean woOpDispatchDataProcess(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "woOpDispatchDataProcess", params("data", requestParam)), new TypeReference<Boolean>() {
        });
    }

    /**
     * The answer data is discarded; a failure shows only in call()'s error log.
     */
    @Override
    public void saveDriverPosition(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        data(tenantId, appId, token, "saveDriverPosition", with(requestParam));
    }

    /**
     * Forwards the map and returns driver rows.
     */
    @Override
    public List<Map<String, Object>> getTransportDriverMsg(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getTransportDriverMsg", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The list goes under data; the answer is one map.
     */
    @Override
    public Map<String, Object> updateProcessInfoTransferReport(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "updateProcessInfoTransferReport", params("data", requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * The list goes under data and the site map under request_param_site_no, as two separate JSON
     * arguments.
     */
    @Override
    public List<Map<String, Object>> getWoOpWorkstationRecommandTeamInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam, Map<String, Object> requestParamSiteNo) {
        return as(data(tenantId, appId, token, "getWoOpWorkstationRecommandTeamInfo", params("data", requestParam, "request_param_site_no", requestParamSiteNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The list goes under data and rows come back.
     */
    @Override
    public List<Map<String, Object>> createTbdsTrialProductionReport(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "createTbdsTrialProductionReport", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * i__site_no keeps the service's own key spelling. The result is converted to Integer and is
     * null on failure.
     */
    @Override
    public Integer getTbdsTrialProductionComplete(String token, String appId, String tenantId, List<Map<String, Object>> requestParam, String i__site_no) {
        return as(data(tenantId, appId, token, "getTbdsTrialProductionComplete", params("data", requestParam, "i__site_no", i__site_no)), new TypeReference<Integer>() {
        });
    }

    /**
     * The list goes under data.
     */
    @Override
    public List<Map<String, Object>> getTbdsTrialProductionCompleteList(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getTbdsTrialProductionCompleteList", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * tbds_test_plan_no is the only argument.
     */
    @Override
    public List<Map<String, Object>> getBmQmscTestPlanReportInfo(String token, String appId, String tenantId, String tbdsTestPlanNo) {
        return as(data(tenantId, appId, token, "getBmQmscTestPlanReportInfo", params("tbds_test_plan_no", tbdsTestPlanNo)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * This and the next two trial methods send the list under data and return rows.
     */
    @Override
    public List<Map<String, Object>> getBmOpscEarliestStartDateTrialWoProcess(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getBmOpscEarliestStartDateTrialWoProcess", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same request as getBmOpscEarliestStartDateTrialWoProcess.
     */
    @Override
    public List<Map<String, Object>> getBmOpscTrialWoProcess(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getBmOpscTrialWoProcess", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same request as getBmOpscEarliestStartDateTrialWoProcess.
     */
    @Override
    public List<Map<String, Object>> getBmMoscTrialWo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getBmMoscTrialWo", params("data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * No parameters are sent; only the tenant, app and token shape the answer.
     */
    @Override
    public List<Map<String, Object>> getBmUscMeasureUnitList(String token, String appId, String tenantId) {
        return as(data(tenantId, appId, token, "getBmUscMeasureUnitList", params()), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards the map and returns rows.
     */
    @Override
    public List<Map<String, Object>> getAacrArdateInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getAacrArdateInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards executeQuery's entries as they are.
     */
    @Override
    public List<Map<String, Object>> createAacrAppArProgress(String token, String appId, String tenantId, Map<String, Object> executeQuery) {
        return as(data(tenantId, appId, token, "createAacrAppArProgress", with(executeQuery)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards the map and returns plan rows.
     */
    @Override
    public List<Map<String, Object>> bmDpscWorkingDayPlan(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "bmDpscWorkingDayPlan", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Forwards the map and returns dispatch rows.
     */
    @Override
    public List<Map<String, Object>> getApcWorkingDayPlanDispatchInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getApcWorkingDayPlanDispatchInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * The result is ignored, as in saveDriverPosition; only the log records a failure.
     */
    @Override
    public void updateTaskWarnInvImsc(String token, String appId, String tenantId, List<Map<String, Object>> requestParam) {
        data(tenantId, appId, token, "updateTaskWarnInvImsc", params("data", requestParam));
    }

    /**
     * This and the next four methods forward the map and return one map, null on failure.
     */
    @Override
    public Map<String, Object> getWoOpMergeReportWorkHoursInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpMergeReportWorkHoursInfo", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Same handling as getWoOpMergeReportWorkHoursInfo.
     */
    @Override
    public Map<String, Object> getWoOpReportWorkHoursInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpReportWorkHoursInfo", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Same handling as getWoOpMergeReportWorkHoursInfo.
     */
    @Override
    public Map<String, Object> getBmWrscWoOpReportWorkHours(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getBmWrscWoOpReportWorkHours", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Same handling as getWoOpMergeReportWorkHoursInfo.
     */
    @Override
    public Map<String, Object> getQuestionEocDeptUserInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getQuestionEocDeptUserInfo", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * Forwards the map but returns a list of rows.
     */
    @Override
    public List<Map<String, Object>> getTaskReportRecordInfo(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getTaskReportRecordInfo", with(requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Same handling as getWoOpMergeReportWorkHoursInfo.
     */
    @Override
    public Map<String, Object> getWoOpReportWorkHoursHistoryInfoGet(String token, String appId, String tenantId, Map<String, Object> requestParam) {
        return as(data(tenantId, appId, token, "getWoOpReportWorkHoursHistoryInfoGet", with(requestParam)), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * site_no is put before data, and both travel as separate arguments.
     */
    @Override
    public List<Map<String, Object>> getDispatchReportInfo(String token, String appId, String tenantId, String siteNo, List<Map<String, Object>> requestParam) {
        return as(data(tenantId, appId, token, "getDispatchReportInfo", params("site_no", siteNo, "data", requestParam)), new TypeReference<List<Map<String, Object>>>() {
        });
    }

    @Override
    public Map<String, Object> getExportAbiUrlFasync(String token, String appId, String tenantId, AbiReportAsyncExport requestParam) {
        // The AbiReportAsyncExport is first turned into a map so that its fields become top-level
        // arguments. fasync true routes the call through invokeRestFasync.
        DrarenorEspResponse response = call(tenantId, appId, token, "getExportAbiUrlFasync", with(JsonUtil.objectToJavaObject(requestParam, new TypeReference<Map<String, Object>>() {
        })), true);
        // data() gives null for a missing or non-OK answer, and as() passes that null through.
        return as(data(response), new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * The ESP answer of one service call, or null when the ESP gave none.
     */
    private DrarenorEspResponse call(String tenantId, String appId, String token, String serviceName, Map<String, Object> parameter, boolean fasync) {
        // The LinkedHashMap keeps the order built by params() and with(), so the arguments reach
        // the SDK in that order.
        Map<String, String> args = new LinkedHashMap<>();
        parameter.forEach((key, value) -> {
            // Null values are dropped rather than sent. For example, {transport_no: T1, site_id:
            // null} yields the single argument transport_no.
            if (value != null) {
                // The SDK takes a map of strings, so each value, whether a list, a map, an object
                // or a string, is passed as the text JsonUtil.javaObjectToJsonString makes of it.
                args.put(key, JsonUtil.javaObjectToJsonString(value));
            }
        });
        // stoken is always null from here; only direct callers of the public invoke methods can
        // supply one.
        ResponseModel model = fasync ? invokeRestFasync(tenantId, appId, token, serviceName, args, null)
                : invokeRestSync(tenantId, appId, token, serviceName, args, null);
        // A missing model or blank body ends the call before parsing, so the parse step always has
        // text to read.
        if (model == null || !StringUtils.hasText(model.getBody())) {
            log.error("ESP service {} gave no answer", serviceName);
            return null;
        }
        DrarenorEspResponse response = JsonUtil.jsonStringToObject(model.getBody(), DrarenorEspResponse.class);
        // Logs when the HTTP layer reports failure or the ESP answer is not OK. The message
        // includes the status code, the app, the service and the parameter map as JSON.
        if (!model.isSuccess() || !response.isRespOk()) {
            log.error("HTTP {}: {}", model.getStatusCode(), response.getResponseFullDescriptionMsgWhenNotOK(appId, serviceName, JsonUtil.javaObjectToJsonString(parameter)));
        }
        // The response is returned even after a logged failure, so stdData() callers can read the
        // execution code; data() filters such responses out.
        return response;
    }

    /**
     * The std_data of the answer, whatever its execution code (callers read it), or null.
     */
    private DrarenorEspStdData stdData(String tenantId, String appId, String token, String serviceName, Map<String, Object> parameter) {
        // Always synchronous. The result is null only when call() returns null.
        DrarenorEspResponse response = call(tenantId, appId, token, serviceName, parameter, false);
        return response == null ? null : response.getStdData();
    }

    /**
     * The result (std_data.parameter.data) of a call that went well, else null.
     */
    private Object data(String tenantId, String appId, String token, String serviceName, Map<String, Object> parameter) {
        // Joins call() and the static data(); every caller of this overload is synchronous.
        return data(call(tenantId, appId, token, serviceName, parameter, false));
    }

    private static Object data(DrarenorEspResponse response) {
        // The std_data parameter is read only after respOk passes, so a failed answer's std_data
        // is never touched.
        return response != null && response.isRespOk() ? response.getStdData().getParameter().get(DATA) : null;
    }

    private static <T> T as(Object data, TypeReference<T> type) {
        // null returns as null without calling JsonUtil. Otherwise the loosely typed data, made of
        // maps, lists and scalars, is converted to T, for example a list of maps into
        // List<ZtbArea>.
        return data == null ? null : JsonUtil.objectToJavaObject(data, type);
    }

    /**
     * A JSON request body's fields.
     */
    private static Map<String, Object> body(String json) {
        // Blank text, meaning null, empty or only whitespace, gives null, which with() treats as
        // having no base map.
        return StringUtils.hasText(json) ? JsonUtil.jsonStringToObject(json, new TypeReference<Map<String, Object>>() {
        }) : null;
    }

    private static Map<String, Object> params(Object... keyValues) {
        // With no base map, the pairs alone form the parameter; an empty call gives an empty map.
        return with(null, keyValues);
    }

    /**
     * A request map's entries with the given ones added.
     */
    private static Map<String, Object> with(Map<String, ?> base, Object... keyValues) {
        // A new map is built each time, so the caller's base map is copied and never changed.
        Map<String, Object> parameter = new LinkedHashMap<>();
        if (base != null) {
            // Base entries go in first, so a pair added below replaces any base entry with the
            // same key.
            parameter.putAll(base);
        }
        // keyValues must alternate key and value and have even length. An odd length fails with
        // ArrayIndexOutOfBoundsException at keyValues[i + 1], and a key that is not a String fails
        // the cast.
        for (int i = 0; i < keyValues.length; i += 2) {
            parameter.put((String) keyValues[i], keyValues[i + 1]);
        }
        return parameter;
    }
}
