/*
 * Contract for one pipeline step, naming its owning pipeline and its order.
 */
package com.drarenor.mobile.mobileuibot.pipeline;

/**
 * @Description: 流水线节点接口
 */
public interface PipelineNode<T> {

    void execute(Pipeline<T> pipeline, T t);

    Class<? extends Pipeline<T>> getPipeline();

    Integer getNodeOrder();

}
