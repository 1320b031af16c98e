/*
 * Strategy for running the upstream stream. An implementation receives the listener that relays
 * events, the built event, the original request as a map and the SSEBaseEvent that holds the
 * emitter.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.service.impl.process;

import com.drarenor.mobile.mobileuibot.agileData.sse.domain.AthenaMessageEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.SSEBaseEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.listener.SSEAdtListener;

import java.util.Map;

public interface SSEProcessService {

    /**
     * 执行SSE流式请求处理
     * @param sseScrumListener    sseScrum监听器，用于处理SSE事件推送
     * @param event               Athena消息事件对象，包含用户问题、用户ID等信息
     * @param req                 入参
     * @param sseBaseEvent        SSE基础事件内容
     */
    void process(SSEAdtListener sseScrumListener, AthenaMessageEvent event, Map<String, Object> req, SSEBaseEvent sseBaseEvent);
}
