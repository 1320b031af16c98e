/*
 * Builds an unread, system-type Notification from a loosely typed data map. It copies the user,
 * tenant and title values and packs the display fields into a JSON content string. Values pass
 * through String.valueOf, so a missing key becomes the text "null" rather than a null field.
 */
package com.drarenor.mobile.mobileuibot.notification.util;

import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.notification.service.impl.NotificationServiceImpl;
import com.drarenor.mobile.mobileuibot.push.jpush.model.Notification;
import com.fasterxml.jackson.core.type.TypeReference;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

public class ConvertDataUtils {

    /**
     * 转换数据为Notification对象
     *
     * @param queryData 传入的数据
     * @return Notification 实例
     */
    public static Notification convertData(Map<String, Object> queryData) {
        Notification notification = new Notification();
        // 生成uuid
        String uuid = UUIDUtil.getUuid();
        // The same uuid is reused as the content ID further down, so the two identifiers of one
        // notification always match.
        notification.setNotificationID(uuid);
        // 处理传递的userId
        notification.setUserId(String.valueOf(queryData.get("outer_user_id")));
        //处理传递的user_ids
        if (ObjectUtils.isNotEmpty(queryData.get("outer_user_ids"))) {
            // outer_user_ids is converted from whatever object it holds into a List<String>; when
            // it is null or empty, userIds stays unset.
            List<String> userIds = JsonUtil.objectToJavaObject(queryData.get("outer_user_ids"),
                    new TypeReference<List<String>>() {
                    });
            notification.setUserIds(userIds);
        }
        // 处理传递的用户的租户id
        notification.setTenantId(String.valueOf(queryData.get("outer_tenant_id")));
        //设置消息时间为当前时间
        notification.setNotificationTime(new Timestamp(System.currentTimeMillis()));
        //设置消息未读
        notification.setIsRead(NotificationServiceImpl.MESSAGE_NOT_READ);
        // Holds the fields that are serialized into the notification content JSON; content,
        // frompeople, label and title are always present, even if only as "null" text.
        Map<String, Object> map = new HashMap<>(8);
        // 处理消息内容中的数据
        map.put("content", String.valueOf(queryData.get("content")));
        // 表示发送人是谁
        map.put("frompeople", String.valueOf(queryData.get("creator_name")));
        // 设置label显示内容
        map.put("label", String.valueOf(queryData.get("label")));
        // 设置标题的内容
        map.put("title", String.valueOf(queryData.get("title")));
        // detailUrl
        if (queryData.get("detail_url") != null && StringUtil.isNotEmpty(String.valueOf(queryData.get("detail_url")))) {
            map.put("detailUrl", String.valueOf(queryData.get("detail_url")));
        } else {
            // detailUrl is always written, and falls back to an empty string when the source value
            // is null or fails the emptiness check.
            map.put("detailUrl", "");
        }
        // detail
        if (ObjectUtils.isNotEmpty(queryData.get("detail"))) {
            // detail is stored as the raw object, so it serializes as nested JSON rather than as a
            // quoted string.
            map.put("detail", queryData.get("detail"));
        }
        // tenantId
        if (queryData.get("outer_tenant_id") != null && StringUtil.isNotEmpty(String.valueOf(queryData.get("outer_tenant_id")))) {
            map.put("tenantId", String.valueOf(queryData.get("outer_tenant_id")));
        }
        // 添加一个内容
        map.put("apnsProduction", false);
        notification.setNotificationContent(JsonUtil.javaObjectToJsonString(map));
        // 设置消息类型为系统消息
        notification.setNotificationType(NotificationServiceImpl.NOTIFICATION_TYPE_SYSTEM);
        //设置标题
        notification.setTitle(String.valueOf(queryData.get("title")));
        // 设置来源类型
        notification.setSourceType("SYSTEM");
        notification.setContentID(uuid);
        //设置mobileType类型
        notification.setMobileType(0);
        //设置它的apns推送为false
        notification.setApnsProduction(false);
        return notification;
    }
}
