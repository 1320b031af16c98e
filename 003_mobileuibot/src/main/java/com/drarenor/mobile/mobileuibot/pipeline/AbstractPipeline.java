package com.drarenor.mobile.mobileuibot.pipeline;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 流水线: 依次执行其节点 (chain of responsibility)
 */
public abstract class AbstractPipeline <T> implements Pipeline<T> {

    /**
     * 节点链: the head runs first. PipelineFactory adds nodes highest order first and each is put at
     * the head, so the node with the lowest order runs first and hands on to the next.
     */
    private final List<PipelineNode<T>> nodes = new CopyOnWriteArrayList<>();

    @Override
    public void addPipelineNode(PipelineNode<T> pipelineNode) {
        nodes.add(0, pipelineNode);
    }

    @Override
    public void execute(T t) {
        new Chain(0).execute(t);
    }

    /**
     * The rest of the pipeline from one node on: a node calls execute on it to run the nodes after
     * itself.
     */
    private class Chain implements Pipeline<T> {

        private final int index;

        private Chain(int index) {
            this.index = index;
        }

        @Override
        public void execute(T t) {
            if (index < nodes.size()) {
                nodes.get(index).execute(new Chain(index + 1), t);
            }
        }

        @Override
        public void addPipelineNode(PipelineNode<T> pipelineNode) {
            AbstractPipeline.this.addPipelineNode(pipelineNode);
        }
    }
}
