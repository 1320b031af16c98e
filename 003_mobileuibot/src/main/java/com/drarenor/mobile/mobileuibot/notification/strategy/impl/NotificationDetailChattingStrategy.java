/*
 * Serves a chat-like notification category's detail page from the AIM proxy. It fetches one page
 * of messages for the AIM category id passed as dataId. Each message is wrapped as a
 * NotificationDetail tagged with the mobile category id. Runtime failures of the proxy are logged
 * and rethrown as IOException so they fit the strategy's checked signature.
 */
package com.drarenor.mobile.mobileuibot.notification.strategy.impl;

import com.drarenor.mobile.mobileuibot.notification.model.NotificationDetail;
import com.drarenor.mobile.mobileuibot.notification.strategy.NotificationDetailStrategy;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessage;
import com.drarenor.mobile.mobileuibot.proxy.aim.service.DrarenorAimProxyService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat-like category (Athena assistant, system): one page of the message
 * centre's (AIM) messages of the category dataId names, in the order AIM gives them.
 */
@Service("notificationDetailChattingStrategy")
public class NotificationDetailChattingStrategy implements NotificationDetailStrategy {

    private static final Logger log = LoggerFactory.getLogger(NotificationDetailChattingStrategy.class);

    @Autowired
    private DrarenorAimProxyService drarenorAimProxyService;

    @Override
    public List<NotificationDetail> listNotificationDetails(String userId, String clientId, String locale,
                                                            String iamUserToken, String tenantId, String mobileNotificationCategoryId,
                                                            String dataId, Integer pageNum, Integer pageSize) throws IOException {
        List<DrarenorAimMessage> aimMessages;
        try {
            // The proxy takes pageSize before pageNum, the reverse of this method's own parameter
            // order.
            aimMessages = drarenorAimProxyService.listMessageSummaryByAimMessageCategoryId(userId, locale, pageSize, pageNum, dataId);
        } catch (RuntimeException e) {
            log.error("list AIM messages failed, userId:{}, category:{}", userId, dataId, e);
            // The runtime exception is kept as the cause, so its stack trace survives inside the
            // IOException.
            throw new IOException(e.getMessage(), e);
        }
        List<NotificationDetail> details = new ArrayList<>();
        // A null result from the proxy is treated as no messages, so callers get an empty list
        // rather than null.
        if (aimMessages != null) {
            for (DrarenorAimMessage aimMessage : aimMessages) {
                details.add(NotificationDetail.create(mobileNotificationCategoryId, aimMessage));
            }
        }
        return details;
    }
}
