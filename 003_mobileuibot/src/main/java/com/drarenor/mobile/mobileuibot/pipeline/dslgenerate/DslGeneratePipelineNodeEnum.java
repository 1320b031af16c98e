/*
 * Order numbers for the DSL-generation nodes, read through getNodeOrder. The factory attaches them
 * from highest to lowest.
 */
package com.drarenor.mobile.mobileuibot.pipeline.dslgenerate;

/**
 * DSL智能生成 流水线节点枚举类
 */
public enum DslGeneratePipelineNodeEnum {

    /**
     * 日志记录
     */
    LOG_RECORD(1),
    /**
     * 自定义Tab页面
     */
    CUSTOM_TABS_OBJECT(2),
    /**
     * 组内任务
     */
    TEAM_TASK(3),
    /**
     * 模拟场景
     */
    MOCK_SCENE(4),
    /**
     * 升级DSL
     */
    UPGRADE_DSL(5),
    ;

    private Integer order;

    DslGeneratePipelineNodeEnum(Integer order) {
        this.order = order;
    }

    public Integer getOrder() {
        return order;
    }
}
