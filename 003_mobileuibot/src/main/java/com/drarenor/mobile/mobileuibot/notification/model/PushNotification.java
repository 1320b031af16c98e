package com.drarenor.mobile.mobileuibot.notification.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A notice to push to users: what the sender gives (title, content, route url, detail, label) and
 * who sends it. detail and label go into the notification's JSON content as they are.
 */
@Data
public class PushNotification implements Serializable {

    private static final long serialVersionUID = 4785960711239418811L;

    private String tenantId;

    private String title;

    private String content;

    private String url;

    private Object detail;

    private Object label;

    private String createName;

    private Boolean apnsProduction;
}
