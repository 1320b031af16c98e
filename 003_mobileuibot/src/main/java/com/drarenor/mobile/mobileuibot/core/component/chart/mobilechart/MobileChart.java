package com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.DataSource;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.fasterxml.jackson.core.type.TypeReference;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the mobile charts (bar, line, pie, radar, dashboard) share: chartData holds one entry per value
 * field, dataList the rows read at the component's path.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public abstract class MobileChart extends BaseMobileComponent {

    private static final long serialVersionUID = 1L;

    private String title;

    private Boolean titleVisible = false;

    /**
     * 类别（X 轴或扇区名称）所在的栏位
     */
    private String categorySchema;

    private DataSource dataSource;

    private List<ChartData> chartData = new ArrayList<>();

    private List<Map<String, Object>> dataList = new ArrayList<>();

    /**
     * Reads the rows at the component's path and schema: a list of rows, or a single row; anything
     * else leaves no rows.
     */
    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        super.resetCmptMultipleDataSourceData(cmptContext, executeContext, dataSource, data);
        Object value = UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        if (value instanceof List) {
            this.dataList = JsonUtil.objectToJavaObject(value, new TypeReference<List<Map<String, Object>>>() {});
        } else if (value instanceof Map) {
            this.dataList = Collections.singletonList(JsonUtil.objectToJavaObject(value, new TypeReference<Map<String, Object>>() {}));
        } else {
            this.dataList = new ArrayList<>();
        }
    }

    /**
     * Converts a designer card content into a chart of the given type: the setting holds the chart's
     * own fields (title, titleVisible, categorySchema, chartData).
     */
    protected static <C extends MobileChart> C convert(Class<C> type, Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        C chart = rawContent.getSetting() == null ? null : JsonUtil.objectToJavaObject(rawContent.getSetting(), type);
        if (chart == null) {
            chart = BeanUtils.instantiateClass(type);
        }
        chart.setComponentId(rawContent.getComponentId());
        chart.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return chart;
    }
}
