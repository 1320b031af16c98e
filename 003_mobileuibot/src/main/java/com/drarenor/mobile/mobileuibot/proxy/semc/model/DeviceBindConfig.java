/*
 * Serializable holder for two nullable Boolean binding settings, carried inside DeviceBindAuth as
 * bindConfig; Lombok @Data adds equals, hashCode and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备绑定配置
 */

@Data
public class DeviceBindConfig implements Serializable {
    private static final long serialVersionUID = -3061388470977294103L;

    /**
     * Null means unset, which differs from false; check with Boolean.TRUE.equals before branching.
     */
    private Boolean bindEnabled;
    private Boolean bindDeviceStatus;

    public Boolean getBindEnabled() {
        return bindEnabled;
    }

    public Boolean getBindDeviceStatus() {
        return bindDeviceStatus;
    }

    public void setBindEnabled(final Boolean bindEnabled) {
        this.bindEnabled = bindEnabled;
    }

    public void setBindDeviceStatus(final Boolean bindDeviceStatus) {
        this.bindDeviceStatus = bindDeviceStatus;
    }
}
