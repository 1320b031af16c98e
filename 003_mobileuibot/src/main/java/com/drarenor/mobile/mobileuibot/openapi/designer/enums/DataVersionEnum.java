/*
 * Lists the supported data versions, each exposing its dotted string form, such as "1.0", through
 * getVersion.
 */
package com.drarenor.mobile.mobileuibot.openapi.designer.enums;

public enum DataVersionEnum {
    V1_0("1.0"),
    V2_0("2.0");

    private final String version;

    DataVersionEnum(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
