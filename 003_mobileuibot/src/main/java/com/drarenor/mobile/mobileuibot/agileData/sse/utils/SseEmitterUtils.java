/*
 * Turns an EventData into a named SSE event and sends it on the emitter. Send failures become a
 * boolean that callers use to stop their upstream streams.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.utils;

import com.drarenor.mobile.mobileuibot.agileData.sse.domain.EventData;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * Sends events to a client's SseEmitter.
 */
public final class SseEmitterUtils {

    private static final Logger log = LoggerFactory.getLogger(SseEmitterUtils.class);

    private SseEmitterUtils() {
    }

    /**
     * Sends one named event; false when the client is gone.
     */
    public static boolean send(SseEmitter sseEmitter, EventData eventData) {
        SseEmitter.SseEventBuilder builder = SseEmitter.event().name(eventData.getEvent());
        // Null data is left off, so the event goes out with only its name.
        if (eventData.getData() != null) {
            builder.data(eventData.getData());
        }
        try {
            sseEmitter.send(builder);
            return true;
        } catch (IOException | IllegalStateException e) {
            log.warn("sse send {} failed: {}", eventData.getEvent(), e.getMessage());
            return false;
        }
    }
}
