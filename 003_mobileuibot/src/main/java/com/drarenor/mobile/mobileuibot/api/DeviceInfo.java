package com.drarenor.mobile.mobileuibot.api;

import lombok.Data;

import java.io.Serializable;

/**
 * The device a request comes from (same names as device.model.ApiRequsetDeviceBind).
 */
@Data
public class DeviceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;

    private String deviceName;

    private String deviceModel;

    private String osType;
}
