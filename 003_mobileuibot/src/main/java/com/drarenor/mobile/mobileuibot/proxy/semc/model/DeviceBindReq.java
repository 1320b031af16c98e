/*
 * Serializable request describing a device to bind: identifiers, name, model, hardware and network
 * addresses, OS type and an Integer terminal type. Setters return this, so a request can be built
 * in one chain, for example new DeviceBindReq().setDeviceId(id).setOsType(os). Because methods
 * with these setter names already exist, Lombok @Data adds no void setters, only equals, hashCode
 * and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备绑定请求
 */

@Data
public class DeviceBindReq implements Serializable {
    private static final long serialVersionUID = 8690840227994624176L;

    private String deviceId;
    private String deviceName;
    /**
     * Boxed Integer, so it is null when never set, and unboxing it to int would throw.
     */
    private Integer terminalType;
    private String deviceModel;
    private String hardwareUuid;
    private String macAddress;
    private String osType;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getHardwareUuid() {
        return hardwareUuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getOsType() {
        return osType;
    }

    /**
     * Returns this same instance rather than a copy, so every call in a chain changes one object.
     */
    public DeviceBindReq setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public DeviceBindReq setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public DeviceBindReq setTerminalType(final Integer terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    public DeviceBindReq setDeviceModel(final String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public DeviceBindReq setHardwareUuid(final String hardwareUuid) {
        this.hardwareUuid = hardwareUuid;
        return this;
    }

    public DeviceBindReq setMacAddress(final String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public DeviceBindReq setOsType(final String osType) {
        this.osType = osType;
        return this;
    }
}
