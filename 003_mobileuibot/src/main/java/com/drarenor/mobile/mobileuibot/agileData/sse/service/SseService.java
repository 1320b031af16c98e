/*
 * Contract for a streamed chat: the request goes in and a Spring SseEmitter comes back, and events
 * are pushed through it.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.service;

import com.drarenor.mobile.mobileuibot.agileData.sse.dto.AgileDadaSseChatReqDTO;

import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

public interface SseService {

    /**
     * sse 对话
     *
     * @param queryDTO req
     * @return SseEmitter
     */
    SseEmitter sseChat(AgileDadaSseChatReqDTO queryDTO);

}
