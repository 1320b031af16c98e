package com.drarenor.mobile.mobileuibot.common.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.StreamUtils;
import org.springframework.util.StringUtils;

/**
 * Reads the data a POST carries.
 */
public final class RequestParameterUtil {

    private RequestParameterUtil() {
    }

    /**
     * The JSON object of the request body as a map (empty when the body is empty or not a JSON
     * object); with withParameters, the request parameters are added to it where the body lacks them.
     * The body must be re-readable (see RequestWrapper).
     */
    public static Map<String, Object> getPostDataMap(HttpServletRequest request, boolean withParameters, String charset)
            throws IOException {
        Charset cs = StringUtils.hasLength(charset) ? Charset.forName(charset) : StandardCharsets.UTF_8;
        String body = StreamUtils.copyToString(request.getInputStream(), cs);
        Map<String, Object> data = new HashMap<>();
        if (StringUtils.hasText(body) && body.trim().startsWith("{")) {
            data.putAll(JSON.parseObject(body, JSONObject.class).getInnerMap());
        }
        if (withParameters) {
            request.getParameterMap().forEach((k, v) -> data.putIfAbsent(k, v.length == 1 ? v[0] : v));
        }
        return data;
    }
}
