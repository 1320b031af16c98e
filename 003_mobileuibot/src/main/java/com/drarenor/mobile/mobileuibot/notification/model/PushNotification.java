package com.drarenor.mobile.mobileuibot.notification.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 推送通知内容: what a notice says, before it becomes a Notification for each receiver.
 */
@Data
public class PushNotification implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createName;
    private String title;
    private String content;
    private Object detail;
    private String tenantId;
    private String url;
    private Boolean apnsProduction;
    private Object label;
}
