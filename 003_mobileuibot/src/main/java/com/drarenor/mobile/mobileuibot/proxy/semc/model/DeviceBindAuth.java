/*
 * Serializable result of a device binding check: three nullable Boolean flags plus a nested
 * DeviceBindConfig. Lombok @Data keeps the hand-written getters and setters and adds equals,
 * hashCode and toString over all four fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备绑定检验
 */
@Data
public class DeviceBindAuth implements Serializable {
    /**
     * Fixed version id keeps Java serialization compatible; changing it stops previously
     * serialized instances from being read back.
     */
    private static final long serialVersionUID = 8690840227994624176L;

    /**
     * Boxed Booleans stay null when unset, so unboxing one in an if condition throws
     * NullPointerException; test with Boolean.TRUE.equals instead.
     */
    private Boolean deviceAuthorize;
    private Boolean deviceExistBinding;
    private Boolean accountExistBinding;
    private DeviceBindConfig bindConfig;

    public Boolean getDeviceAuthorize() {
        return deviceAuthorize;
    }

    public Boolean getDeviceExistBinding() {
        return deviceExistBinding;
    }

    public Boolean getAccountExistBinding() {
        return accountExistBinding;
    }

    public DeviceBindConfig getBindConfig() {
        return bindConfig;
    }

    public void setDeviceAuthorize(final Boolean deviceAuthorize) {
        this.deviceAuthorize = deviceAuthorize;
    }

    public void setDeviceExistBinding(final Boolean deviceExistBinding) {
        this.deviceExistBinding = deviceExistBinding;
    }

    public void setAccountExistBinding(final Boolean accountExistBinding) {
        this.accountExistBinding = accountExistBinding;
    }

    public void setBindConfig(final DeviceBindConfig bindConfig) {
        this.bindConfig = bindConfig;
    }
}
