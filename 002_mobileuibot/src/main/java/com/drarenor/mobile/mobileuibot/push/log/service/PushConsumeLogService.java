package com.drarenor.mobile.mobileuibot.push.log.service;

import com.drarenor.mobile.mobileuibot.push.log.LogCaptureContext;

/**
 * Keeps the log lines of one queue consume (MongoDB push_consume_log).
 */
public interface PushConsumeLogService {

    /**
     * Stores one consume: its trace id, queue, payload and the captured log lines.
     */
    void persist(String traceId, String queue, Object payload, LogCaptureContext.LogBuffer buf);
}
