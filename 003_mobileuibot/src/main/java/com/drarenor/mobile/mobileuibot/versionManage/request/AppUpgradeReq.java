package com.drarenor.mobile.mobileuibot.versionManage.request;

import java.io.Serializable;

import lombok.Data;

/**
 * A client's upgrade request: who asks (userId) from which device (deviceId).
 */
@Data
public class AppUpgradeReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String deviceId;
}
