/*
 * Bridges okhttp-sse callbacks to the Spring emitter held in the shared SSEBaseEvent. Events are
 * forwarded with their type. When a send to the client fails, the upstream ADT stream is
 * cancelled. When upstream closes, the client emitter is completed. When upstream fails, a
 * CHAT_FAILED event is sent before completing.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.listener;

import com.drarenor.mobile.mobileuibot.agileData.sse.domain.EventData;
import com.drarenor.mobile.mobileuibot.agileData.sse.domain.SseAniaEventEnum;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.SSEBaseEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.utils.SseEmitterUtils;

import java.util.Objects;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * Listens to the ADT agileData stream and passes each of its events on to the mobile client's
 * emitter; the client's stream ends with ADT's.
 */
public class SSEAdtListener extends SSEBaseListener {

    private static final Logger log = LoggerFactory.getLogger(SSEAdtListener.class);

    private final SSEBaseEvent sseBaseEvent;

    public SSEAdtListener(SSEBaseEvent sseBaseEvent) {
        this.sseBaseEvent = sseBaseEvent;
    }

    @Override
    public void onEvent(@NotNull EventSource eventSource, @Nullable String id, @Nullable String type, @NotNull String data) {
        // The emitter is read from the shared event on every callback, so one set after
        // construction is still used. While it is null, events are dropped.
        SseEmitter emitter = sseBaseEvent.getAniaEmitter();
        if (Objects.isNull(emitter)) {
            return;
        }
        // An event with no type takes the message-delta name. For example, type null with data
        // "abc" goes out as MESSAGE_DELTA's event carrying "abc".
        String event = type == null ? SseAniaEventEnum.MESSAGE_DELTA.getEvent() : type;
        if (!SseEmitterUtils.send(emitter, new EventData(event, data))) {
            // A failed send means the client is gone, so cancelling stops reading ADT's stream for
            // nobody.
            eventSource.cancel();
        }
    }

    @Override
    public void onClosed(@NotNull EventSource eventSource) {
        SseEmitter emitter = sseBaseEvent.getAniaEmitter();
        if (Objects.nonNull(emitter)) {
            emitter.complete();
        }
    }

    @Override
    public void onFailure(@NotNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
        log.error("adt sse failed, status:{}, error:{}", response == null ? null : response.code(),
                t == null ? null : t.getMessage());
        SseEmitter emitter = sseBaseEvent.getAniaEmitter();
        if (Objects.nonNull(emitter)) {
            // The message sent is the throwable's message, else the HTTP response's message, else
            // none. For example, an HTTP error with no throwable sends the response's reason
            // phrase.
            SseEmitterUtils.send(emitter, new EventData(SseAniaEventEnum.CHAT_FAILED.getEvent(),
                    t == null ? (response == null ? null : response.message()) : t.getMessage()));
            emitter.complete();
        }
    }
}
