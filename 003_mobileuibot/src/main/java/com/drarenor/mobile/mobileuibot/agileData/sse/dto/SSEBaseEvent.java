package com.drarenor.mobile.mobileuibot.agileData.sse.dto;

import com.drarenor.mobile.mobileuibot.agileData.sse.domain.AthenaMessageEvent;

import lombok.Data;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * What one streamed chat shares between its request thread, its process and its listener: the
 * client's emitter and the chat's event.
 */
@Data
public class SSEBaseEvent {

    /**
     * The emitter of the mobile client the streamed events go to.
     */
    private SseEmitter aniaEmitter;

    /**
     * The chat the events belong to.
     */
    private AthenaMessageEvent messageEvent;

    /**
     * Hands the chat's event to the shared event, before its process starts.
     */
    public static void builderSchemaEvent(AthenaMessageEvent event, SSEBaseEvent sseBaseEvent) {
        sseBaseEvent.setMessageEvent(event);
    }
}
