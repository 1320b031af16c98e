/*
 * Declares the operations that turn project data into mobile UI pieces: card lists and categories,
 * launchable project entries and app touchables, progress views for PCC and KSC projects, one card
 * builder per project kind, card sorting and a tenant-id check. Most operations take the locale
 * and the IAM user token. No behavior is defined here, so what each result holds depends on the
 * implementing class.
 */
package com.drarenor.mobile.mobileuibot.project.service;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.AppFunctionTouchable;
import com.drarenor.mobile.mobileuibot.core.component.list.card.Card;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardCategory;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardList;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardProgress;
import com.drarenor.mobile.mobileuibot.project.model.LaunchableProject;
import com.drarenor.mobile.mobileuibot.project.model.TaskAbnormalReason;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectCheckTaskResult;

import java.util.List;

public interface ProjectService {

    TaskAbnormalReason getTaskAbnormalReason(String locale, DrarenorAtmcProjectCheckTaskResult checkTaskResult);

    /**
     * isImagePathEnabled is the same flag that each handle*Project card builder below also takes.
     */
    CardList getCardList(ApiRequest apiRequest, boolean isImagePathEnabled);

    List<CardCategory> getProjectList(ApiRequest apiRequest);

    List<LaunchableProject> getLaunchableProjectList(String locale, String tenantId, String iamUserToken);

    List<AppFunctionTouchable> getLaunchableProjectAppList(String locale, String tenantId, String iamUserToken);

    /**
     * The two Boolean parameters are boxed, so callers may pass null; how null is treated is left
     * to the implementation.
     */
    CardProgress getPccProjectProgress(String locale, String iamUserToken, String cardSubType, String proId, Boolean isStatistics, Boolean isShowAbnormalData);

    CardProgress getKscProjectProgress(String locale, String iamUserToken, String cardSubType, String proId, Boolean isStatistics, Boolean isShowAbnormalData);

    /**
     * Unlike getKscProjectProgress, this also takes a processname.
     */
    CardProgress transCardDetailToKscProjectProgress(String locale, String iamUserToken, String cardSubType, String proId, Boolean isStatistics, String processname, Boolean isShowAbnormalData);

    /**
     * Unlike getPccProjectProgress, this takes cardType and proGuid and has no isShowAbnormalData
     * flag.
     */
    CardProgress transCardDetailToPccProjectProgress(String locale, String iamUserToken, String cardSubType, String proId, Boolean isStatistics, String cardType, String proGuid);

    /**
     * Takes the locale, while sortCardListByCreateTime at the end of this interface takes only the
     * list.
     */
    List<Card> sortCardList(List<Card> cardList, String locale);

    /**
     * 创建中控台专案卡片
     *
     * @param ele  data
     * @param locale 語系
     */
    Card handleCenterConsoleProject(DrarenorAtmcProject ele, String locale, String iamUserToken, String tenantId, boolean isImagePathEnabled);

    /**
     * 创建标准专案区卡片
     *
     * @param ele  data
     * @param locale 語系
     */
    Card handleStandardProject(DrarenorAtmcProject ele, String locale, String iamUserToken, String tenantId, boolean isImagePathEnabled);

    /**
     * 创建系統型專案區 (SCK)卡片
     *
     * @param ele  data
     * @param locale 語系
     */
    Card handleSystemCloudKeeperProject(DrarenorAtmcProject ele, String locale, String iamUserToken, String tenantId, boolean isImagePathEnabled);

    /**
     * 目前尚不支援的卡片(未分類)
     *
     * @param ele  data
     * @param locale 語系
     */
    Card handleCurrentlyNotSupportedProject(DrarenorAtmcProject ele, String locale, String iamUserToken, String tenantId, boolean isImagePathEnabled);

    /**
     * Valid whether tenant id is matched.
     *
     * @param tenantId tenantId
     * @return If tenant id is match, return true.
     */
    boolean validIsMatchTenantId(String tenantId);

    List<Card> sortCardListByCreateTime(List<Card> cardList);
}
