/*
 * Turns the rows and render setting of an intermediate data item into lists of chart series, with
 * one static builder each for line, bar, mixed and pie charts. Each builder reads the points
 * (category fields), values (measure fields) and page rows from the item. It then walks them in
 * nested loops, creating series and filling their data lists with per-row entries. Colors come
 * from the category palette by an index, and mark lines come from the ChartMarkLine builders. Bar
 * charts may also get growth-rate labels. The valueFields list serves only the mixed builder,
 * which first groups fields into series and then fills them.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.core.component.chart.ChartTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartelement.markline.ChartMarkLine;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle.ChartColorPalette;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle.ChartElementStyle;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDataItem;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartPointField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartValueField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.ChartRenderSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.GrowthRateInterpreter;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.GrowthRateInterpreterResult;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.GrowthRateMeasurePresent;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.MeasurePresent;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure.MeasurePresetnFormulationIdEnum;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Accessors(chain = true)
public class ChartSeries<T extends ChartData> implements Serializable {

    private static final long serialVersionUID = -7824082283273768445L;

    /**
     * Value fields this series renders. Only buildMixedChartSeries fills it, and it reads the list
     * back in its second pass. Both Jackson and fastjson leave it out of the output.
     */
    @Setter
    @JsonIgnore
    @JSONField(serialize = false, deserialize = false)
    private List<AgileDataChartValueField> valueFields = new ArrayList<>(2);

    private String type;

    private String name;

    /**
     * Entries in the order they were added. The add methods append to this list, so it must not be
     * set to null.
     */
    private List<T> data = new ArrayList<>();

    /**
     * Explicit names fix the JSON key to xAxisIndex for both serializers, rather than a name
     * derived from the getter. The yAxisIndex field below works the same way.
     */
    @JSONField(name = "xAxisIndex")
    @JsonProperty("xAxisIndex")
    private Integer xAxisIndex;

    @JSONField(name = "yAxisIndex")
    @JsonProperty("yAxisIndex")
    private Integer yAxisIndex;

    private ChartMarkLine markLine;

    private ChartElementStyle lineStyle;

    public void setLineStyle(ChartElementStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void addData(T chartData) {
        this.data.add(chartData);
    }

    /**
     * Appends every element in order; a null argument throws from addAll.
     */
    public void addDataAll(List<T> chartData) {
        this.data.addAll(chartData);
    }

    /**
     * Called by the mixed builder when a bar-type field joins an existing bar-type series.
     */
    public void addValueField(AgileDataChartValueField valueField) {
        this.valueFields.add(valueField);
    }

    /**
     * 创建折线图的ChartSeries列表
     *
     * @param intermediateDataItem 中间数据对象
     * @param chartTypeEnum        图表类型
     * @return 前端折线图需要的Series列表
     */
    public static List<ChartSeries<RectangleCoordinateChartData>> buildLineChartSeries(String locale, AgileDataIntermediateDataItem intermediateDataItem, ChartTypeEnum chartTypeEnum) {

        // Builds one series per point-value pair, so 2 points and 3 values give 6 series. Each
        // series holds one entry per row, and each entry's y list has exactly one value.
        ChartRenderSetting chartRenderSetting = intermediateDataItem.getChartRenderSetting();

        List<AgileDataChartPointField> points = chartRenderSetting.getPoints();
        List<AgileDataChartValueField> values = chartRenderSetting.getValues();
        List<JSONObject> pageData = intermediateDataItem.getPageData();

        List<ChartSeries<RectangleCoordinateChartData>> dataSeries = new ArrayList<>();

        // 如果有多个点，按照点进行分组显示
        int colorIdx = 0;
        // colorIdx keeps rising across points. In the example above the series get indexes 0 to 5,
        // while the palette size passed stays 3.
        for (int i = 0; i < points.size(); i++) {
            AgileDataChartPointField pointField = points.get(i);
            for (int j = 0; j < values.size(); j++) {
                AgileDataChartValueField valueField = values.get(j);
                String lineColor = ChartColorPalette.getColorFromCategoryPalette(colorIdx, values.size());
                // 折线图的线与点颜色相同
                String dataColor = lineColor;

                ChartSeries<RectangleCoordinateChartData> series = new ChartSeries<>();
                series.setName(valueField.getTitle());
                // The x axis is the point's position in the list; the y axis is the value field's
                // group.
                series.setXAxisIndex(i);
                series.setYAxisIndex(valueField.getGroup());
                // The type comes from the enum passed in, so this builder serves whatever
                // rectangle chart type the caller gives.
                series.setType(chartTypeEnum.getType());

                ChartElementStyle lineStyle = new ChartElementStyle().setColor(lineColor);
                series.setLineStyle(lineStyle);

                // Each series gets its own mark line, built from the whole item rather than from
                // this value field.
                series.setMarkLine(ChartMarkLine.buildLineChartMarkLine(intermediateDataItem));

                for (JSONObject pageDatum : pageData) {
                    List<OneDimensionalChartData> oneDimDataList = new ArrayList<>();
                    // getDoubleValue yields 0 when the row lacks the field, so a missing value
                    // plots as zero. The label is built from that same number.
                    OneDimensionalChartData oneDimData = new OneDimensionalChartData()
                            .setValue(pageDatum.getDoubleValue(valueField.getName()))
                            .setLabel(intermediateDataItem.getLabelWithValueField(locale, valueField, pageDatum.getDoubleValue(valueField.getName())))
                            .setShowLabel(false)
                            .setDimensionData(valueField.getDimensionData(pageDatum))
                            .setMeasurementData(valueField.getMeasurementData(pageDatum));
                    oneDimData.setColor(dataColor);

                    oneDimDataList.add(oneDimData);
                    RectangleCoordinateChartData data = new RectangleCoordinateChartData()
                            .setX(pageDatum.getString(pointField.getName()))
                            .setY(oneDimDataList);
                    series.addData(data);
                }
                dataSeries.add(series);
                colorIdx++;
            }
        }

        return dataSeries;
    }

    /**
     * 创建条形图的ChartSeries列表
     *
     * @param intermediateDataItem 中间数据对象
     * @param chartTypeEnum        图表类型
     * @return 前端条形图需要的Series列表
     */
    public static List<ChartSeries<RectangleCoordinateChartData>> buildBarChartSeries(String locale, AgileDataIntermediateDataItem intermediateDataItem, ChartTypeEnum chartTypeEnum) {

        // Builds one series per point. Each row becomes one category entry whose y list holds a
        // bar per value field, so all fields share the series instead of each getting its own.
        ChartRenderSetting chartRenderSetting = intermediateDataItem.getChartRenderSetting();

        // 衡量指标分组
        List<AgileDataChartPointField> points = chartRenderSetting.getPoints();
        List<AgileDataChartValueField> values = chartRenderSetting.getValues();
        List<JSONObject> pageData = intermediateDataItem.getPageData();
        // Measure presents grouped by formulation id, in first-seen order. It stays null when the
        // setting has none, and the growth-rate check below treats null as empty.
        Map<String, List<MeasurePresent>> formulationIdGroupedMap = null;
        if (null != chartRenderSetting.getMeasurePresents()) {
            formulationIdGroupedMap = chartRenderSetting.getMeasurePresents()
                    .stream().collect(Collectors.groupingBy(mp -> mp.getFormulationId(), LinkedHashMap::new, Collectors.toCollection(ArrayList::new)));
        }
        List<ChartSeries<RectangleCoordinateChartData>> dataSeries = new ArrayList<>();

        for (int i = 0; i < points.size(); i++) {
            AgileDataChartPointField pointField = points.get(i);
            ChartSeries<RectangleCoordinateChartData> series = new ChartSeries<>();

            // Maps field name to color and is handed to the mark line builder. Every row writes
            // the same pairs, and the map stays empty when there are no rows.
            Map<String, String> valueFieldColorMap = new HashMap<>(values.size());

            for (JSONObject pageDatum : pageData) {
                // Reset for each row, so a field's color depends only on its position in values.
                // Field 0 always gets index 0, field 1 gets index 1, and so on.
                int colorIdx = 0;

                RectangleCoordinateChartData chartData = new RectangleCoordinateChartData();
                // Added before it is filled. The later setters act on this same object, so the
                // series sees the y list and the growth-rate label.
                series.addData(chartData);

                // X轴为点切割指标
                chartData.setX(pageDatum.getString(pointField.getName()));
                List<OneDimensionalChartData> oneDimDataList = new ArrayList<>();
                chartData.setY(oneDimDataList);

                for (AgileDataChartValueField valueField : values) {
                    String dataColor = ChartColorPalette.getColorFromCategoryPalette(colorIdx, values.size());
                    colorIdx++;
                    valueFieldColorMap.put(valueField.getName(), dataColor);
                    OneDimensionalChartData oneDimData = new OneDimensionalChartData()
                            .setValue(pageDatum.getDoubleValue(valueField.getName()))
                            .setLabel(intermediateDataItem.getLabelWithValueField(locale, valueField, pageDatum.getDoubleValue(valueField.getName())))
                            .setShowLabel(false)
                            .setYAxisIndex(valueField.getGroup())
                            .setDimensionData(valueField.getDimensionData(pageDatum))
                            .setMeasurementData(valueField.getMeasurementData(pageDatum));

                    oneDimData.setName(valueField.getTitle());
                    oneDimData.setColor(dataColor);

                    oneDimDataList.add(oneDimData);
                }


                // Growth-rate labels are added only when at least one present has the growth-rate
                // formulation id. The label object is attached to the row even if no item is
                // produced.
                if (!CollectionUtils.isEmpty(formulationIdGroupedMap) && formulationIdGroupedMap.containsKey(MeasurePresetnFormulationIdEnum.GROWTH_RATE.getValue())) {
                    YDifferLabel yDifferLabel = new YDifferLabel();
                    chartData.setYDifferLabel(yDifferLabel);
                    GrowthRateInterpreter growthRateInterpreter = new GrowthRateInterpreter();
                    List<MeasurePresent> measurePresents = formulationIdGroupedMap.get(MeasurePresetnFormulationIdEnum.GROWTH_RATE.getValue());

                    measurePresents.forEach(mp -> {
                        // Entries grouped under the growth-rate id are cast to
                        // GrowthRateMeasurePresent, so any other type there throws. Each is
                        // interpreted against this row and all value fields, and a null result
                        // adds no item.
                        GrowthRateInterpreterResult result = growthRateInterpreter.interpret(pageDatum, values, (GrowthRateMeasurePresent) mp);

                        if (null != result) {
                            YDifferLabelDataItem yDifferLabelDataItem = new YDifferLabelDataItem(mp.getFormat())
                                    .setDifferRate(result.getDifferRate())
                                    .setStartIndex(result.getStartIndex())
                                    .setEndIndex(result.getEndIndex());
                            yDifferLabel.addYDifferLabelDataItem(yDifferLabelDataItem);
                        }
                    });
                }

            }
            // Name and series-level yAxisIndex stay unset here. The mark line builder receives the
            // field color map built above.
            series.setXAxisIndex(i);
            series.setType(chartTypeEnum.getType());
            series.setMarkLine(ChartMarkLine.buildBarChartMarkLine(intermediateDataItem, valueFieldColorMap));
            dataSeries.add(series);
        }

        return dataSeries;
    }

    /**
     * 创建混合图的ChartSeries列表
     *
     * @param intermediateDataItem 中间数据集合
     * @param chartTypeEnum        图表类型
     * @return 前端混合图需要的Series列表
     */
    public static List<ChartSeries<RectangleCoordinateChartData>> buildMixedChartSeries(String locale, AgileDataIntermediateDataItem intermediateDataItem, ChartTypeEnum chartTypeEnum) {

        // Works in two passes: value fields are first grouped into series, then every series is
        // filled with one entry per row for each point.
        ChartRenderSetting chartRenderSetting = intermediateDataItem.getChartRenderSetting();

        List<AgileDataChartPointField> points = chartRenderSetting.getPoints();
        List<AgileDataChartValueField> values = chartRenderSetting.getValues();
        Map<Integer, List<AgileDataChartValueField>> groupedValueFields = intermediateDataItem.getGroupedValueFields();
        List<JSONObject> pageData = intermediateDataItem.getPageData();

        // 设置值轴的颜色
        for (int i = 0; i < values.size(); i++) {
            // The color index is the field's position in values. It is stored on the shared field
            // objects, so a field keeps one color in whatever series it lands in, and the value
            // persists after this call.
            AgileDataChartValueField valueField = values.get(i);
            valueField.setColorIdx(i);
        }

        // 针对bar与line进行分组
        List<ChartSeries<RectangleCoordinateChartData>> dataSeries = new ArrayList<>();

        // 是否存在bar类型series（一个series可能有多个ValueField）
        boolean hasBarTypeSeries = false;

        // Groups are walked in the key order of the map that getGroupedValueFields returns, and
        // fields in list order within each group.
        for (Integer groupNo : groupedValueFields.keySet()) {
            List<AgileDataChartValueField> valueFields = groupedValueFields.get(groupNo);
            for (int i = 0; i < valueFields.size(); i++) {
                AgileDataChartValueField currentValueField = valueFields.get(i);
                String currentChartType = currentValueField.getChartType();
                // 当存在bar类型的series时，并且当前值轴字段也是bar或者bar-line类型
                if (hasBarTypeSeries && (ChartTypeEnum.BAR.getType().equalsIgnoreCase(currentChartType) || ChartTypeEnum.LINE_BAR.getType().equalsIgnoreCase(currentChartType))) {
                    // hasBarTypeSeries reflects only the most recently created series. So fields
                    // bar, bar, line give one bar series holding two fields plus one line series.
                    // The exception cannot fire, because the flag is set only right after a
                    // bar-type series is added.
                    ChartSeries<RectangleCoordinateChartData> barSeries = dataSeries.stream().filter(s -> s.getType().equals(ChartTypeEnum.BAR.getType()) || s.getType().equals(ChartTypeEnum.LINE_BAR.getType())).findFirst().orElseThrow(() -> new ServiceException("bar type series lost..."));
                    barSeries.addValueField(currentValueField);
                } else {
                    ChartSeries<RectangleCoordinateChartData> series = new ChartSeries<>();
                    // Only non-bar series get a series-level Y axis. Bar series may mix fields
                    // from several groups, so their axis is set on each entry in the second pass.
                    if (!ChartTypeEnum.BAR.getType().equals(currentChartType) && !ChartTypeEnum.LINE_BAR.getType().equals(currentChartType)) {
                        series.setYAxisIndex(groupNo);
                    }
                    series.setType(currentChartType);
                    series.addValueField(currentValueField);
                    dataSeries.add(series);
                    hasBarTypeSeries = ChartTypeEnum.BAR.getType().equals(currentChartType) || ChartTypeEnum.LINE_BAR.getType().equals(currentChartType);
                }
            }
        }

        // Series are not split by point. With 2 points and 3 rows, each series ends up with 6
        // entries, and no series xAxisIndex is set.
        for (int i = 0; i < points.size(); i++) {
            AgileDataChartPointField pointField = points.get(i);

            // Reset for each point. After the row loop these hold the color of the last field of
            // the last row, and they stay empty if there are no rows.
            String lineColor = "";
            String dataColor = "";

            for (int j = 0; j < dataSeries.size(); j++) {
                ChartSeries<RectangleCoordinateChartData> series = dataSeries.get(j);
                boolean specifiedChartTypeIsBar = false;

                // 如果是bar类型，需要在数据上设置Y轴的index
                if (Objects.equals(ChartTypeEnum.BAR.getType(), series.getType()) || Objects.equals(ChartTypeEnum.LINE_BAR.getType(), series.getType())) {
                    specifiedChartTypeIsBar = true;
                }

                for (JSONObject pageDatum : pageData) {
                    List<AgileDataChartValueField> valueFields = series.getValueFields();
                    List<OneDimensionalChartData> oneDimDataList = new ArrayList<>();
                    // One entry per field the series owns, so a merged bar series yields several
                    // bars per row.
                    for (int k = 0; k < valueFields.size(); k++) {
                        AgileDataChartValueField valueField = valueFields.get(k);
                        int colorIdx = valueField.getColorIdx();

                        OneDimensionalChartData oneDimData = new OneDimensionalChartData()
                                .setValue(pageDatum.getDoubleValue(valueField.getName()))
                                .setLabel(intermediateDataItem.getLabelWithValueField(locale, valueField, pageDatum.getDoubleValue(valueField.getName())))
                                .setShowLabel(false)
                                .setDimensionData(valueField.getDimensionData(pageDatum))
                                .setMeasurementData(valueField.getMeasurementData(pageDatum));

                        if (specifiedChartTypeIsBar) {
                            oneDimData.setYAxisIndex(valueField.getGroup());
                        }

                        // 通过ValueField的索引号获取颜色，从而保证同一个ValueField在不同的Series上颜色是相同的。
                        lineColor = ChartColorPalette.getColorFromCategoryPalette(colorIdx, values.size());
                        // 折线图的颜色与点一致
                        dataColor = ChartColorPalette.getColorFromCategoryPalette(colorIdx, values.size());

                        oneDimData.setName(valueField.getTitle());
                        oneDimData.setColor(dataColor);
                        oneDimDataList.add(oneDimData);
                    }
                    RectangleCoordinateChartData data = new RectangleCoordinateChartData().setX(pageDatum.getString(pointField.getName())).setY(oneDimDataList);
                    series.addData(data);
                }
                // Only plain line series get a line style, using lineColor as the loop above left
                // it; the style is set again for each point.
                if (Objects.equals(ChartTypeEnum.LINE.getType(), series.getType())) {
                    series.setLineStyle(new ChartElementStyle().setColor(lineColor));
                }
            }
        }

        return dataSeries;
    }

    /**
     * 创建饼图的ChartSeries列表
     *
     * @param intermediateDataItem 中间数据集合
     * @return 前端饼图需要的Series列表
     */
    public static List<ChartSeries<PieChartData>> buildPieChartSeries(String locale, AgileDataIntermediateDataItem intermediateDataItem) {

        // Builds one series per point-value pair. Each series is a whole pie whose slices are the
        // rows.
        ChartRenderSetting chartRenderSetting = intermediateDataItem.getChartRenderSetting();

        List<AgileDataChartPointField> points = chartRenderSetting.getPoints();
        List<AgileDataChartValueField> values = chartRenderSetting.getValues();
        List<JSONObject> pageData = intermediateDataItem.getPageData();

        List<ChartSeries<PieChartData>> dataSeries = new ArrayList<>();

        // 多个指标分多个图
        for (int i = 0; i < points.size(); i++) {
            for (int j = 0; j < values.size(); j++) {
                AgileDataChartPointField pointField = points.get(i);
                AgileDataChartValueField valueField = values.get(j);

                ChartSeries<PieChartData> series = new ChartSeries<>();
                series.setName(valueField.getTitle());

                for (int k = 0; k < pageData.size(); k++) {
                    JSONObject pageDatum = pageData.get(k);

                    PieChartData data = new PieChartData()
                            .setValue(pageDatum.getDoubleValue(valueField.getName()))
                            .setLabel(pageDatum.getString(pointField.getName()))
                            .setShowLabel(true)
                            .setDimensionData(valueField.getDimensionData(pageDatum))
                            .setMeasurementData(valueField.getMeasurementData(pageDatum));
                    // Slice colors follow row position, not the field. With 4 rows, every series
                    // uses indexes 0 to 3 with palette size 4.
                    data.setColor(ChartColorPalette.getColorFromCategoryPalette(k, pageData.size()));
                    series.addData(data);
                }
                dataSeries.add(series);
            }
        }

        return dataSeries;
    }

}
