/*
 * Builds notification views from the message proxy and sends push alerts.
 * listNotificationSummaries either reads a bundled JSON sample or, in doActually, fetches the
 * unread count and a page of message summaries (the latter on the shared thread pool), groups them
 * by category, orders them and falls back to a welcome entry. Detail listing goes to a chatting
 * strategy for two categories only. pushNotificationToUserId turns a PushNotification into a
 * Notification with a JSON content payload and passes it, with JPush settings from SysEnvConfig,
 * to the push supplier, while oneClickRemove maps the removed count to a localized message.
 */
package com.drarenor.mobile.mobileuibot.notification.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.file.FileUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.notification.enums.AthenaMobileNotificationCategoryEnum;
import com.drarenor.mobile.mobileuibot.notification.model.NotificationDetail;
import com.drarenor.mobile.mobileuibot.notification.model.NotificationRemoveResp;
import com.drarenor.mobile.mobileuibot.notification.model.NotificationSummary;
import com.drarenor.mobile.mobileuibot.notification.model.PushNotification;
import com.drarenor.mobile.mobileuibot.notification.service.NotificationService;
import com.drarenor.mobile.mobileuibot.notification.strategy.NotificationDetailStrategyFactory;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessage;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimNewMessageSummary;
import com.drarenor.mobile.mobileuibot.proxy.aim.service.DrarenorAimProxyService;
import com.drarenor.mobile.mobileuibot.push.jpush.PushConfig;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.drarenor.mobile.mobileuibot.push.jpush.service.PushSupplierEnable;

import java.io.IOException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

@Service("notificationService")
public class NotificationServiceImpl implements NotificationService {

    private static final Logger logger = LoggerFactory.getLogger(NotificationServiceImpl.class);

    public static final Integer MESSAGE_READ = 1;

    public static final Integer MESSAGE_NOT_READ = 0;

    public static final Integer NOTIFICATION_TYPE_SYSTEM = 1;

    /**
     * Used as the sourceType of each pushed notification, and NOTIFICATION_TYPE_SYSTEM is its
     * notificationType.
     */
    public static final String CATEGORY_KEY_SYSTEM = "SYSTEM";

    @Autowired
    private DrarenorAimProxyService drarenorAimProxyService;

    @Autowired
    private PushSupplierEnable jPushService;

    @Autowired
    private SysEnvConfig sysEnvConfig;

    /**
     * Pool that runs the message-summary request in doActually while the calling thread waits on
     * its Future.
     */
    @Resource(name = "defaultThreadPool")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Autowired
    private NotificationDetailStrategyFactory notificationDetailStrategyFactory;

    @Autowired
    private LocaleService localeService;
    @Override
    public List<NotificationSummary> listNotificationSummaries(final String clientId, final String iamUserToken, final String locale, Integer pageNum, Integer pageSize) throws IOException {
        // The flag from AppContext picks the sample file instead of the proxy, and the paging
        // arguments are ignored in that case.
        Boolean useMockData = AppContext.getUseMockData();
        List<NotificationSummary> resultSummaries;
        if (!useMockData) {
            resultSummaries = doActually(clientId, iamUserToken, locale, pageNum, pageSize);
        } else {
            resultSummaries = doMockData(locale);
        }
        return resultSummaries;
    }

