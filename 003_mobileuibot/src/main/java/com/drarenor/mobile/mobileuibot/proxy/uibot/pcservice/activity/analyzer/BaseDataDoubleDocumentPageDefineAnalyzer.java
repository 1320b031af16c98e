/*
 * Loads an activity definition from the knowledge-map proxy and turns it into one or more
 * double-document page defines, each carrying the execute context it was requested for. The
 * request holds only the activity code and the page code.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.analyzer;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsActivityDefinition;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDoubleDocumentPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础资料双档（单头+单身）页面定义分析：按执行上下文的活动（作业编号 tmActivityId、pageCode）取定义，
 * 定义里有 pageDefines 列表时逐个转换，否则整个定义即一个页面定义。
 */
@Component
public class BaseDataDoubleDocumentPageDefineAnalyzer {

    @Autowired
    private DrarenorKnowledgeMapsProxyService drarenorKnowledgeMapsProxyService;

    public List<PcUiBotDoubleDocumentPageDefine> analysis(PcUiBotExecuteContext executeContext) {
        DrarenorAthenaApiRequest request = DrarenorAthenaApiRequest.builder()
                .bodyPayloadMap("activityCode", executeContext.getTmActivityId())
                .bodyPayloadMap("pageCode", executeContext.getPageCode())
                .build();
        KnowledgeMapsActivityDefinition definition = drarenorKnowledgeMapsProxyService.getActivityDefinitionWithoutTaskId(request);
        List<PcUiBotDoubleDocumentPageDefine> pageDefines = new ArrayList<>();
        // A missing definition gives an empty list, not null.
        if (definition == null) {
            return pageDefines;
        }
        Object defines = definition.get("pageDefines");
        // A pageDefines value that is a List expands to one define per element; any other value,
        // absence included, makes the whole definition one define. For example, a pageDefines list
        // of 2 entries gives 2 defines.
        if (defines instanceof List) {
            for (Object define : (List<?>) defines) {
                pageDefines.add(JsonUtil.objectToJavaObject(define, PcUiBotDoubleDocumentPageDefine.class));
            }
        } else {
            pageDefines.add(JsonUtil.objectToJavaObject(definition, PcUiBotDoubleDocumentPageDefine.class));
        }
        // The context is set after conversion, so every define, however it was built, points to
        // the same context object.
        pageDefines.forEach(pageDefine -> pageDefine.setExecuteContext(executeContext));
        return pageDefines;
    }
}
