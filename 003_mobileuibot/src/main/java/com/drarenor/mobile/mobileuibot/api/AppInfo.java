/*
 * Holds client application details as strings (app version, network, screen width and height,
 * server name), with Lombok-generated accessors and Serializable support under a fixed version id.
 */
package com.drarenor.mobile.mobileuibot.api;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppInfo implements Serializable {
    private static final long serialVersionUID = 2978509703865874260L;
    protected String appVersion;
    protected String appNetwork;
    protected String screenWidth;
    protected String screenHeight;
    protected String serverName;

    public AppInfo() {
    }

    public AppInfo(String appVersion, String appNetwork, String screenWidth, String screenHeight, String serverName) {
        this.appVersion = appVersion;
        this.appNetwork = appNetwork;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.serverName = serverName;
    }
}
