/*
 * Contract for a pipeline that collects nodes and runs them on a value.
 */
package com.drarenor.mobile.mobileuibot.pipeline;

/**
 * @Description: 会执行的流水线接口
 */
public interface Pipeline<T> {

    void execute(T t);

    void addPipelineNode(PipelineNode<T> pipelineNode);

}
