package com.drarenor.mobile.mobileuibot.proxy.esp.service;

import com.drarenor.athena.esp.sdk.model.ResponseModel;
import com.drarenor.mobile.mobileuibot.api.ApiRequestPosition;
import com.drarenor.mobile.mobileuibot.printer.model.AbiReportAsyncExport;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectTaskInfo;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.AppointmentDeliveryDate;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.CanAppointmentDeliveryTimeSlot;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.DrarenorEspEnumerateResponse;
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
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZTBDriverVehicle;

import java.util.List;
import java.util.Map;

/**
 * Interface for calls to ESP services, each scoped by a tenant, an application id and a token.
 * These three String arguments do not come in one order across the interface. Some methods take
 * tenantId, appId, token. Others take token, appId, tenantId. Because all three are Strings, a
 * call with the order swapped still compiles, so check each signature when calling or implementing
 * it. getTaskInfo and isDeptDirector are overloaded. The two getTaskInfo forms differ in argument
 * count and result type: one returns List<PccProjectTaskInfo>, the other List<Map<String,
 * Object>>. Some methods return boxed Boolean or Integer, while others return primitive boolean.
 * Assigning a boxed result to a primitive unboxes it and throws NullPointerException if the value
 * is null. The paging arguments on getAsnBody, getUserInfo and getTransportCargoInfo are boxed
 * Integer and Boolean, so they accept null.
 */
public interface DrarenorEspProxyService {

    /**
     * Invoke esp rest service (sync).
     */
    ResponseModel invokeRestSync(String tenantId, String appId, String token, String serviceName, Map<String, String> args, String stoken);

    /**
     * Invoke esp rest service (asynchronous).
     */
    ResponseModel invokeRestFasync(String tenantId, String appId, String token, String serviceName, Map<String, String> args, String stoken);

    /**
     * 项目历程卡逾期
     */
    boolean checkProjectBackward(String tenantId, String appId, String token);

    /**
     * 项目金额逾期
     */
    boolean checkProjectAmountOverdue(String tenantId, String appId, String token);

    /**
     * 历程卡信息
     */
    List<Map<String, Object>> getCardInfo(List<Map<String, Object>> requestList, String tenantId, String appId, String token);

    /**
     * 项目查询项目负责人，执行人信息
     */
    List<Map<String, Object>> getEmployeeInfoByProjectNo(List<Map<String, Object>> requestList, String tenantId, String appId, String token);

    /**
     * 对应人力资源负载信息
     */
    List<Map<String, Object>> getHumanResourceLoad(List<Map<String, Object>> requestList, String tenantId, String appId, String token);


    /**
     * 查询项目关键路径
     */
    List<String> getProjectCriticalPath(String tenantId, String appId, String token, String projectNo);

    /**
     * 查询项目关键路径
     */
    List<String> getNewProjectCriticalPath(String tenantId, String appId, String token, String projectNo);

    /**
     * 根据时间id查询对应人力资源负载(给apt用)
     */
    List<Map<String, Object>> getHumanResourceLoadByDateId(List<String> dateIds, String tenantId, String appId, String token, String type);


    /**
     * getTaskPiscInfo
     */
    List<String> getTaskPiscInfo(String tenantId, String appId, String token, String taskNo, String projectNo);


    /**
     * 获取任务信息
     */
    List<PccProjectTaskInfo> getTaskInfo(String tenantId, String appId, String token, String taskNo, String projectNo);


    /**
     * 根据任务查询合模令信息
     */
    List<Map<String, Object>> getProjectWoProductionInfoProcess(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo, String taskNo);

    /**
     * 根据任务查询文件信息
     */
    List<Map<String, Object>> getProjectDocInfoProcess(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo, String taskNo);


    /**
     * 根据任务阶段等查询任务信息
     */
    List<Map<String, Object>> getTaskInfo(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo, String taskNo);


    /**
     * 附件查询
     */
    List<Map<String, Object>> getBmPiscAttachmentJoinRelation(String tenantId, String appId, String ppNo, String taskNo, String type, String stage, String token, String siteId);


    /**
     * 获取任务列表
     */
    List<Map<String, Object>> getWorkItemData(String tenantId, String appId, List<PccProjectTaskInfo> zdpacList, String token, String stage, String projectNo, String taskNo);


