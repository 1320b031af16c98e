/*
 * Copies one AIM message into the flat shape the notification list shows. It maps the message's
 * id, title, content, send date and content config field by field. The caller supplies the
 * category it is listed under.
 */
package com.drarenor.mobile.mobileuibot.notification.model;

import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessage;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.DrarenorAimMessageContentConfig;
import lombok.Data;

import java.io.Serializable;

/**
 * One message of a notification category, as the message centre (AIM) gave it. publishTime is in
 * DateTimeUtil's default pattern.
 */
@Data
public class NotificationDetail implements Serializable {

    private static final long serialVersionUID = -6154200183325187263L;

    private String id;

    private String categoryId;

    private String title;

    private String content;

    private String publishTime;

    private DrarenorAimMessageContentConfig contentConfig;

    /**
     * The category comes from the caller, not from the message, so the same AIM message is tagged
     * with whatever category id is passed in.
     */
    public static NotificationDetail create(String categoryId, DrarenorAimMessage aimMessage) {
        NotificationDetail notificationDetail = new NotificationDetail();
        notificationDetail.setId(aimMessage.getId());
        notificationDetail.setCategoryId(categoryId);
        notificationDetail.setTitle(aimMessage.getTitle());
        notificationDetail.setContent(aimMessage.getContent());
        notificationDetail.setPublishTime(aimMessage.getSendDate());
        notificationDetail.setContentConfig(aimMessage.getContentConfig());
        return notificationDetail;
    }
}
