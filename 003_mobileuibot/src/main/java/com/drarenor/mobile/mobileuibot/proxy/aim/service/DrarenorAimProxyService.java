package com.drarenor.mobile.mobileuibot.proxy.aim.service;

import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessage;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessageSummary;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimNewMessageSummary;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimWorknewsMessageSummary;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.ExpireApplicationNoticeInfo;

import java.util.List;

/**
 * messageCategoryId is an Integer in countMessageUnRead but a String elsewhere, and its position
 * in the argument list differs between methods. listMessageSummary and countMessageUnRead take the
 * locale and the user token first, as their callers pass them; listMessageSummary takes pageNo
 * before pageSize, listMessageSummaryByAimMessageCategoryId pageSize before pageNo. Both are
 * Integers, so a swap still compiles.
 */
public interface DrarenorAimProxyService {
    /**
     * Interface fields are implicitly public static final. These prefixes are shared by every
     * implementor, and changing one affects all of them.
     */
    static final String API_PREFIX = "/api/aim/v1";
    static final String NEW_API_PREFIX = "/api/aim/v2";

    /**
     * 返回最近的消息列表
     *
     * @param userId
     * @param locale
     * @return
     */
    List<DrarenorAimMessageSummary> listImportantMessageSummary(String userId, String locale);

    /**
     * 返回最近的消息列表
     *
     * @param userId
     * @param locale
     * @return
     */
    DrarenorAimNewMessageSummary listMessageSummary(String locale, String userToken, Integer pageNo, Integer pageSize);

    /**
     * 统计未读消息数
     *
     * @param userId
     * @param locale
     * @return
     */
    Integer countMessageUnRead(String locale, String userToken, Integer messageCategoryId);

    /**
     * 返回门户配置的新闻消息列表
     *
     * @param userId
     * @param locale
     * @return
     */
    List<DrarenorAimWorknewsMessageSummary> listWorknewsMessageSummary(String userId, String locale);

    /**
     * 分类查询重要消息列表
     *
     * @param messageCategoryId
     * @param userId
     * @param locale
     * @return
     */
    List<DrarenorAimMessage> listImportantMessageByAimMessageCategoryId(String messageCategoryId, String userId, String locale);

    /**
     * 分页查询消息列表
     *
     * @param userId
     * @param locale
     * @param pageSize
     * @param pageNo
     * @param messageCategoryId
     * @return
     */
    List<DrarenorAimMessage> listMessageSummaryByAimMessageCategoryId(String userId, String locale, Integer pageSize, Integer pageNo, String messageCategoryId);


    /**
     * set all message was read
     *
     * @param userId
     * @param locale
     * @return
     */
    Long setMessageCategoryRead(String messageCategoryId, String userId, String locale);

    /**
     * 传入消息列表将未读消息标记为已读
     *
     * @param userId
     * @param locale
     * @param messageList
     * @return
     */
    Long batchMessageRead(String userId, String locale, List<String> messageList);

    /**
     * 取得即将过期的应用列表讯息
     *
     * @param userId
     * @param locale
     * @return
     */
    List<ExpireApplicationNoticeInfo> getExpireApplicationNoticeInfo(String userId, String locale);

    /**
     * 發送系統訊息
     *
     * @param userId
     * @param content
     */
   void sendUserMessage(String userId, String content);

    /**
     * Unlike setMessageCategoryRead, this method takes no category id.
     */
    Integer readAll(String userId, String locale);

    String getTenantRouteType(String tenantId);

    Integer oneClickRemove();
}
