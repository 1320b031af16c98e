/*
 * Implements the mobile portal features, mostly by handing each request straight to the SEMC
 * proxy. It adds its own work in three places. It builds the action a scanned portal QR code
 * triggers. It localises the recommendation-type name when a portal type is added. And it splits
 * the application list of the newer classification API into all apps, report apps and launchable
 * job apps. Those three lists share one helper: it copies the request into a portal request, walks
 * every classification, and copies each accepted app together with its classification id and name.
 */
package com.drarenor.mobile.mobileuibot.portal.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.portal.model.ApiRequsetPortal;
import com.drarenor.mobile.mobileuibot.portal.model.UsePortalTypeResp;
import com.drarenor.mobile.mobileuibot.portal.service.PortalService;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.AppResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ApplicationColumnReq;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileAppColumnResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileClassificatonResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileClassificatonRespNew;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileDatasourceInfoResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileFullBackResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoContentResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalInfoItemResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobilePortalPreview;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.ValidMobileAppAuthResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.service.DrarenorSemcProxyService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ui门户: the portals, their types, districts and columns through SEMC.
 */
@Service("portalServiceImpl")
public class PortalServiceImpl implements PortalService {
    private static final Logger log = LoggerFactory.getLogger(PortalServiceImpl.class);

    /**
     * 推荐类型 by portalType (UsePortalTypeResp)
     */
    private static final Map<Integer, String> PORTAL_TYPE_NAMES = new HashMap<>();

    /**
     * An application of the classification list that is a job (isJob) can be launched as a project.
     */
    private static final int IS_JOB = 1;

    static {
        // Keys are the portalType codes that requests carry. Values are Chinese source texts that
        // addPortalType passes through LocaleService before sending.
        PORTAL_TYPE_NAMES.put(1, "企业订阅小悦");
        PORTAL_TYPE_NAMES.put(2, "企业订阅白名单应用");
        PORTAL_TYPE_NAMES.put(3, "个人订阅小悦");
        PORTAL_TYPE_NAMES.put(4, "个人订阅白名单应用");
        PORTAL_TYPE_NAMES.put(5, "个人配置小悦");
        PORTAL_TYPE_NAMES.put(6, "个人配置自助化应用");
    }

    @Autowired
    private DrarenorSemcProxyService drarenorSemcProxyService;

    @Autowired
    private LocaleService localeService;

    /**
     * A portal QR code ({"t": "101", "id": portal id}) opens the portal's preview; a portal SEMC does
     * not know gives a toast.
     */
    @Override
    public Action buildQrCodePrePortalAction(ApiRequest apiRequest, Map<String, Object> portalMap) {
        // MapUtils.getLong accepts the id as a number or as numeric text, and gives null when it
        // is missing or unparsable, so a bad code skips the SEMC call.
        Long portalId = MapUtils.getLong(portalMap, "id");
        MobilePortalPreview preview = portalId == null ? null : drarenorSemcProxyService.getPreviewPortal(apiRequest, portalId);
        // A missing id and a portal SEMC does not return take the same path: a toast action
        // instead of opening a page.
        if (preview == null) {
            log.warn("no portal to preview for the QR code {}", portalMap);
            Action action = new Action();
            action.setType(ActionTypeEnum.SHOW_TOAST.getValue());
            // The toast text is localised for the request's locale from its Chinese source text.
            action.setToastMsg(localeService.getLanguageValue(apiRequest.getLocale(), "门户不存在"));
            return action;
        }
        Map<String, Object> rawData = new HashMap<>(2);
        rawData.put("portalId", portalId);
        // JsonUtil turns the preview object into a Map, so rawData carries only plain map data
        // alongside the portal id.
        rawData.put("portal", JsonUtil.objectToJavaObject(preview, Map.class));
        Action action = new Action();
        action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
        action.setJumpPageId(PageSettingIdPresetEnum.INDEX_PORTAL.toString());
        action.setJumpPageTitle(preview.getName());
        action.setRawData(rawData);
        return action;
    }

    @Override
    public List<MobilePortalInfoItemResp> selectUserPortal(ApiRequsetPortal request) {
        return drarenorSemcProxyService.selectUserPortal(request.getUserId(), request.getTenantId());
    }

    @Override
    public UsePortalTypeResp getUserPortalType(ApiRequsetPortal request) {
        return drarenorSemcProxyService.getUserPortalType(request.getUserId(), request.getTenantId());
    }

    @Override
    public Boolean addPortalType(ApiRequsetPortal request) {
        // An unknown portalType finds no name, and null is then sent to SEMC in place of a
        // localised name. Example: portalType 3 looks up its source text and sends whatever
        // LocaleService returns for the request's locale.
        String typeName = PORTAL_TYPE_NAMES.get(request.getPortalType());
        return drarenorSemcProxyService.addPortalType(request.getUserId(), request.getTenantId(), request.getPortalType(),
                typeName == null ? null : localeService.getLanguageValue(request.getLocale(), typeName));
    }

    @Override
    public Boolean addUserRecord(ApiRequsetPortal request) {
        return drarenorSemcProxyService.addUserRecord(request.getUserId(), request.getTenantId(), request.getApplicationPrimaryId());
    }

    /**
     * The portal (applicationPrimaryId) against the user's own copy of it (customApplicationId).
     */
    @Override
    public JSONObject check(ApiRequsetPortal request) {
        return drarenorSemcProxyService.checkPortalInfo(request.getIamUserToken(), request.getApplicationPrimaryId(), request.getCustomApplicationId(),
                request.getPortalType());
    }

    @Override
    public JSONObject saveCustomDistrict(Long customDistrictId, MobilePortalInfoContentResp customeDistrict, ApiRequsetPortal request) {
        return drarenorSemcProxyService.saveCustomDistrict(customDistrictId, customeDistrict, request);
    }