    /**
     * 根据任务阶段等查询任务报工信息
     */
    List<Map<String, Object>> getProjectTaskCompleteRateData(String tenantId, String appId, List<PccProjectTaskInfo> tasks, String token, String stage, String projectNo);

    /**
     * 根据采购合同获取对应厂区
     */
    String getEocSiteIdByPurchaseNo(String tenantId, String appId, String token, String purchaseNO, String xtenant);

    /**
     * 根据料号获取对应分类
     */
    List<DrarenorItemCategory> getCategoryByItemNo(String tenantId, String appId, String token, String itemNo, String siteId);

    /**
     * 根据分类获取该分类下的物料库存
     */
    List<DrarenorInventoryData> getInventoryByCategory(String tenantId, List<DrarenorItemCategory> drarenorItemCategories, String appId, String token, String siteId, String warehouseNo);

    /**
     * 根据料号获取各料号最近1年的采购价格（人民币，含税）
     */
    List<DrarenorOrderPriceData> getLatelyPriceListByItemCode(List<String> itemCodes, String tenantId, String appId, String token);

    /**
     * 根据客户编号获取客户信息
     */
    List<Map<String, Object>> getCustomerInfoByNo(List<String> customerNos, String tenantId, String appId, String token);

    /**
     * 根据企业列表获取对应的最近一年应收未收列表
     */
    List<Map<String, Object>> getReceivableByNo(List<String> customerNos, String tenantId, String appId, String token, String siteId);

    /**
     * exceptReportVerifyInfoProcess
     */
    Map<String, Object> exceptReportVerifyInfoProcess(
        String token
        , String appId
        , String tenantId
        , Map<String, Object> requestParam
    );

    /**
     * exceptReportInfoProcess
     */
    Boolean exceptReportInfoProcess(
        String token
        , String appId
        , String tenantId
        , Map<String, Object> requestHead
        , List<Map<String, Object>> requestBody
    );

    /**
     * getAsnHeader
     */
    Map<String, Object> getAsnHeader(
        String token
        , String appId
        , String tenantId
        , Map<String, Object> requestParam
    );

    /**
     * Like the driver and vehicle calls that follow, this takes token, appId, tenantId in that
     * order, the reverse of the tenantId-first methods near the top of this interface. The result
     * is a list of untyped maps, so callers read fields by key name and the compiler does not
     * check those keys.
     */
    List<Map<String, Object>> getDriverVehicle(
        String token
        , String appId
        , String tenantId
        , Map<String, Object> requestParam
    );

    /**
     * getElectronicFenceShowFlag
     */
    Boolean getElectronicFenceShowFlag(
        String token
        , String appId
        , String tenantId
        , Map<String, Object> requestParam
    );

    /**
     * getElectronicFenceFactoryList
     */
    List<Map<String, Object>> getElectronicFenceFactoryList(
        String token
        , String appId
        , String tenantId
        , Map<String, Object> requestParam
    );

    /**
     * getDriverVehicleDetail (token, tenantId, locale: the order its caller, QrCodeController, passes)
     */
    List<Map<String, Object>> getDriverVehicleDetail(String token, String tenantId, String locale, Map<String, Object> requestParam);

