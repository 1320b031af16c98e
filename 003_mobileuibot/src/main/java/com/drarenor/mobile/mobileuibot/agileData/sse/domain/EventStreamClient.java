package com.drarenor.mobile.mobileuibot.agileData.sse.domain;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.SSEBaseEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.listener.SSEBaseListener;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSources;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens a server-sent event stream on a remote service (okhttp-sse); the stream's events go to
 * the given listener.
 */
public final class EventStreamClient {

    private static final Logger log = LoggerFactory.getLogger(EventStreamClient.class);

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * A chat streams for as long as the answer takes, so reads never time out.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .build();

    private EventStreamClient() {
    }

    /**
     * Posts the body to url as the event's user (token, tenant, locale) and streams the answer to
     * the listener.
     */
    public static EventSource executeSSE(AthenaMessageEvent event, String url, SSEBaseListener listener,
                                         JSONObject body, SSEBaseEvent sseBaseEvent) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .header("Accept", "text/event-stream")
                .post(RequestBody.create(body == null ? "{}" : body.toJSONString(), JSON));
        header(builder, "digi-middleware-auth-app", AppContext.getApiUrlSetting().getAppToken());
        header(builder, "digi-middleware-auth-user", event.getToken());
        header(builder, "token", event.getToken());
        header(builder, "routerKey", event.getTenantId());
        header(builder, "locale", event.getLang());
        header(builder, "traceId", StringUtils.defaultIfBlank(event.getPtxId(), TraceIdUtil.get()));
        log.info("sse request, url:{}, serialNo:{}", url, event.getGenerateSerialNo());
        return EventSources.createFactory(CLIENT).newEventSource(builder.build(), listener);
    }

    private static void header(Request.Builder builder, String name, String value) {
        if (StringUtils.isNotEmpty(value)) {
            builder.header(name, value);
        }
    }
}
