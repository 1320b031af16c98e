package com.drarenor.mobile.mobileuibot.notification.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The answer of a one-click removal: how many reminders were removed and the text to show.
 */
@Data
public class NotificationRemoveResp implements Serializable {

    private static final long serialVersionUID = -3371846418730922351L;

    private String message;

    private Integer removeNum;
}
