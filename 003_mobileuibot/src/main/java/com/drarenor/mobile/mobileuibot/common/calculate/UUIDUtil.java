package com.drarenor.mobile.mobileuibot.common.calculate;

import java.util.UUID;

/**
 * Random ids.
 */
public final class UUIDUtil {

    private UUIDUtil() {
    }

    /**
     * A random UUID without dashes.
     */
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A random positive long.
     */
    public static Long getLongUuid() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }
}
