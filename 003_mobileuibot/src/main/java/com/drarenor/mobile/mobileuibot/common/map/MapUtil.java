package com.drarenor.mobile.mobileuibot.common.map;

import java.util.Map;

/**
 * Map helpers.
 */
public final class MapUtil {

    private MapUtil() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * The value under key, or defaultValue when the map is null or holds null there.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getOrDefault(Map<?, ?> map, Object key, T defaultValue) {
        if (map == null || map.get(key) == null) {
            return defaultValue;
        }
        return (T) map.get(key);
    }
}
