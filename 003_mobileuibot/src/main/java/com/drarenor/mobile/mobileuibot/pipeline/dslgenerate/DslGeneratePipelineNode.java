/*
 * Base for DSL-generation nodes. Every subclass bean is grouped into DslGeneratePipeline, and its
 * order comes from the enum constant the subclass returns.
 */
package com.drarenor.mobile.mobileuibot.pipeline.dslgenerate;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.pipeline.Pipeline;
import com.drarenor.mobile.mobileuibot.pipeline.PipelineNode;

/**
 * DSL智能生成 流水线节点
 */
public abstract class DslGeneratePipelineNode implements PipelineNode<ApiResponse> {

    /**
     * 流水线节点执行
     * @param pipeline
     * @param response
     */
    public abstract void execute(Pipeline<ApiResponse> pipeline, ApiResponse response);

    /**
     * 指定节点所在的流水线
     * @return
     */
    public Class<? extends Pipeline<ApiResponse>> getPipeline() {
        // PipelineFactory groups by this value, so no subclass can join another pipeline unless it
        // overrides this.
        return DslGeneratePipeline.class;
    }

    /**
     * 获取流水线节点枚举
     * @return
     */
    public abstract DslGeneratePipelineNodeEnum getDslGeneratePipelineNodeEnum();

    /**
     * 指定流水线节点的顺序
     * @return
     */
    public Integer getNodeOrder() {
        // LOG_RECORD yields 1. A null enum from a subclass makes this throw.
        return getDslGeneratePipelineNodeEnum().getOrder();
    }
}
