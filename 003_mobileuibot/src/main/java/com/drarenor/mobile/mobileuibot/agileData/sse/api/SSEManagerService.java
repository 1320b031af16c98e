/*
 * Contract that turns an SSEBaseEvent into a Spring SseEmitter for streaming server-sent events.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.api;

import com.drarenor.mobile.mobileuibot.agileData.sse.dto.SSEBaseEvent;

import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

public interface SSEManagerService {

    SseEmitter generateSseEmitter(SSEBaseEvent sseBaseEvent);
}
