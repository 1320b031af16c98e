/*
 * Forwards the chat to the ADT streaming endpoint. The request map is converted to
 * AdtChatQueryDTO, then to a fastjson JSONObject. That body, the URL, the listener, the event and
 * the shared SSEBaseEvent are passed to EventStreamClient.executeSSE.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.service.impl.process;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.agileData.sse.domain.AthenaMessageEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.domain.EventStreamClient;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.AdtChatQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.SSEBaseEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.listener.SSEAdtListener;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SSEProcessAdtServiceImpl implements SSEProcessService {

    @Autowired
    private SysEnvConfig sysEnvConfig;

    /**
     * 实现对ADT的sse流式请求处理
     * @param sseScrumListener    sseScrum监听器，用于处理SSE事件推送
     * @param event               Athena消息事件对象，包含用户问题、用户ID等信息
     * @param req                 入参
     * @param sseBaseEvent        SSE基础事件内容
     */
    @Override
    public void process(SSEAdtListener sseScrumListener, AthenaMessageEvent event, Map<String, Object> req, SSEBaseEvent sseBaseEvent) {

        // A fixed path is appended to the configured base URL; a trailing slash on the base would
        // produce a double slash.
        String adtUrl = sysEnvConfig.getAdtUrl() + "/api/ai/agileData/sse/chat";

        AdtChatQueryDTO chatReqDTO = JsonUtil.objectToJavaObject(req, AdtChatQueryDTO.class);

        // The two-step conversion reshapes the request to the ADT query type before it becomes the
        // JSON body.
        EventStreamClient.executeSSE(event, adtUrl, sseScrumListener, JsonUtil.objectToJavaObject(chatReqDTO, JSONObject.class), sseBaseEvent);
    }
}
