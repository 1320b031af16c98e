/*
 * Fetches an activity definition by activity code and page code, and maps it to a task page define
 * that carries the given execute context.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.analyzer;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsActivityDefinition;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTaskPageDefine;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 发起项目页面分析：按执行上下文的活动（tmActivityId、pageCode）取活动定义，转为任务页面定义并带上执行上下文。
 */
@Component
public class StartProjectPageAnalyzer {

    @Autowired
    private DrarenorKnowledgeMapsProxyService drarenorKnowledgeMapsProxyService;

    public PcUiBotTaskPageDefine analysis(PcUiBotExecuteContext executeContext) {
        // Only activity code and page code are sent; no token or tenant is added to this request.
        DrarenorAthenaApiRequest request = DrarenorAthenaApiRequest.builder()
                .bodyPayloadMap("activityCode", executeContext.getTmActivityId())
                .bodyPayloadMap("pageCode", executeContext.getPageCode())
                .build();
        KnowledgeMapsActivityDefinition definition = drarenorKnowledgeMapsProxyService.getActivityDefinitionWithoutTaskId(request);
        // Without a definition an empty page define is used, so a non-null result with its context
        // still comes back.
        PcUiBotTaskPageDefine pageDefine = definition == null ? new PcUiBotTaskPageDefine()
                : JsonUtil.objectToJavaObject(definition, PcUiBotTaskPageDefine.class);
        pageDefine.setExecuteContext(executeContext);
        return pageDefine;
    }
}
