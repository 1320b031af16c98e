/*
 * Creates the Spring SseEmitter for one streamed chat, with a configurable timeout. On timeout it
 * completes the emitter itself; on error it only logs.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.api.impl;

import com.drarenor.mobile.mobileuibot.agileData.sse.api.SSEManagerService;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.SSEBaseEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * Makes the emitter of one streamed chat; it times out after mobile.sse.timeout-ms.
 */
@Service("sseManagerService")
public class SSEManagerServiceImpl implements SSEManagerService {

    private static final Logger log = LoggerFactory.getLogger(SSEManagerServiceImpl.class);

    /**
     * Defaults to 300000 ms, five minutes, when the property is absent.
     */
    @Value("${mobile.sse.timeout-ms:300000}")
    private long timeoutMs;

    @Override
    public SseEmitter generateSseEmitter(SSEBaseEvent sseBaseEvent) {
        SseEmitter sseEmitter = new SseEmitter(timeoutMs);
        sseEmitter.onTimeout(() -> {
            log.warn("sse emitter timed out after {} ms", timeoutMs);
            // Completing here ends the response from the callback instead of leaving the timeout
            // to Spring MVC's own async timeout handling.
            sseEmitter.complete();
        });
        // Errors are only logged; the emitter is not completed here.
        sseEmitter.onError(e -> log.warn("sse emitter error: {}", e.getMessage()));
        return sseEmitter;
    }
}