    /**
     * Returns a list that is never null: proxy messages become one summary per category, newest
     * first with MOBILE_SYSTEM last, or a single welcome summary when none exist.
     */
    @NotNull
    private List<NotificationSummary> doActually(String clientId, String iamUserToken, String locale, Integer pageNum, Integer pageSize) {

        List<DrarenorAimMessage> aimMessageSummaries = null;
        Integer unRead = 0;
        List<Future<?>> futureList = new ArrayList<>();
        // The unread count is requested on the calling thread before the summary request is
        // submitted, and the same count is passed to every summary built below.
        unRead = drarenorAimProxyService.countMessageUnRead(locale, iamUserToken,0);
        // The page of summaries is fetched on the pool, and its Future is collected in futureList
        // so the wait loop below can handle it.
        Future<DrarenorAimNewMessageSummary> futureAimMessageSummaries = threadPoolTaskExecutor.submit(() -> drarenorAimProxyService.listMessageSummary(locale, iamUserToken, pageNum, pageSize));
        futureList.add(futureAimMessageSummaries);
        try {
            for (Future<?> future : futureList) {
                // Polls the Future every millisecond until it reports done and not cancelled, then
                // reads the result, so get does not block at that point.
                while (true) {
                    if (future.isDone() && !future.isCancelled()) {
                        Object obj = future.get();
                        // Any other result type leaves aimMessageSummaries null, which is turned
                        // into an empty list after the loop.
                        if (obj instanceof DrarenorAimNewMessageSummary) {
                            aimMessageSummaries = ((DrarenorAimNewMessageSummary) obj).getContent();
                        }
                        break;
                    } else {
                        Thread.sleep(1);
                    }
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            logger.error(e.getLocalizedMessage());
            e.printStackTrace();
            String message = e.getMessage();
            // An ExecutionException wraps the proxy's own exception, so the message of its cause
            // is preferred for the ServiceException.
            if( null != e.getCause() ){
                message = e.getCause().getMessage();
            }
            throw new ServiceException(message);
        }
        if (aimMessageSummaries == null) {
            aimMessageSummaries = Collections.emptyList();
        }
        List<NotificationSummary> resultSummaries = new ArrayList<>();
        List<NotificationSummary> tempNotificationSummaries = new ArrayList<>();
        for (DrarenorAimMessage aimMessageSummary : aimMessageSummaries) {
            tempNotificationSummaries.add(NotificationSummary.create(locale, aimMessageSummary, unRead, localeService));
        }

        // Maps each categoryId to its slot in resultSummaries: the first summary of a category
        // keeps its place and later ones are merged into it, so categories A, B, A give two
        // entries, A (merged) then B.
        Map<String, Integer> categoryIdIndexRecord = new HashMap<>();
        for (NotificationSummary tempNotificationSummary : tempNotificationSummaries) {
            String categoryId = tempNotificationSummary.getCategoryId();
            if (!categoryIdIndexRecord.containsKey(categoryId)) {
                categoryIdIndexRecord.put(categoryId, resultSummaries.size());
                resultSummaries.add(tempNotificationSummary);
                continue;
            }
            Integer existedIndex = categoryIdIndexRecord.get(categoryId);
            NotificationSummary existedSummary = resultSummaries.get(existedIndex);
            existedSummary.merge(tempNotificationSummary);
        }
        // Orders by the latest notification's publish time, newest first: a summary published
        // earlier than another gets 1 and so sorts after it.
        resultSummaries.sort((o1, o2) -> {
            LocalDateTime o1NotificationSendDateTime = DateTimeUtil.parseUseDefaultPattern(o1.getLatestNotification().getPublishTime());
            LocalDateTime o2NotificationSendDateTime = DateTimeUtil.parseUseDefaultPattern(o2.getLatestNotification().getPublishTime());
            if (o1NotificationSendDateTime.isBefore(o2NotificationSendDateTime)) {
                return 1;
            }
            if (o1NotificationSendDateTime.isEqual(o2NotificationSendDateTime)) {
                return 0;
            }
            return -1;
        });
        // List.sort is stable, so this second pass only moves MOBILE_SYSTEM summaries to the end
        // and keeps the time order from the first pass within each group; swapping the two sorts
        // would lose that.
        resultSummaries.sort((o1, o2) -> {
            String o1CategoryId = o1.getCategoryId();
            String o2CategoryId = o2.getCategoryId();
            if (o1CategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_SYSTEM.toString()) && !o2CategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_SYSTEM.toString())) {
                return 1;
            }
            if (!o1CategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_SYSTEM.toString()) && o2CategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_SYSTEM.toString())) {
                return -1;
            }
            return 0;
        });

        // An empty result, including when the proxy returned no content, becomes a single welcome
        // summary.
        if (resultSummaries.isEmpty()) {
            resultSummaries.add(NotificationSummary.createAthenaWelcomeSummary(locale));
        }
        return resultSummaries;
    }
    /**
     * Mock path: waits one second, then parses the bundled sample JSON array, and a missing or
     * empty file yields an empty list, not the welcome summary.
     */
    private List<NotificationSummary> doMockData(String locale) {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String data = FileUtil.readText("static/appstore-use/notification-sort-list.json");
        List<NotificationSummary> notificationSummaryList = Collections.emptyList();
        if (null != data && !data.isEmpty()) {
            notificationSummaryList = JSONArray.parseArray(data, NotificationSummary.class);
        }

        return notificationSummaryList;
    }

    @Override
    public List<NotificationDetail> listNotificationDetailsByCategoryId(final String userId, final String clientId, final String iamUserToken, final String tenantId, final String locale, final String mobileNotificationCategoryId, final String dataId, Integer pageNum, Integer pageSize) throws IOException {
        // Only pageNum gets a default of 0, and pageSize is passed to the strategy as given,
        // possibly null.
        if (pageNum == null) {
            pageNum = 0;
        }
        // The category must not be null since equals is called on it; categories other than
        // MOBILE_ATHENA_ASSISTANT and MOBILE_SYSTEM return null rather than an empty list, and
        // both accepted ones use the same chatting strategy.
        if (!mobileNotificationCategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_ATHENA_ASSISTANT.toString()) && !mobileNotificationCategoryId.equals(AthenaMobileNotificationCategoryEnum.MOBILE_SYSTEM.toString())) {
            return null;
        }
        return notificationDetailStrategyFactory.get("notificationDetailChattingStrategy").listNotificationDetails(userId, clientId, locale, iamUserToken, tenantId, mobileNotificationCategoryId, dataId, pageNum, pageSize);
    }
    @Override
    public Integer pushNotificationToUserId(String outerUserId, String outerTenantId, PushNotification push, String creatorName, List label) {

        // Logs the target user, tenant and payload JSON at error level, with a fixed placeholder
        // text when push is null.
        logger.error("+++ pushNotificationToUserId,toUserId:" + outerUserId + ";toTenant:" + outerTenantId + ";pushNotification:" + (null == push ? "推送内容为空" : JsonUtil.javaObjectToJsonString(push)));
        // A null push sends nothing and reports 0, the same value as a failed send.
        if (push == null) {
            return 0;
        }

        /*创建notification*/
        Notification notification = this.buildNotification(outerUserId, outerTenantId, push, creatorName, label);

        PushConfig pushConfig = new PushConfig();
        pushConfig.setType(sysEnvConfig.getType());
        pushConfig.setAppkey(sysEnvConfig.getJpushAppKey());
        pushConfig.setMasterSecret(sysEnvConfig.getJpushMasterSecret());
        pushConfig.setJpushAndroidIntentComponent(sysEnvConfig.getJpushAndroidIntentComponent());
        Boolean isSuccess = jPushService.pushAlert(notification, pushConfig);

        return isSuccess ? 1 : 0;

    }

    /**
     * Builds an unread system notification whose content field is a JSON object carrying content,
     * sender, labels, title, a detailUrl that is empty when push has no URL, and detail and
     * tenantId only when present.
     */
    private Notification buildNotification(String outerUserId, String outerTenantId, PushNotification push, String creatorName, List label) {
        Notification notification = new Notification();
        // The same UUID serves as both notificationID and contentID, tying the content to this
        // single notification.
        String uuid = UUIDUtil.getUuid();
        notification.setNotificationID(uuid);//通知id
        notification.setUserId(outerUserId);//通知接收人
        notification.setTenantId(outerTenantId);//租户id
        notification.setNotificationTime(new Timestamp(System.currentTimeMillis()));//通知实际创建时间
        notification.setIsRead(MESSAGE_NOT_READ);//未读
        Map contentMap = new HashMap(8);
        contentMap.put("content", push.getContent());
        contentMap.put("frompeople", creatorName);//通知发起人
        contentMap.put("label", label);//标签
        contentMap.put("title", push.getTitle());//通知标题
        if (StringUtil.isNotEmpty(push.getUrl())) {//消息跳转路由
            String detailUrl = push.getUrl();
            contentMap.put("detailUrl", detailUrl);
        } else {
            contentMap.put("detailUrl", "");
        }
        if (push.getDetail() != null) {//详情
            contentMap.put("detail", push.getDetail());
        }
        if (StringUtil.isNotEmpty(push.getTenantId())) {
            contentMap.put("tenantId", push.getTenantId());//通知发起人所在租户
        }
        // The raw apnsProduction value goes into the JSON as is, null included, while the
        // Notification flag set below treats null as true.
        contentMap.put("apnsProduction", push.getApnsProduction());

        notification.setNotificationContent(JsonUtil.javaObjectToJsonString(contentMap));//通知内容，json格式

        notification.setNotificationType(NOTIFICATION_TYPE_SYSTEM);//设置默认值
        notification.setTitle(push.getTitle());//设置默认值

        notification.setSourceType(CATEGORY_KEY_SYSTEM);//来源类型
        notification.setContentID(uuid);//来源来自
        notification.setMobileType(0);
        // Only an explicit FALSE turns production APNs off: null and TRUE both give true.
        notification.setApnsProduction(!Boolean.FALSE.equals(push.getApnsProduction()));
        return notification;
    }

    @Override
    public NotificationRemoveResp oneClickRemove() {
        NotificationRemoveResp resp = new NotificationRemoveResp();
        // The proxy returns the removal count, and null and 0 both select the nothing-to-clear
        // message.
        Integer removeNum = drarenorAimProxyService.oneClickRemove();
        resp.setRemoveNum(removeNum);
        if (removeNum == null || removeNum == 0) {
            resp.setMessage(localeService.getLanguageValue("暂无可清除的工作提醒"));
        } else if (removeNum < 1000) {
            resp.setMessage(localeService.getLanguageValue("所有消息清除完成"));
        } else {
            resp.setMessage(localeService.getLanguageValue("本次完成清除1000条"));
        }
        return resp;
    }
}
