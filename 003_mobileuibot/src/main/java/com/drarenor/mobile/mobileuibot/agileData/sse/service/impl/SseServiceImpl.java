/*
 * Opens a server-sent event stream for a chat request and fills it from a worker thread. sseChat
 * gets an emitter from SSEManagerService and stores it on an SSEBaseEvent. It builds an
 * AthenaMessageEvent from the request through handleEvent, which shapes the message, calls
 * initEventInfo and then resolves asaCode with analyzeAsaCode. A task on the named thread pool
 * then sends a chat-created event, wraps the same SSEBaseEvent in an SSEAdtListener and runs
 * SSEProcessService.process. The emitter is returned at once, so the response can start streaming
 * while the upstream work runs.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.service.impl;

import com.drarenor.mobile.mobileuibot.agileData.sse.api.SSEManagerService;
import com.drarenor.mobile.mobileuibot.agileData.sse.domain.AthenaMessageEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.domain.EventData;
import com.drarenor.mobile.mobileuibot.agileData.sse.domain.SseAniaEventEnum;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.AgileDadaSseChatReqDTO;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.AthenaMessageDTO;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.SSEBaseEvent;
import com.drarenor.mobile.mobileuibot.agileData.sse.listener.SSEAdtListener;
import com.drarenor.mobile.mobileuibot.agileData.sse.service.SseService;
import com.drarenor.mobile.mobileuibot.agileData.sse.service.impl.process.SSEProcessService;
import com.drarenor.mobile.mobileuibot.agileData.sse.utils.SseEmitterUtils;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

@Slf4j
@Service
public class SseServiceImpl implements SseService {

    @Resource(name = "defaultThreadPool")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private SSEManagerService sseManagerService;

    @Resource
    private SSEProcessService sseProcessService;


    @Override
    public SseEmitter sseChat(AgileDadaSseChatReqDTO queryDTO) {
        log.info("sseChat入参: conversationId={}, assistantId={}, userId={}", queryDTO.getConversationId(),
                queryDTO.getAssistantId(), queryDTO.getUserId());
        // 初始化事件数据
        SSEBaseEvent sseBaseEvent = new SSEBaseEvent();
        // 初始化sseEmitter
        SseEmitter sseEmitter = sseManagerService.generateSseEmitter(sseBaseEvent);
        // The shared event must exist before the emitter because generateSseEmitter takes it.
        // Putting the emitter back on it lets the listener and the process step reach the emitter
        // from the worker thread.
        sseBaseEvent.setAniaEmitter(sseEmitter);

        // 事件处理
        AthenaMessageEvent event = this.handleEvent(queryDTO);
        event.setSseMessage(true);
        event.setSseEmitter(sseEmitter);

        // This is the only place the event gets its appCode; handleEvent sets appCode on the
        // message DTO but does not copy it to the event.
        event.setAppCode(queryDTO.getAssistantId());

        // 将入参对象转为Map
        Map<String, Object> map = JsonUtil.objectToJavaObject(queryDTO, new TypeReference<Map<String, Object>>(){});

        // 异步执行后续内容
        CompletableFuture.runAsync(() -> {
            // The chat-created event carries no data. It is sent before process is called, so it
            // is the first thing this task writes to the stream.
            EventData eventData = new EventData(SseAniaEventEnum.CHAT_CREATED.getEvent(), null);
            // A null emitter skips only this send; the listener and process still run.
            if(Objects.nonNull(sseEmitter)){
                SseEmitterUtils.send(sseEmitter, eventData);
            }
            SSEAdtListener sseListener = new SSEAdtListener(sseBaseEvent);
            // This runs before process, which receives the same sseBaseEvent.
            SSEBaseEvent.builderSchemaEvent(event, sseBaseEvent);
            sseProcessService.process(sseListener, event, map, sseBaseEvent);
        }, threadPoolTaskExecutor);

        // Returned without waiting; the async task may not have started yet.
        return sseEmitter;
    }

    /**
     * Shapes the request into a message map before converting it through JSON. msgExt is the
     * request message's extData, or an empty map when the message or its extData is null, and
     * msgBody.text is extData's "msg". For example, extData {"msg":"sales?","asaCode":"A1"} gives
     * msgBody {"text":"sales?"}, question "sales?" and asaCode "A1".
     */
    public AthenaMessageEvent handleEvent(AgileDadaSseChatReqDTO req) {
        AthenaMessageEvent event = new AthenaMessageEvent();

        Map<String, Object> athenaMessage = new HashMap<>();
        Map<String, Object> extData = Optional.ofNullable(
                req.getMessage()).map(AgileDadaSseChatReqDTO.Message::getExtData)
                .orElse(new HashMap<>());
        athenaMessage.put("msgExt",extData);
        Map<String,Object> msgBody = new HashMap<>();
        msgBody.put("text",extData.get("msg"));
        athenaMessage.put("msgBody",msgBody);

        final AthenaMessageDTO athenaMessageDTO = JsonUtil.objectToJavaObject(athenaMessage, AthenaMessageDTO.class);
        // messageId is set only when the request has a message; conversationId and appCode are
        // always copied.
        Optional.ofNullable(req.getMessage()).ifPresent(message -> athenaMessageDTO.setMessageId(message.getMessageId()));
        athenaMessageDTO.setConversationId(req.getConversationId());
        athenaMessageDTO.setAppCode(req.getAssistantId());
        this.initEventInfo(athenaMessageDTO, event);

        // 设置asaCode
        this.analyzeAsaCode(athenaMessageDTO, event);
        // User and tenant fields are copied as they are; the token comes from iamUserToken and
        // lang from locale.
        event.setUserId(req.getUserId());
        event.setUserName(req.getUserName());
        event.setTenantId(req.getTenantId());
        event.setTenantName(req.getTenantName());
        event.setToken(req.getIamUserToken());
        event.setLang(req.getLocale());

        return event;
    }

    /**
     * 判断消息中的asaCode
     *
     * @param athenaMessageDTO param
     * @param event            event
     */
    public void analyzeAsaCode(AthenaMessageDTO athenaMessageDTO, AthenaMessageEvent event) {
        // 没有扩展信息时使用原先的asaCode
        if (Objects.isNull(athenaMessageDTO.getMsgExt())) {
            event.setAsaCode(athenaMessageDTO.getAsaCode());
            return;
        }
        // Order of precedence: a non-empty msgExt "asaCode", then a non-empty "assistantCode",
        // then the DTO's own asaCode. For example, {"asaCode":"","assistantCode":"B2"} yields
        // "B2".
        String asaCode = Optional.ofNullable(athenaMessageDTO.getMsgExt().get("asaCode"))
                .map(Object::toString)
                .filter(StringUtils::isNotEmpty)
                .orElseGet(() -> Optional.ofNullable(athenaMessageDTO.getMsgExt().get("assistantCode"))
                        .map(Object::toString)
                        .filter(StringUtils::isNotEmpty)
                        .orElse(athenaMessageDTO.getAsaCode()));
        event.setAsaCode(asaCode);
    }

    /**
     * Fills fixed defaults (answerResult 1, sendNana true), the trace id, body and ext, the ask
     * time, the question, the skill type and a long serial number.
     */
    private void initEventInfo(AthenaMessageDTO athenaMessageDTO, AthenaMessageEvent event) {
        event.setAnswerResult(1);
        event.setSendNana(true);
        // The trace id is read on the calling thread; sseChat calls handleEvent before runAsync,
        // so this is the request thread's trace.
        final String ptxId = TraceIdUtil.get();
        event.setPtxId(ptxId);
        event.setMsgBody(athenaMessageDTO.getMsgBody());
        event.setMsgExt(athenaMessageDTO.getMsgExt());
        // 获取当前时间
        event.setAskTime(LocalDateTime.now());
        Long generateSerialNo = UUIDUtil.getLongUuid();
        // The question is read from the event's msgBody, so msgBody must be set first.
        // MapUtils.getString yields null when the map is null or the key "text" is absent.
        String question = MapUtils.getString(event.getMsgBody(), "text");
        event.setQuestion(question);
        String skillType = MapUtils.getString(athenaMessageDTO.getMsgExt(), "agileDataSkillType");
        event.setSkillType(skillType);
        event.setGenerateSerialNo(generateSerialNo);
        // The serial number is logged so that one chat round can be traced across logs.
        log.info("agileData_mobile_generateSerialNo:{}", generateSerialNo);
    }

}
