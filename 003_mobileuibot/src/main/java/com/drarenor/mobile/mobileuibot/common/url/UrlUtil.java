package com.drarenor.mobile.mobileuibot.common.url;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * URL helpers.
 */
public final class UrlUtil {

    private UrlUtil() {
    }

    /**
     * The query parameters of a URL (the part after '?'), decoded; an empty map when there are none.
     */
    public static Map<String, String> parseUrl(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || url.indexOf('?') < 0) {
            return params;
        }
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