    @Override
    public MobilePortalInfoContentResp getCustomDistrict(Long customDistrictId, Long customerPortalsId, ApiRequsetPortal request) {
        return drarenorSemcProxyService.getCustomDistrict(customDistrictId, customerPortalsId, request);
    }

    @Override
    public List<MobileClassificatonResp> getClassificationList(ApiRequsetPortal request) {
        return drarenorSemcProxyService.getClassificationList(request);
    }

    @Override
    public JSONObject saveApplicationColumn(ApiRequsetPortal request) {
        return drarenorSemcProxyService.saveApplicationColumn(request);
    }

    @Override
    public JSONObject saveApplicationColumnNew(ApiRequsetPortal request) {
        return drarenorSemcProxyService.saveApplicationColumnNew(request);
    }

    @Override
    public List<ApplicationColumnReq> getApplicationColumnList(ApiRequsetPortal request) {
        return drarenorSemcProxyService.getApplicationColumnList(request);
    }

    @Override
    public List<ApplicationColumnReq> getApplicationColumnListNew(ApiRequsetPortal request) {
        return drarenorSemcProxyService.getApplicationColumnListNew(request);
    }

    @Override
    public MobileAppColumnResp getApplicationColumnDetail(ApiRequsetPortal request) {
        return drarenorSemcProxyService.getApplicationColumnDetail(request);
    }

    /**
     * SEMC has one column detail for both column lists.
     */
    @Override
    public MobileAppColumnResp getApplicationColumnDetailNew(ApiRequsetPortal request) {
        return drarenorSemcProxyService.getApplicationColumnDetail(request);
    }

    @Override
    public JSONObject setColumnOrder(ApiRequsetPortal requestPortal) {
        return drarenorSemcProxyService.setColumnOrder(requestPortal);
    }

    @Override
    public JSONObject setColumnOrderNew(ApiRequsetPortal requestPortal) {
        return drarenorSemcProxyService.setColumnOrderNew(requestPortal);
    }

    @Override
    public JSONObject delColumn(ApiRequsetPortal requestPortal) {
        return drarenorSemcProxyService.delColumn(requestPortal);
    }

    @Override
    public JSONObject delColumnNew(ApiRequsetPortal requestPortal) {
        return drarenorSemcProxyService.delColumnNew(requestPortal);
    }

    @Override
    public JSONObject updateColumnStatus(ApiRequsetPortal requestPortal) {
        return drarenorSemcProxyService.updateColumnStatus(requestPortal);
    }

    @Override
    public JSONObject updateColumnStatusNew(ApiRequsetPortal requestPortal) {
        return drarenorSemcProxyService.updateColumnStatusNew(requestPortal);
    }

    @Override
    public MobileFullBackResp getFullCallBackUrl(ApiRequsetPortal request) {
        return drarenorSemcProxyService.getFullCallBackUrl(request);
    }

    @Override
    public List<ValidMobileAppAuthResp> validUserAppAuth(ApiRequsetPortal request) {
        return drarenorSemcProxyService.validUserAppAuth(request);
    }

    /**
     * Every application of the classifications.
     */
    @Override
    public List<AppResp> getClassificationListNew(ApiRequest apiRequest) {
        // Accepting every app makes this the full list; the report and launchable lists below are
        // subsets of it.
        return apps(apiRequest, app -> true);
    }

    /**
     * The applications that are not jobs.
     */
    @Override
    public List<AppResp> getReportList(ApiRequest apiRequest) {
        // Objects.equals tolerates a null isJob and treats it, and any value other than an Integer
        // 1, as not a job. Example: isJob 0 or null lands here, isJob 1 does not.
        return apps(apiRequest, app -> !Objects.equals(IS_JOB, app.getIsJob()));
    }

    /**
     * The applications that are jobs.
     */
    @Override
    public List<AppResp> getLaunchableProjectList(ApiRequest apiRequest) {
        // This predicate is the exact negation of getReportList's, so the two lists split the full
        // app list with no overlap and no gap.
        return apps(apiRequest, app -> Objects.equals(IS_JOB, app.getIsJob()));
    }

    /**
     * Each call fetches the classifications from SEMC afresh; nothing is cached between the three
     * list methods.
     */
    private List<AppResp> apps(ApiRequest apiRequest, Predicate<MobileDatasourceInfoResp> filter) {
        ApiRequsetPortal request = new ApiRequsetPortal();
        // Spring's copyProperties fills the portal request's properties whose names match readable
        // ApiRequest properties of assignable type; the rest stay unset.
        BeanUtils.copyProperties(apiRequest, request);
        List<MobileClassificatonRespNew> classifications = drarenorSemcProxyService.getClassificationListNew(request);
        List<AppResp> apps = new ArrayList<>();
        // A null answer from SEMC gives an empty list rather than null.
        if (classifications == null) {
            return apps;
        }
        for (MobileClassificatonRespNew classification : classifications) {
            // A classification without an app list contributes nothing instead of causing a
            // NullPointerException.
            if (classification.getMobileCustomAppList() == null) {
                continue;
            }
            for (MobileDatasourceInfoResp app : classification.getMobileCustomAppList()) {
                if (filter.test(app)) {
                    AppResp appResp = new AppResp();
                    // App properties are copied first and the classification fields set
                    // afterwards, so the classification id and name always override any same-named
                    // values copied from the app.
                    BeanUtils.copyProperties(app, appResp);
                    appResp.setClassificationId(classification.getId());
                    appResp.setClassificationName(classification.getClassificationName());
                    // Apps keep SEMC's order: classifications in turn, and within each one the
                    // order of its app list.
                    apps.add(appResp);
                }
            }
        }
        return apps;
    }
}
