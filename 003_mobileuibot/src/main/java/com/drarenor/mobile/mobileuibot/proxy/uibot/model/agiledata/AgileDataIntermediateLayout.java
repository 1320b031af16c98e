/*
 * Holds one layout returned for an agile-data view (its items, conclusion text, render graph and
 * dynamic layouts) and prepares them for display. init() must run before sortedDataItems is read,
 * because only sort() fills that field. sort() orders the items by their position in the first
 * GRIDSTER layout, and checkChartType() then rewrites chart types on the items. Lombok @Data
 * supplies the accessors, and the derived sorted list is kept out of both Jackson and fastjson
 * serialization.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.core.component.chart.ChartTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.ChartRenderSetting;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Data;

import org.springframework.util.CollectionUtils;

@Data
public class AgileDataIntermediateLayout implements Serializable {

    private static final long serialVersionUID = 1719944742293640765L;

    private String type;
    private String generateTime;
    private List<AgileDataIntermediateDataItem> data;
    private String dataConclusion;
    private AgileDataRenderGraph renderGraph;
    private List<WebDynamicLayout> dynamicLayout;

    /**
     * 按 dynamicLayout 条目顺序排序后的 data 集合
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private List<AgileDataIntermediateDataItem> sortedDataItems;

    /**
     * Sorting and chart-type correction are independent. checkChartType walks the original data
     * list and changes the item objects themselves, and sortedDataItems holds those same objects,
     * so the correction also shows through the sorted list.
     */
    public void init() {
        // 排序
        this.sort();

        checkChartType();
    }

    /**
     * 排序：
     * 根据 Layout 中的排序进行item排序
     */
    private void sort() {
        // 防御
        if (CollectionUtil.isEmpty(data)) {
            // Null or empty data yields an immutable empty list, so sortedDataItems is never null
            // after init.
            sortedDataItems = Collections.emptyList();
            return;
        }

        if (CollectionUtil.isEmpty(dynamicLayout)) {
            sortedDataItems = data;
            return;
        }

        // Only the first layout entry decides the order; any further entries are ignored here.
        WebDynamicLayout dynamicLayout = this.dynamicLayout.get(0);

        // 确保是网格布局，不是则直接返回
        if (!Objects.equals(dynamicLayout.getType(), "GRIDSTER")) {
            sortedDataItems = data;
            return;
        }

        // 确保存在网格信息，不存在则直接返回
        if (CollectionUtil.isEmpty(dynamicLayout.getItems())) {
            sortedDataItems = data;
            return;
        }

        // 按照网格布局中每个数据项的位置进行排序
        List<String> dashboardLayoutBizIds = dynamicLayout
            .getItems()
            .stream()
            .sorted((o1, o2) -> {
                // Row-major order: a smaller y comes first, and ties are broken by x. Example:
                // C(x0,y0), B(x2,y0), A(x0,y1) sort as C, B, A.
                Integer x1 = o1.getX();
                Integer y1 = o1.getY();
                Integer x2 = o2.getX();
                Integer y2 = o2.getY();
                // 先按 y 排序，如果相同则按 x 排序
                if (Objects.equals(y1, y2)) {
                    return x1.compareTo(x2);
                } else {
                    return y1.compareTo(y2);
                }
            })
            .map(WebGridsterLayoutDashboard::getId)
            .collect(Collectors.toList());
        // Keyed by bizDataId, which must equal the grid item id to be placed. Two data items with
        // the same bizDataId make Collectors.toMap throw IllegalStateException.
        Map<String, AgileDataIntermediateDataItem> mappedDataItem = data
            .stream()
            .collect(Collectors.toMap(AgileDataIntermediateDataItem::getBizDataId, dataItem -> dataItem));

        List<AgileDataIntermediateDataItem> sortedItems = new ArrayList<>(data.size());

        // Data items absent from the grid are dropped, and grid ids with no matching item are
        // skipped, so the result can be shorter than data.
        dashboardLayoutBizIds.forEach(bizId -> {
            if (mappedDataItem.containsKey(bizId)) {
                sortedItems.add(mappedDataItem.get(bizId));
            }
        });

        // If no grid id matched any item, the original data order is kept rather than showing
        // nothing.
        sortedDataItems = CollectionUtils.isEmpty(sortedItems) ? data : sortedItems;
    }

    /**
     * 纠正图表类型
     */
    private void checkChartType() {
        // Only items whose show category is CHART are touched; all others keep their settings.
        if (data == null) {
            return;
        }
        for (AgileDataIntermediateDataItem datum : data) {
            if (Objects.equals(AgileDataShowCategoryEnum.CHART.getValue(), datum.getShowCategory())) {
                ChartRenderSetting chartRenderSetting = datum.getChartRenderSetting();

                // A scatter or bubble item is skipped, and the items after it are still checked.
                if (ChartTypeEnum.SCATTER.getType().equals(chartRenderSetting.getChartType()) ||
                    ChartTypeEnum.BUBBLE.getType().equals(chartRenderSetting.getChartType())) {
                    // 散点图和气泡图直接跳过
                    continue;
                }

                // 判断所有数据都是 ChartTypeEnum.LINE
                boolean isAllLine = chartRenderSetting.getValues().stream()
                        .allMatch(value -> Objects.equals(ChartTypeEnum.LINE.getType(), value.getChartType()));
                // allMatch is true for an empty values list, so a chart with no value series is
                // also set to LINE. Otherwise the chart type is left unchanged.
                if (isAllLine) {
                    // 纠正为 LINE
                    chartRenderSetting.setChartType(
                            ChartTypeEnum.LINE.getType()
                    );
                }
            }
        }
    }
}
