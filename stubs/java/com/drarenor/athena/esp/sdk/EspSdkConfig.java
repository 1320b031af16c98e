package com.drarenor.athena.esp.sdk;

/**
 * Stand-in for the ESP client SDK's configuration (com.drarenor.athena.esp.sdk, which no registry
 * serves): where the ESP service is. The program sets it once at start (DrarenorEspConfig.init).
 */
public final class EspSdkConfig {

    private static volatile String espUrl;

    private EspSdkConfig() {
    }

    public static void setEspUrl(String url) {
        espUrl = url;
    }

    public static String getEspUrl() {
        return espUrl;
    }
}
