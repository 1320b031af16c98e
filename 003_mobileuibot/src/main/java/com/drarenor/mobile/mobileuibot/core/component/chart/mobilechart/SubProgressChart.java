/*
 * Builds a sub-progress chart component and fills its entries from page data.
 * cardContentConvertComponent copies the title, title visibility, entries, routeVisible and
 * layoutStyle from a card content's setting, then calls handleComponentParam with that content's
 * path and schema. handleComponentParam runs the base handling and reads the bound value at that
 * path. A map, or the first row of a list, supplies each entry's value, keyed by the entry's
 * schema. It adds no buttons and leaves layoutStyle as set, and without a usable value the entries
 * get "0.5".
 */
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

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class SubProgressChart extends BaseMobileComponent {

    private static final long serialVersionUID = -2628763542627112620L;

    public static final String COMPONENT_TYPE = "CHART_SUBPROGRESS";

    private String title;

    private Boolean titleVisible = false;

    /**
     * Starts as true and is overwritten from the setting whenever one is parsed.
     */
    Boolean routeVisible = true;

    /**
     * The literal 1 matches LayoutStyleEnum.NEWLINE; unlike IndicatorChart, nothing here
     * recomputes it, so the setting's value is kept as given.
     */
    private Integer layoutStyle = 1;

    private DataSource dataSource;

    private List<ChartData> chartData;

    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data,PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // Runs after the base handling and before the lookup, matching the order in
        // IndicatorChart.
        super.resetCmptMultipleDataSourceData(cmptContext, executeContext, dataSource, data);
        // The result may be a map, a list of rows or anything else; each shape is handled below.
        Object value = UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        // Every fallback path sets each entry to "0.5"; an unset chartData is left unset.
        if (ObjectUtils.isEmpty(value)){
            setDefaultValue(this.chartData);
            return;
        }
        Map<String, Object> rawMap;
        if (value instanceof Map) {
            rawMap = JsonUtil.objectToJavaObject(value, new TypeReference<Map<String, Object>>() {});
        } else if (value instanceof List) {
            if (CollectionUtils.isEmpty((List<?>) value)) {
                setDefaultValue(this.chartData);
                return;
            }
            // Only the first row is used: for rows [{"pct":0.3},{"pct":0.8}] an entry with schema
            // "pct" gets "0.3".
            rawMap = JsonUtil.objectToJavaObject((List<?>) value, new TypeReference<List<Map<String, Object>>>() {}).get(0);
        } else {
            setDefaultValue(this.chartData);
            return;
        }
        // With no entries there is nothing to fill, and no defaults are applied.
        if (chartData == null) {
            return;
        }
        for (ChartData chart : chartData) {
            // String.valueOf turns a missing key into the text "null" rather than the "0.5"
            // default: row {"pct":0.3} with schema "done" gives "null".
            chart.setValue(String.valueOf(rawMap.get(chart.getSchema())));
        }
    }
    /**
     * Fills every entry with the fixed value "0.5"; a null list is left as it is.
     */
    public void setDefaultValue(List<ChartData> chartData) {
        if (chartData == null) {
            return;
        }
        chartData.forEach(chart->chart.setValue("0.5"));
    }

    /**
     * Returns a chart whose entries are already filled, because handleComponentParam runs before
     * returning.
     */
    public static BaseMobileComponent cardContentConvertComponent(Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        SubProgressChart subProgressChart = new SubProgressChart();
        subProgressChart.setComponentId(rawContent.getComponentId());
        Card.DesignerRawCard.Content.SubProgressChartObj subProgressChartObj = JsonUtil.objectToJavaObject(rawContent.getSetting(), Card.DesignerRawCard.Content.SubProgressChartObj.class);
        // If the setting does not parse, the defaults stay (routeVisible true, layoutStyle 1) and
        // chartData stays null, so nothing is filled.
        if (subProgressChartObj != null) {
            subProgressChart.setTitle(subProgressChartObj.getTitle());
            subProgressChart.setTitleVisible(subProgressChartObj.getTitleVisible());
            subProgressChart.setChartData(subProgressChartObj.getChartData());
            subProgressChart.setRouteVisible(subProgressChartObj.getRouteVisible());
            subProgressChart.setLayoutStyle(subProgressChartObj.getLayoutStyle());
        }
        // The content's full path and schema are passed on, so the lookup in handleComponentParam
        // reads this content's own data.
        subProgressChart.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return subProgressChart;
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
