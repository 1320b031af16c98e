/*
 * Builds every pipeline at startup. Spring injects all PipelineNode beans and supplies the
 * application context. Then afterPropertiesSet groups the nodes by the pipeline class each one
 * names. It fetches that pipeline bean and attaches its nodes in order.
 */
package com.drarenor.mobile.mobileuibot.pipeline;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class PipelineFactory implements InitializingBean, ApplicationContextAware {

    private ApplicationContext appContext;

    @Autowired
    private List<PipelineNode> pipelineNodeList;

    private Map<Class<? extends Pipeline>, List<PipelineNode>> pipelineMap = new ConcurrentHashMap<Class<? extends Pipeline>, List<PipelineNode>>(8);

    @Override
    public void afterPropertiesSet() throws Exception {
        // The grouped result replaces the initial map. Pipeline classes that no node names get no
        // entry.
        pipelineMap = pipelineNodeList.stream().collect(Collectors.groupingBy(PipelineNode::getPipeline));
        pipelineMap.keySet().forEach(clazz -> {
            Pipeline pipeline = appContext.getBean(clazz);
            // Nodes are added from the highest nodeOrder to the lowest. DSL orders 1 to 5 are
            // added as 5, 4, 3, 2, 1. Equal orders keep injection order. A null order throws here.
            pipelineMap.get(clazz).stream().sorted(Comparator.comparing(PipelineNode::getNodeOrder, Comparator.reverseOrder()))
                    .forEach(pipeline::addPipelineNode);
        });
    }

    @Override
    public void setApplicationContext(@NotNull ApplicationContext applicationContext) throws BeansException {
        // Spring calls this before afterPropertiesSet, so appContext is set when grouping runs.
        this.appContext = applicationContext;
    }

    /**
     * 通过Class获取Pipeline
     * @param clazz
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T> Pipeline<T> getPipeline(Class<? extends Pipeline<T>> clazz) {
        return appContext.getBean(clazz);
    }
}
