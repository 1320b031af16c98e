/*
 * A device bound to an account, as deviceBindList returns it: device identity, hardware ids, OS
 * and bind time.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 账号已绑定的设备
 */
@Data
public class DeviceBindResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String userId;
    private String deviceId;
    private String deviceName;
    private Integer terminalType;
    private String deviceModel;
    private String hardwareUuid;
    private String macAddress;
    private String osType;
    /**
     * Kept as the text SEMC sends.
     */
    private String bindTime;
}
