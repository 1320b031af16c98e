/*
 * Lombok data holder for a designer data source: its key, the action and service it calls, and its
 * list of data processors.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot;

import java.util.List;
import lombok.Data;

/**
 * 设计器数据源
 */
@Data
public class UiBotDesignerDataSource {

    /**
     * 数据源在设计器中的键
     */
    private String dataSourceKeyInDesigner;
    private String actionId;
    private String serviceName;
    private List<DataProcessor> dataProcessors;

    /**
     * 数据加工单元
     */
    @Data
    public static class DataProcessor {
    }
}
