/*
 * Declares the portal operations: user portals and portal types, user records, portal checks,
 * custom districts, application columns (list, detail, save, order, delete, status), callback
 * URLs, app authorisation and app lists. Most operations take an ApiRequsetPortal request. Four
 * take the general ApiRequest instead, and the two district methods also take Long ids. Six column
 * operations come in pairs: a base name and a New variant with the same parameter and return
 * types. As an interface it holds no state and sets no call order.
 */
package com.drarenor.mobile.mobileuibot.portal.service;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.portal.model.ApiRequsetPortal;
import com.drarenor.mobile.mobileuibot.portal.model.UsePortalTypeResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.AppResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ApplicationColumnReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileAppColumnResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileClassificatonResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileFullBackResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoContentResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoItemResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ValidMobileAppAuthResp;

import java.util.List;
import java.util.Map;

/**
 * ui门户相关服务
 */
public interface PortalService {

    /**
     * Unlike most operations here, this one takes the general ApiRequest plus a map of portal
     * values and returns an Action instead of a response model.
     */
    Action buildQrCodePrePortalAction(ApiRequest apiRequest, Map<String, Object> portalMap);

    /**
     * 获取用户门户
     *
     * @param request
     * @return
     */
    public List<MobilePortalInfoItemResp> selectUserPortal(ApiRequsetPortal request);

    /**
     * 获取用户门户平台类型
     *
     * @param request
     * @return
     */
    public UsePortalTypeResp getUserPortalType(ApiRequsetPortal request);

    /**
     * 新增门户平台类型
     *
     * @param request
     * @return
     */
    public Boolean addPortalType(ApiRequsetPortal request);

    /**
     * 判断免密记录中该用户设备信息
     *
     * @param request
     * @return
     */
    public Boolean addUserRecord(ApiRequsetPortal request);

    /**
     * 检测门户
     *
     * @param request
     * @return
     */
    public JSONObject check(ApiRequsetPortal request);

    /**
     * 保存自定义分区以及栏目
     *
     * @param customDistrictId 分区id
     * @param customeDistrict  自定义分区信息
     * @param request
     * @return
     */
    public JSONObject saveCustomDistrict(Long customDistrictId, MobilePortalInfoContentResp customeDistrict, ApiRequsetPortal request);

    /**
     * 获取自定义分区
     *
     * @param customDistrictId  分区id
     * @param customerPortalsId 门户id
     * @param request
     * @return
     */
    public MobilePortalInfoContentResp getCustomDistrict(Long customDistrictId, Long customerPortalsId, ApiRequsetPortal request);

    /**
     * 获取层级下所有栏目
     *
     * @param request
     * @return
     */
    public List<MobileClassificatonResp> getClassificationList(ApiRequsetPortal request);

    /**
     * 栏目配置新增
     *
     * @param request
     * @return
     */
    public JSONObject saveApplicationColumn(ApiRequsetPortal request);

    /**
     * Takes the same request and returns the same JSONObject as saveApplicationColumn, but it is a
     * separate operation, so callers pick one by name.
     */
    public JSONObject saveApplicationColumnNew(ApiRequsetPortal request);

    /**
     * 获取零售行业栏目配置列表
     *
     * @param request
     * @return
     */
    public List<ApplicationColumnReq> getApplicationColumnList(ApiRequsetPortal request);

    /**
     * Returns the same list of ApplicationColumnReq as getApplicationColumnList, from the same
     * request type.
     */
    public List<ApplicationColumnReq> getApplicationColumnListNew(ApiRequsetPortal request);

    /**
     * 获取栏目配置详情
     *
     * @param request
     * @return
     */
    public MobileAppColumnResp getApplicationColumnDetail(ApiRequsetPortal request);

    /**
     * Has the same signature shape as getApplicationColumnDetail and yields a MobileAppColumnResp.
     */
    public MobileAppColumnResp getApplicationColumnDetailNew(ApiRequsetPortal request);

    /**
     * 设置栏目排序
     *
     * @param requestPortal
     * @return
     */
    public JSONObject setColumnOrder(ApiRequsetPortal requestPortal);

    /**
     * Has the same parameter and JSONObject result as setColumnOrder.
     */
    public JSONObject setColumnOrderNew(ApiRequsetPortal requestPortal);

    /**
     * 删除栏目
     *
     * @param requestPortal
     * @return
     */
    public JSONObject delColumn(ApiRequsetPortal requestPortal);

    /**
     * Has the same parameter and JSONObject result as delColumn.
     */
    public JSONObject delColumnNew(ApiRequsetPortal requestPortal);

    /**
     * 栏目停用启用
     *
     * @param requestPortal
     * @return
     */
    public JSONObject updateColumnStatus(ApiRequsetPortal requestPortal);

    /**
     * Has the same parameter and JSONObject result as updateColumnStatus.
     */
    public JSONObject updateColumnStatusNew(ApiRequsetPortal requestPortal);

    /**
     * 获取所有栏目回调地址
     *
     * @param request
     * @return
     */
    public MobileFullBackResp getFullCallBackUrl(ApiRequsetPortal request);

    /**
     * Returns a list of ValidMobileAppAuthResp models, not a single flag, so one request can yield
     * several authorisation results.
     */
    public List<ValidMobileAppAuthResp> validUserAppAuth(ApiRequsetPortal request);

    /**
     * Despite the shared base name, this takes ApiRequest and returns AppResp items, while
     * getClassificationList takes ApiRequsetPortal and returns MobileClassificatonResp items.
     */
    public List<AppResp> getClassificationListNew(ApiRequest apiRequest);

    /**
     * Like getClassificationListNew, this takes the general ApiRequest and yields AppResp models.
     */
    public List<AppResp> getReportList(ApiRequest apiRequest);

    /**
     * Like getReportList, this takes the general ApiRequest and yields AppResp models.
     */
    public List<AppResp> getLaunchableProjectList(ApiRequest apiRequest);
}
