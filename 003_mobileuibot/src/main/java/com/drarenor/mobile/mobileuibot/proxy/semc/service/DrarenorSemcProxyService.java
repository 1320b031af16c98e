/*
 * Declares the calls grouped under the /semc path constant: to-do lists and their read state,
 * channel partner selection, job and role lookups, mobile portal layout and application columns,
 * news announcements, configuration lookups, SSO URLs and device binding. No call order or shared
 * state is declared. Each method takes its identity either as separate userId and tenantId strings
 * or inside a request object such as ApiRequsetPortal or ApiRequsetNews. Several methods come in
 * pairs with a New suffix that take the same request type, so the variant that runs is chosen only
 * by the method name a caller uses.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.service;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.configparam.dto.MobilePortalCacheConfigParamDTO;
import com.drarenor.mobile.mobileuibot.news.model.ApiRequsetNews;
import com.drarenor.mobile.mobileuibot.news.model.MobileNewsAnnouncement;
import com.drarenor.mobile.mobileuibot.news.model.MobileNewsType;
import com.drarenor.mobile.mobileuibot.portal.model.ApiRequsetPortal;
import com.drarenor.mobile.mobileuibot.portal.model.UsePortalTypeResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ApplicationColumnReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindAuth;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindConfig;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.DeviceBindResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.LabelSystemData;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileAppColumnResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileClassificatonResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileClassificatonRespNew;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileFullBackResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileNewsAnnouncementPageResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoContentResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoItemResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalPreview;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileStartSet;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MyNewsAnnouncementFavoritePageResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.TodoListResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.TopicPresetResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.UserPortalInfoRequest;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ValidMobileAppAuthResp;

import java.util.List;
import java.util.Map;

public interface DrarenorSemcProxyService {

    /**
     * Interface fields are implicitly public static final, so implementations and callers share
     * this one path segment.
     */
    String API_PREFIX = "/semc";

    /**
     * @param userId   用户id
     * @param tenantId 租户id
     * @param type      1查询兼容的OA(WEB端),2移动端
     */
    List<LabelSystemData> getTripartiteToDoList(String userId, String tenantId, String type, String component);

    /**
     * 8. queryStatus 请求验证是否可以进行统计
     *
     * @param userId 使用者id
     * @param appId  appId
     * @param tenantId 租户id
     * @return ture为可以统计，false不可以统计
     */
    Boolean queryStatus(String userId, String appId, String tenantId, String taskType);

    /**
     * 2. 我的待办
     *
     * @param userId  用户id
     * @param tenantId 租户id
     * @param type    类型
     * @param appId   appId
     * @param taskType  待办类型
     * @param pageSize 页数
     * @param curPage  当前页面
     * @return 我的待办列表
     */
    TodoListResp selectTodoList(String userId, String type, String appId, String tenantId, String taskType, String pageSize, String curPage);

    /**
     * 9. toRead 用于app已读的待办通知
     *
     * @param taskId
     * @param userId
     * @param appId
     */
    Boolean toRead(String taskId, String userId, String appId, Integer type);

    /**
     * 10. getTodoListUrl 获取待办列表地址
     * @param userId
     * @param type
     */
    String getTodoListUrl(String userId, Integer type);

    /**
     * 1、同页签获取多租户渠道商信息接口 返回渠道商列表
     *
     * @param userId
     */
    List<JSONObject> getCompanyFactory(String userId, String type);

    /**
     * 2、同页签选取渠道商接口 type为主渠道商用
     *
     * @param userId
     * @param factoryId
     * @return 是否保存成功
     */
    Boolean saveCompanyFactory(String userId, String factoryId, String type);
    /**
     * 1. queryUserAuth 返回角色管理接口中用户的数据(返回的名字是岗位名称),无搜索功能,该接口只是返回当前用户
     *
     * @param userId 用户id
     * @return TopicPresetResp
     */
    TopicPresetResp queryUserAuth(String userId, String authType);

    /**
     * 2. queryAllJob 查询所有的岗位
     *
     * @param keyword  关键字
     * @param userId   返回信息中的isMyJob判断是否是自己岗位所用
     * @param authType
     * @return topicPresetRespList
     */
    List<TopicPresetResp> queryAllJob(List<String> keyword, String userId, String authType);
    /**
     * User and tenant are passed as separate strings next to the UserPortalInfoRequest rather than
     * inside it.
     */
    MobilePortalInfoResp getMobilePortalInfo(String userId, String tenantId, UserPortalInfoRequest request);
    List<MobilePortalInfoItemResp> selectUserPortal(String userId, String tenantId);
    UsePortalTypeResp getUserPortalType(String userId, String tenantId);
    /**
     * type is an Integer code paired with a display typeName, and the signature itself does not
     * tie the two together.
     */
    Boolean addPortalType(String userId, String tenantId, Integer type, String typeName);
    Boolean addUserRecord(String userId, String tenantId, String portalId);
    /**
     * key is a String here but a Long in saveCustomDistrict and getCustomDistrict, so a caller
     * holding one form must convert it before switching methods.
     */
    JSONObject checkPortalInfo(String key, String portalId, String personalMobilePortalId, Integer portalCopyType);
    JSONObject saveCustomDistrict(Long key, MobilePortalInfoContentResp mobilePortalInfoContentResp, ApiRequsetPortal apiRequsetPortal);
    /**
     * key and personalMobilePortalId are both Long, so swapping them still compiles; keep the
     * declared order.
     */
    MobilePortalInfoContentResp getCustomDistrict(Long key, Long personalMobilePortalId, ApiRequsetPortal apiRequsetPortal);
    /**
     * From here to getFullCallBackUrl each call takes only ApiRequsetPortal, except
     * getPreviewPortal, which takes an ApiRequest plus a separate portalId.
     */
    List<MobileClassificatonResp> getClassificationList(ApiRequsetPortal apiRequsetPortal);
    /**
     * Each New method takes the same argument as its older twin, and only getClassificationListNew
     * changes the element type, to MobileClassificatonRespNew.
     */
    List<MobileClassificatonRespNew> getClassificationListNew(ApiRequsetPortal apiRequsetPortal);
    JSONObject saveApplicationColumn(ApiRequsetPortal apiRequsetPortal);
    JSONObject saveApplicationColumnNew(ApiRequsetPortal apiRequsetPortal);
    List<ApplicationColumnReq> getApplicationColumnList(ApiRequsetPortal apiRequsetPortal);
    List<ApplicationColumnReq> getApplicationColumnListNew(ApiRequsetPortal apiRequsetPortal);
    MobileAppColumnResp getApplicationColumnDetail(ApiRequsetPortal apiRequsetPortal);
    JSONObject setColumnOrder(ApiRequsetPortal apiRequsetPortal);
    MobilePortalPreview getPreviewPortal(ApiRequest apiRequest,Long portalId);
    JSONObject setColumnOrderNew(ApiRequsetPortal apiRequsetPortal);
    JSONObject delColumn(ApiRequsetPortal apiRequsetPortal);
    JSONObject delColumnNew(ApiRequsetPortal apiRequsetPortal);
    JSONObject updateColumnStatus(ApiRequsetPortal apiRequsetPortal);
    JSONObject updateColumnStatusNew(ApiRequsetPortal apiRequsetPortal);
    MobileFullBackResp getFullCallBackUrl(ApiRequsetPortal apiRequsetPortal);
    /**
     * All three are Strings, so argument order is the only thing telling them apart; the caller
     * passes (iamUserToken, locale, tenantId).
     */
    List<MobileStartSet> selectAppStartSet(String iamUserToken,String locale,String tenantId);
    /**
     * News calls carry everything in ApiRequsetNews; only validNewsType also needs an explicit
     * AthenaBasicHttpRequestHead.
     */
    MobileNewsAnnouncementPageResp queryMobileNewsListPage(ApiRequsetNews apiRequsetNews);
    MobileNewsAnnouncement queryUserNewsDetail(ApiRequsetNews apiRequsetNews);
    JSONObject validateNews(ApiRequsetNews apiRequsetNews);
    List<MobileNewsType> queryNewsTypeList(ApiRequsetNews apiRequsetNews);
    Boolean readNews(ApiRequsetNews apiRequsetNews);
    /**
     * Like and favorite calls return Integer while readNews returns Boolean; both are boxed types,
     * so a null result unboxed into a primitive throws NullPointerException.
     */
    Integer likeNews(ApiRequsetNews apiRequsetNews);
    Integer cancelLikeNews(ApiRequsetNews apiRequsetNews);
    Integer favoriteNews(ApiRequsetNews apiRequsetNews);
    Integer cancelFavoriteNews(ApiRequsetNews apiRequsetNews);
    MyNewsAnnouncementFavoritePageResp myFavoriteNewsList(ApiRequsetNews apiRequsetNews);
    Boolean validNewsType(ApiRequsetNews apiRequsetNews,AthenaBasicHttpRequestHead head);
    /**
     * The configuration lookups take only the request head, with no separate user or tenant
     * arguments.
     */
    MobilePortalCacheConfigParamDTO getMobilePortalCacheConfigParam(AthenaBasicHttpRequestHead head);
    /**
     * Returns Object, so callers must cast to the type that the given key's value actually has.
     */
    Object getCommonConfig(String key,AthenaBasicHttpRequestHead head);
    List<ValidMobileAppAuthResp> validUserAppAuth(ApiRequsetPortal apiRequsetPortal);
    /**
     * Extra parameters travel in an untyped Map<String, Object>, so no key or value type is
     * checked at compile time.
     */
    JSONObject getSsoUrl(String userId, String tenantId, Map<String, Object> map);
    /**
     * Takes no arguments, so no user or tenant context passes through this signature.
     */
    DeviceBindConfig deviceBindConfig();
    List<DeviceBindResp> deviceBindList(String key);
    /**
     * deviceBindAuth and deviceBindAuto accept the same DeviceBindReq but return a DeviceBindAuth
     * object and a Boolean respectively.
     */
    DeviceBindAuth deviceBindAuth(DeviceBindReq deviceBindReq);
    Boolean deviceBindAuto(DeviceBindReq deviceBindReq);
}
