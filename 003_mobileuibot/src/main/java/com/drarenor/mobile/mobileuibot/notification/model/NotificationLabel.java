package com.drarenor.mobile.mobileuibot.notification.model;

import lombok.Data;

import java.io.Serializable;

/**
 * Label of a notification project card detail.
 */
@Data
public class NotificationLabel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String text;
}
