/*
 * Carries one chat question and its context as a mutable data object: caller identity, tenant,
 * language, scene and dataset lists, schema query, and an optional Spring SseEmitter for streaming
 * replies. Lombok generates accessors, equals, hashCode, toString, a no-argument constructor, a
 * constructor over every field in declaration order, and a builder class named
 * AthenaMessageEventBuilder.
 */
package com.drarenor.mobile.mobileuibot.agileData.sse.domain;

import com.drarenor.mobile.mobileuibot.agileData.sse.dto.ADEScencDTO;
import com.drarenor.mobile.mobileuibot.agileData.sse.dto.QuerySchemaReqDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

@Builder(builderClassName = "AthenaMessageEventBuilder", toBuilder = false)
@Getter
@ToString
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AthenaMessageEvent {

    /**
     * 请求体
     */
    private Map<String, Object> msgBody;

    private Map<String, Object> msgExt;

    private String userId;

    private String userName;

    private String token;

    private String tenantId;

    private String tenantName;

    private String lang;

    private String terminal;

    private LocalDateTime askTime;

    private String messageType;

    private String combinationQuestion;

    private Long generateSerialNo;

    private QuerySchemaReqDTO querySchemaReqDTO;

    private String question;

    private String version;

    private List<Map<String, Object>> scenes;

    private List<Map<String, Object>> targets;

    private List<Map<String, Object>> applicationList;

    private List<Map<String, Object>> metricList;

    private List<Map<String, Object>> datasetList;

    private String appCode;

    private String appName;

    private String goodsCode;

    /**
     * For primitive boolean fields with an is prefix, Lombok drops the prefix in accessors, giving
     * isCost() and setCost(). The builder method keeps the field name, isCost(...).
     */
    private boolean isCost;

    private boolean isSubscribe;

    private boolean isSendNana;

    private ADEScencDTO adeScencDTO;

    private String ptxId;

    private String questionUnderstand;

    private String sessionId;

    private boolean isDebug;

    private String method;

    private String asaCode;

    private List<Map<String, Object>> productLineInfo;

    private boolean undeletable;

    private String sourceCode;

    private String sourceName;

    private boolean isGetMessageInfo;

    private boolean isSseMessage;

    private String sseCallId;

    private SseEmitter sseEmitter;

    /**
     * This is a primitive, so it reads 0 when the builder or the no-argument constructor leaves it
     * unset.
     */
    private long getQuerySchemaTook;

    private Map<String, Object> historyData;


    /**
     * Boxed fields such as tokenSize, probe and exceedTokenThreshold stay null when unset, so
     * callers must check for null before unboxing them.
     */
    private Integer tokenSize;

    private Boolean exceedTokenThreshold;

    private Integer answerResult;

    private List<String> sentences;

    private String productVersion;

    private List<String> datasetIdList;

    private Boolean probe;

    private String conversationMode;

    private Boolean exceedSummarizeSize;

    private Map<String, Object> processStreamData;

    private Map<String, Object> orgOutPutSql;
    
    private String sseProductVersion;
    
    /**
     * 对话子技能标识
     */
    private String skillType;
    
    /**
     * 用户交互行为类型
     */
    private String action;

    /**
     * This method is private and returns the same instance without touching any field.
     */
    private AthenaMessageEvent init() {
        return this;
    }

}
