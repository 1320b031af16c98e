/*
 * Device-binding request that extends the common API request with the device's id, name, terminal
 * type, model, hardware UUID, MAC address and OS type; Lombok adds accessors and a no-argument
 * constructor.
 */
package com.drarenor.mobile.mobileuibot.device.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备绑定请求类
 */
@Data
@NoArgsConstructor
public class ApiRequsetDeviceBind extends ApiRequest {
    private String deviceId;
    private String deviceName;
    private Integer terminalType;
    private String deviceModel;
    private String hardwareUuid;
    private String macAddress;
    /**
     * android / ios；其他值或为空视为 H5/Web
     */
    private String osType;
}
