/*
 * Declares the notification operations: a paged list of summaries, a paged list of details for one
 * category, pushing one PushNotification to a user in a tenant, and a bulk remove that reports its
 * outcome. Both list methods declare IOException, and the push returns an Integer result.
 */
package com.drarenor.mobile.mobileuibot.notification.service;

import com.drarenor.mobile.mobileuibot.notification.model.NotificationDetail;
import com.drarenor.mobile.mobileuibot.notification.model.NotificationRemoveResp;
import com.drarenor.mobile.mobileuibot.notification.model.NotificationSummary;
import com.drarenor.mobile.mobileuibot.notification.model.PushNotification;

import java.io.IOException;
import java.util.List;

public interface NotificationService {

    List<NotificationSummary> listNotificationSummaries(final String clientId, final String iamUserToken, final String locale, Integer pageNum, Integer pageSize) throws IOException;

    List<NotificationDetail> listNotificationDetailsByCategoryId(final String userId, final String clientId, final String iamUserToken, final String tenantId, final String locale, final String mobileNotificationCategoryId, final String dataId, Integer pageNum, Integer pageSize) throws IOException;


    Integer pushNotificationToUserId(String outerUserId, String outerTenantId, PushNotification push, String creatorName, List label);


    NotificationRemoveResp oneClickRemove();
}
