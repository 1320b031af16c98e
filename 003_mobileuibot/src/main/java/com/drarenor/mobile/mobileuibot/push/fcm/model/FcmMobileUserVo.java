package com.drarenor.mobile.mobileuibot.push.fcm.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The FCM token of a user's device.
 */
@Data
public class FcmMobileUserVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String tenantId;
    private String deviceId;
    private String fcmToken;
}
