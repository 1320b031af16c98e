package com.drarenor.mobile.mobileuibot.proxy.enums;

import java.util.Arrays;

/**
 * The Athena APIs that must be called with a tenant id (see HttpServiceImpl.getTenantId).
 */
public enum AthenaCheckApiEnum {
    ;

    private final String api;

    AthenaCheckApiEnum(String api) {
        this.api = api;
    }

    public String getApi() {
        return api;
    }

    /**
     * Whether the url calls one of these APIs.
     */
    public static boolean isExist(String url) {
        return url != null && Arrays.stream(values()).anyMatch(e -> url.contains(e.api));
    }
}
