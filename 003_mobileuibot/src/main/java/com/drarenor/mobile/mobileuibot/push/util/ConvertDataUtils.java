/*
 * Builds one per-user Notification from the shared PushNotification. It assigns an ID, stamps the
 * current time, marks the notification unread and tags it as a system notification. The display
 * fields are serialized into a JSON content string, and apnsProduction is normalized to a
 * primitive flag.
 */
package com.drarenor.mobile.mobileuibot.push.util;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.notification.model.PushNotification;
import com.drarenor.mobile.mobileuibot.push.jpush.constant.PushConstant;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 将推送通知内容转换成推送消息模型
 */
public class ConvertDataUtils {

    public static Notification convertData( String notificationId,String outerUserId, PushNotification push) {

        Notification notification = new Notification();

        // The same value serves as both notificationID and contentID. A null or "" ID, such as the
        // "" the controller uses for a missing ID, gets a fresh UUID.
        String uuid = StringUtils.hasLength(notificationId) ? notificationId : UUIDUtil.getUuid();
        notification.setNotificationID(uuid);
        notification.setUserId(outerUserId);
        notification.setTenantId(push.getTenantId());
        notification.setNotificationTime(new Timestamp(System.currentTimeMillis()));
        notification.setIsRead(PushConstant.MESSAGE_NOT_READ);


        // The JSON keys content, frompeople, label, title, detailUrl and apnsProduction are always
        // present. The keys detail and tenantId appear only when they have values.
        Map<String, Object> contentMap = new HashMap<>(8);

        contentMap.put("content", push.getContent());
        contentMap.put("frompeople", push.getCreateName());
        contentMap.put("label", push.getLabel());
        contentMap.put("title", push.getTitle());

        // An empty URL is written as "" in both the JSON and the field, so the detailUrl key is
        // never absent.
        if (StringUtil.isNotEmpty(push.getUrl())) {
            String detailUrl = push.getUrl();
            contentMap.put("detailUrl", detailUrl);
            notification.setDetailUrl(detailUrl);
        }else {
            contentMap.put("detailUrl", "");
            notification.setDetailUrl("");
        }
        if (push.getDetail() != null) {
            contentMap.put("detail", push.getDetail());
        }

        if (StringUtil.isNotEmpty(push.getTenantId())) {
            contentMap.put("tenantId", push.getTenantId());
        }

        // The raw value goes into the JSON and may be null, while the field below treats null as
        // true.
        contentMap.put("apnsProduction", push.getApnsProduction());


        notification.setNotificationContent(JsonUtil.javaObjectToJsonString(contentMap));
        notification.setNotificationType(PushConstant.NOTIFICATION_TYPE_SYSTEM);
        notification.setTitle(push.getTitle());
        notification.setSourceType("SYSTEM");
        notification.setContentID(uuid);
        notification.setMobileType(0);
        notification.setApnsProduction(!Boolean.FALSE.equals(push.getApnsProduction()));
        return notification;
    }


}