    /**
     * addDriverVehicle
     */
    Boolean addDriverVehicle(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * updateDriverVehicle
     */
    Boolean updateDriverVehicle(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * saveElectronicFence
     */
    Boolean saveElectronicFence(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * deleteDriverVehicle
     */
    Boolean deleteDriverVehicle(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getAsnBody
     */
    Map<String, Object> getAsnBody(
        String token
        , String appId
        , String tenantId
        , Integer noPage
        , Integer sizePage
        , Boolean pagination
        , Map<String, Object> requestParam
    );

    /**
     * getVehicleInfo
     */
    List<Map<String, Object>> getVehicleInfo(
        String token
        , String appId
        , String tenantId
        , String vehicle_no
        , Boolean isInVehicle
        , String siteId
    );

    /**
     * driverCurrentVehicleUpdate
     */
    DrarenorEspStdData driverCurrentVehicleUpdate(
        String token
        , String appId
        , String tenantId
        , Map<String, Object> requestParam
    );

    /**
     * ztbSubmit
     */
    DrarenorEspStdData ztbSubmit(
        String token
        , String appId
        , String tenantId
        , String transportNo
        , String siteId
    );

    /**
     * ztbLoadingSubmit
     */
    DrarenorEspStdData ztbLoadingSubmit(
        String token
        , String appId
        , String tenantId
        , List<Map<String, Object>> itemList
        , Map<String, Object> transport
    );

    /**
     * ztbJsonTenant: joins the user to the tenant of the ZTB task (token, userId, locale, taskNo: the
     * order its caller, ZhilinkServiceImpl.joinTenant, passes)
     */
    DrarenorEspStdData ztbJsonTenant(
        String token
        , String userId
        , String locale
        , String taskNo
    );

    /**
     * getProjectsByIDs
     */
    List<Map<String, Object>> getProjectsByIDs(String token, String appId, String tenantId, List<String> projectNos);

    /**
     * getAbnormalReviewInfo
     */
    List<Map<String, Object>> getAbnormalReviewInfo(String token, String appId, String tenantId, List<Map<String, Object>> woOpReportReviewReqs);

    /**
     * getEnumerateInfo
     */
    List<DrarenorEspEnumerateResponse> getEnumerateInfo(String token, String appId, String tenantId, String erateType);

    /**
     * cargoDepart
     */
    DrarenorEspStdData cargoDepart(String token, String appId, String tenantId, Map<String, Object> requestBody);

    /**
     * get TransportVehicle Info
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param requestBody  request
     * @return response item list
     */
    Map<String, Object> getTransportVehicleInfo(String tenantId, String appId, String token, String requestBody);

    /**
     * get TransportEntryArrangement
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param requestBody  request
     * @return response item list
     */
    Map<String, Object> getTransportEntryArrangement(String tenantId, String appId, String token, String requestBody);

    /**
     * get TransportMainInfo
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param requestBody  request
     * @return response item list
     */
    DrarenorTransportResponse getTransportMainInfo(String tenantId, String appId, String token, String requestBody);

    /**
     * get TransportMainInfoResponseMap
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param requestBody  request
     * @return response item list
     */
    Map<String, Object> getTransportMainInfoResponseMap(String tenantId, String appId, String token, String requestBody);

    /**
     * 车辆排程
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param requestBody  request
     * @return response
     */
    DrarenorEspStdData scheduleInfo(String tenantId, String appId, String token, Map<String, Object> requestBody);

    /**
     * 完成收货准备
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param transport  transport
     * @return response
     */
    DrarenorEspStdData completeReceiptPreparationInfo(String tenantId, String appId, String token, String transport);

    /**
     * 收货准备
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param transport  transport
     * @return response
     */
    DrarenorEspStdData receiptPreparationInfo(String tenantId, String appId, String token, String transport, Map<String, Object> items);

    /**
     * 即将到达
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param transport  transport
     * @return response
     */
    DrarenorEspStdData transportComingSoonProcess(String tenantId, String appId, String token, String transport, Map<String, Object> items);

    /**
     * 获取用户信息
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @param userNo  userNo
     * @return response
     */
    List<ZtbUserInfo> getUserInfo(String tenantId, String appId, String token, String userNo, Integer noPage, Integer sizePage, Map<String, String> args);

    /**
     * 获取厂区信息
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @return response
     */
    List<Map<String, Object>> getShippingSchedule(String tenantId, String appId, String token, String siteId);

    /**
     * 厂区交付异常校验
     *
     * @param tenantId  tenant
     * @param appId     esp a-no
     * @param token     token
     * @return response
     */
    DrarenorEspStdData abnormalAlertCheck(String tenantId, String appId, String token, String transportNo);

    /**
     * 物流-厂区站内运输 校验是否允许开始
     *
     * @param tenantId      tenant
     * @param appId         esp a-no
     * @param token         token
     * @param transportNo   transport_no
     * @param cargoNo       cargo_no
     * @param position      cargo position
     * @return response
     */
    DrarenorEspStdData validArrival(String tenantId, String appId, String token, String transportNo, String cargoNo, ApiRequestPosition position);

    /**
     * 厂区内运输中心-取得运单信息
     *
     * @param tenantId        tenant
     * @param appId           esp a-no
     * @param token           token
     * @param transportNo     transport_no
     * @param pageNum          page number
     * @param pageSize         page size
     * @param pagination       if open pagination
     * @return response
     */
    Map<String, Object> getTransportCargoInfo(String tenantId, String appId, String token, String transportNo, Integer pageNum, Integer pageSize, Boolean pagination);

    /**
     * 厂区内运输中心-运单到达
     *
     * @param tenantId        tenant
     * @param appId           esp a-no
     * @param token           token
     * @param transportNo     transport_no
     * @param userSubScriptNo i_user_sno
     * @param expArrDate      expected arrival datetime
     * @param remark          remark
     * @return response
     */
    DrarenorEspStdData cargoArrival(String tenantId, String appId, String token, String transportNo, String userSubScriptNo, String expArrDate, String remark, ApiRequestPosition position);

    /**
     * 运输-确认收货
     *
     * @param tenantId        tenant
     * @param appId           esp a-no
     * @param token           token
     * @param params headNo detailsNo siteNo
     * @return response
     */
    DrarenorEspStdData confirmCargoReceiptInfo(String tenantId, String appId, String token, Map<String, Object> params);

    /**
     * 获取预约送货日期
     *
     * @param tenantId:  租户id
     * @param appId:     应用id
     * @param token:     token
     * @param enterprise_site_code: 预约企业
     */
    List<AppointmentDeliveryDate> getAppointmentDeliveryDate(String tenantId, String appId, String token, String enterprise_site_code);

    /**
     * 获取预约月台
     *
     * @param tenantId:  租户id
     * @param appId:     应用id
     * @param token:     token
     * @param params: 预约企业，预约日期
     */
    List<UseAppointmentDeliveryPlatform> getAppointmentPlatformInfo(String tenantId, String appId, String token, Map<String, Object> params);

    /**
     * 获取可预约配送时段
     *
     * @param tenantId:  租户id
     * @param appId:     应用id
     * @param token:     token
     * @param params： 月台，预约日期
     */
    List<CanAppointmentDeliveryTimeSlot> getAppointmentDeliveryTimeSlot(String tenantId, String appId, String token, Map<String, Object> params);

    /**
     * 获取运输任务对应的司机信息
     *
     * @param tenantId:         租户id
     * @param appId:            应用id
     * @param token:            token
     * @param transportCargoNo: 运输任务单号
     */
    List<Map<String, Object>> getTransportDriver(String tenantId, String appId, String token, String transportCargoNo);

    /**
     * 已有司机处理
     *
     * @param tenantId:         租户id
     * @param appId:            应用id
     * @param token:            token
     * @param entityName:       实体名称
     * @param containerNo:      载具编号
     */
    DrarenorEspStdData oldDriverProcess(String tenantId, String appId, String token, String entityName, String containerNo, ApiRequestPosition position);

    /**
     * 提交司机信息
     *
     * @param tenantId:       租户id
     * @param appId:          应用id
     * @param token:          token
     * @param transportSureParam:    完成运输入参
     */
    DrarenorEspStdData commitDriverMsg(String tenantId, String appId, String token, Map<String, Object> transportSureParam, ApiRequestPosition position);

    /**
     * 新司机接单处理
     *
     * @param tenantId:           租户id
     * @param appId:              应用id
     * @param token:              token
     * @param transportNo:        运输任务单号
     * @param driverDetailParams: 司机信息
     */
    DrarenorEspStdData newDriverProcess(String tenantId, String appId, String token, String transportNo, Object driverDetailParams);

    /**
     * 状态检核：获取运输单的交货地点状态，装货地点状态
     *
     * @param tenantId:        租户id
     * @param appId:           应用id
     * @param token:           token
     * @param transportNo:     运输任务单号
     * @param deliverLocation: 是否获取交货地点
     */
    List<TransportList> getTaskTransportPositionInfo(String tenantId, String appId, String token, String transportNo, Boolean deliverLocation);

    /**
     * 工单指派判断管理者
     *
     * @param tenantId:     租户id
     * @param appId:        应用id
     * @param token:        token
     * @param param:        参数
     */
    List<Map<String, Object>> woOpReportCheckInInfo(String tenantId, String appId, String token, List<Map<String, Object>> param);

    /**
     * 根据传入部门ID 与 用户ID，判断部门是否为传入用户所在的部门负责人(主管)。
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param deptNo:   用户所属部门编号
     * @param userNo:   用户编号
     */
    Boolean isDeptDirector(String tenantId, String appId, String token, String deptNo, String userNo);

    /**
     * 根据传入的部门列表，判断该用户是否为部门负责人(主管)。
     *
     * @param duties: 部门数组
     */
    Boolean isDeptDirector(List<PersonnelDutyResp> duties);

    /**
     * 查询传入用户的部门列表
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param deptNo:   用户所属部门编号
     * @param userNo:   用户编号
     */
    List<PersonnelDutyResp> personnelDutyGet(String tenantId, String appId, String token, String deptNo, String userNo);

    /**
     * 取得班组人员信息
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param param:    参数
     */
    List<Map<String, Object>> currentTeamPersonnelInfoGet(String tenantId, String appId, String token, String param, String siteId);

    /**
     * 取得班组人员状态
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     */
    List<Map<String, Object>> teamPersonnelInfoGet(String tenantId, String appId, String token, Map<String, Object> requestParam, Map<String,Object> queryParam);

    /**
     * 获取区域信息
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param areaParent: 企业编号
     */
    List<ZtbArea> getAreaList(String tenantId, String appId, String token, String areaParent);

    /**
     * 获取用户地址信息
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param param: 参数
     */
    List<ZtbUserAddress> getuserAddressList(String tenantId, String appId, String token, Map<String, Object> param);

    /**
     * 新增用户地址信息
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param addressParam: 参数
     */
    Boolean createUserAddress(String tenantId, String appId, String token, Map<String, Object> addressParam);

    /**
     * 删除提货地址
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param addressId:  地址id
     */
    Boolean deleteUserAddress(String tenantId, String appId, String token, String addressId);

    /**
     * 修改用户地址信息
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param addressParam: 参数
     */
    Boolean updateUserAddress(String tenantId, String appId, String token, Map<String, Object> addressParam);

    /**
     * 获取提货地址信息
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param addressId: 地址id
     */
    Map<String, Object> getUserAddress(String tenantId, String appId, String token, String addressId);

    /**
     * 根据送货单号获取装货数量
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param dvlyNo: 送货单号
     */
    ZtbDeliveryLoadingCount getDeliveryLoadingCount(String tenantId, String appId, String token, String dvlyNo);

    /**
     * 获取卸货料号信息
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param transportNo: 运输任务单号
     */
    List<ZtbCargoUnloading> getDeliveryUnloadingList(String tenantId, String appId, String token, String transportNo);

    /**
     * 获取已装车台数信息
     *
     * @param tenantId:    租户id
     * @param appId:       应用id
     * @param token:       token
     * @param transportNo: 运输任务单号
     */
    List<ZTBDriverVehicle> getDeliveryLoadedCarList(String tenantId, String appId, String token, String transportNo);

    /**
     * 获取已装载地磅条码项次
     *
     * @param tenantId:    租户id
     * @param appId:       应用id
     * @param token:       token
     * @param transportNo: 运输任务单号
     */
    List<ZtbCargoUnloading> getDeliveryLoadedItemList(String tenantId, String appId, String token, String transportNo);

    /**
     * 校验司机角色
     *
     * @param tenantId:   租户id
     * @param appId:      应用id
     * @param token:      token
     * @param entityName: 实体名称
     */
    Boolean driverRoleValid(String tenantId, String appId, String token, String entityName);

    /**
     * 选择报工人信息
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param siteNo:   site_no
     * @param srcNo:    src_no
     */
    List<WoOpReportInfo> woOpReportPersonnelCheckedInInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo);

    /**
     * 选择报工人信息
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param siteNo:   site_no
     * @param srcNo:    src_no
     */
    List<WoOpReportInfo> woOpReportPersonnelNotCheckInInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo);

    /**
     * 选择配合人信息
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param siteNo:   site_no
     * @param srcNo:    src_no
     */
    List<WoOpReportInfo> woOpReportPersonnelExceptInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo);

    /**
     * 取得需求支援人员信息
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param siteNo:   site_no
     * @param srcNo:    src_no
     */
    List<WoOpReportInfo> requestSupportInfoGet(String tenantId, String appId, String token, String siteNo, String srcNo);

    /**
     * mapMobileTaskTransportValidVehicleCodeScan (token, tenantId, locale: the order its caller passes)
     */
    Map<String, Object> taskTransportVehicleCodeScan(String token, String tenantId, String locale, Map<String, Object> requestParam);

    /**
     * mapMobileTaskTransportOcrScan
     */
    Map<String, Object> taskTransportOcrScan(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * mapMobileTaskTransportBarcodeScan (token, tenantId, locale: the order its caller passes)
     */
    List<ZtbCargoUnloading> taskTransportBarcodeScan(String token, String tenantId, String locale, Map<String, Object> requestParam);

    /**
     * mapMobileTaskTransportVehicleChange (token, tenantId, locale: the order its caller passes)
     */
    Map<String, Object> changeTaskTransportVehicle(String token, String tenantId, String locale, Map<String, Object> requestParam);

    /**
     * mapMobileTaskTransportSubmitLoading
     */
    Map<String, Object> submitTaskTransportLoading(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * 取得收货人员的收货单各状态数量
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param transportNo:   site_no
     */
    List<ZtbTransportReceiptStatusCount> getTransportReceiptStatusCount(String tenantId, String appId, String token, String transportNo);

    /**
     * getTransportReceiptItemInfo
     */
    List<ZtbCargoUnloading> getTransportReceiptItemInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * 运送异常提报功能
     */
    Boolean transportAbnormalAlarmProcess(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * deliveryStartManualSubmit
     */
    Boolean deliveryStartManualSubmit(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * deliveryHeadInfoSubmit
     */
    Boolean deliveryHeadInfoSubmit(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * transportPaperReceiptSubmit
     */
    Boolean transportPaperReceiptSubmit(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getSrmLoadingWebUrl
     */
    String getSrmLoadingWebUrl(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * 供应商入库单详情
     *
     * @param token:    token
     * @param tenantId: 租户id
     * @param locale:   语言
     * @param asnNo:   入库编号
     */
    Map<String, Object> getDeliverySourceDetail(String token, String tenantId, String locale, String asnNo);

    /**
     * 到达判断
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param transportNo: 运输编号
     */
    Map<String, Object> validTransportArrival(String tenantId, String appId, String token, String transportNo);

    /**
     * 取得收货明细
     *
     * @param tenantId: 租户id
     * @param appId:    应用id
     * @param token:    token
     * @param transportNo: 运输编号
     */
    List<Map<String, Object>> getTransportReceive(String tenantId, String appId, String token, String transportNo);

    /**
     * 扫码收货
     *
     * @param userId:   收货人
     * @param token:    token
     * @param tenantId: 租户id
     * @param locale:   语言
     * @param transportNo: 运输编号
     */
    Map<String, Object> scanTransportToReceive(String userId, String token, String tenantId, String locale, String transportNo);

    /**
     * getWoOpReportWaitProcessAbnormalInfo
     */
    List<Map<String, Object>> getWoOpReportWaitProcessAbnormalInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * 取得目前班组
     */
    List<Map<String, Object>> getCurrentTeamInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * 取得需求支援的班组
     */
    List<Map<String, Object>> getWoOpSupportDemandWindowsInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * reqSupportApproveData
     */
    List<Map<String, Object>> getWoOpRequestSupportApproveInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getInfoSupplierQuestion
     */
    List<Map<String, Object>> getInfoSupplierQuestion(String token, String appId, String tenantId, String questionNo);

    /**
     * getProjectInfo
     */
    List<Map<String, Object>> getProjectInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getLayoutAreaWoOpInfo
     */
    List<Map<String, Object>> getLayoutAreaWoOpInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getWoOpDispatchAreaSpaceDetailInfo
     */
    Map<String, Object> getWoOpDispatchAreaSpaceDetailInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getDispatchAreaSpaceColorInfo
     */
    List<Map<String, Object>> getDispatchAreaSpaceColorInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getDispatchOpWoDscBmInfo
     */
    List<Map<String, Object>> getDispatchOpWoDscBmInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getWorkstationProgressFeedbackInfo
     */
    List<Map<String, Object>> getWorkstationProgressFeedbackInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getWoOpOnlineReporterInfo
     */
    List<Map<String, Object>> getWoOpOnlineReporterInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * returnWoOpReportAbnormalInfoClosecase
     */
    List<Map<String, Object>> returnWoOpReportAbnormalInfoClosecase(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * processWoOpReportAbnormalInfoClosecase
     */
    Boolean processWoOpReportAbnormalInfoClosecase(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getEquipmentInfo
     */
    List<Map<String, Object>> getEquipmentInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getProjectStageThirdPartyInfo
     */
    List<Map<String, Object>> getProjectStageThirdPartyInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getTransferQuantityInfo
     */
    List<Map<String, Object>> getTransferQuantityInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getOpNextInfo
     */
    List<Map<String, Object>> getOpNextInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getWoOpReportQtyInfo
     */
    List<Map<String, Object>> getWoOpReportQtyInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * updateIssueNoticeInfo
     */
    boolean updateIssueNoticeInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * updateOutSourceReportInfo
     */
    boolean updateOutSourceReportInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * woOpDispatchDataProcess
     */
    Boolean woOpDispatchDataProcess(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * 更新司机当前位置信息
     */
    void saveDriverPosition(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getTransportDriverMsg
     */
    List<Map<String, Object>> getTransportDriverMsg(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * updateProcessInfoTransferReport
     */
    Map<String, Object> updateProcessInfoTransferReport(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getWoOpWorkstationRecommandTeamInfo
     */
    List<Map<String, Object>> getWoOpWorkstationRecommandTeamInfo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam, Map<String, Object> requestParamSiteNo);

    /**
     * 制单
     */
    List<Map<String, Object>> createTbdsTrialProductionReport(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getTbdsTrialProductionComplete
     */
    Integer getTbdsTrialProductionComplete(String token, String appId, String tenantId, List<Map<String, Object>> requestParam, String i__site_no);

    /**
     * getTbdsTrialProductionCompleteList
     */
    List<Map<String, Object>> getTbdsTrialProductionCompleteList(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getBmQmscTestPlanReportInfo
     */
    List<Map<String, Object>> getBmQmscTestPlanReportInfo(String token, String appId, String tenantId, String tbdsTestPlanNo);

    /**
     * getBmOpscEarliestStartDateTrialWoProcess
     */
    List<Map<String, Object>> getBmOpscEarliestStartDateTrialWoProcess(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * 取得自动排产结果
     */
    List<Map<String, Object>> getBmOpscTrialWoProcess(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getBmMoscTrialWo
     */
    List<Map<String, Object>> getBmMoscTrialWo(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * 资源单位
     */
    List<Map<String, Object>> getBmUscMeasureUnitList(String token, String appId, String tenantId);

    /**
     * getAacrArdateInfo
     */
    List<Map<String, Object>> getAacrArdateInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * createAacrAppArProgress
     */
    List<Map<String, Object>> createAacrAppArProgress(String token, String appId, String tenantId, Map<String, Object> executeQuery);

    /**
     * bmDpscWorkingDayPlan
     */
    List<Map<String, Object>> bmDpscWorkingDayPlan(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getApcWorkingDayPlanDispatchInfo
     */
    List<Map<String, Object>> getApcWorkingDayPlanDispatchInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * updateTaskWarnInvImsc
     */
    void updateTaskWarnInvImsc(String token, String appId, String tenantId, List<Map<String, Object>> requestParam);

    /**
     * getWoOpMergeReportWorkHoursInfo
     */
    Map<String, Object> getWoOpMergeReportWorkHoursInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getWoOpReportWorkHoursInfo
     */
    Map<String, Object> getWoOpReportWorkHoursInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getBmWrscWoOpReportWorkHours
     */
    Map<String, Object> getBmWrscWoOpReportWorkHours(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getQuestionEocDeptUserInfo
     */
    Map<String, Object> getQuestionEocDeptUserInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getTaskReportRecordInfo
     */
    List<Map<String, Object>> getTaskReportRecordInfo(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getWoOpReportWorkHoursHistoryInfoGet
     */
    Map<String, Object> getWoOpReportWorkHoursHistoryInfoGet(String token, String appId, String tenantId, Map<String, Object> requestParam);

    /**
     * getDispatchReportInfo
     */
    List<Map<String, Object>> getDispatchReportInfo(String token, String appId, String tenantId, String siteNo, List<Map<String, Object>> requestParam);

    /**
     * getExportAbiUrlFasync
     */
    Map<String, Object> getExportAbiUrlFasync(String token, String appId, String tenantId, AbiReportAsyncExport requestParam);
}
