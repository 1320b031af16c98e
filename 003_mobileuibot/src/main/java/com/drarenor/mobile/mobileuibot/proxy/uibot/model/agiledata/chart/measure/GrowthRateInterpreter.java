package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartValueField;
import java.util.List;
import java.util.Objects;

/**
 * 增长率: 一行数据中相邻两个值栏位之间的变化率
 */
public class GrowthRateInterpreter implements MeasurePresentInterpreter<GrowthRateMeasurePresent, GrowthRateInterpreterResult> {

    /**
     * The rate from the value field before applyToField to applyToField in one row:
     * (end - start) / |start|. Null when the field is not found, is the first one, or the start value is
     * missing or zero.
     */
    @Override
    public GrowthRateInterpreterResult interpret(JSONObject jsonData, List<AgileDataChartValueField> valueFields, GrowthRateMeasurePresent measurePresent) {
        if (null == jsonData || null == valueFields || null == measurePresent || null == measurePresent.getParams()) {
            return null;
        }
        String applyToField = measurePresent.getParams().getApplyToField();
        int endIndex = -1;
        for (int i = 0; i < valueFields.size(); i++) {
            if (Objects.equals(valueFields.get(i).getName(), applyToField)) {
                endIndex = i;
                break;
            }
        }
        if (endIndex < 1) {
            return null;
        }
        int startIndex = endIndex - 1;
        Double start = jsonData.getDouble(valueFields.get(startIndex).getName());
        Double end = jsonData.getDouble(applyToField);
        if (null == start || null == end || 0 == start) {
            return null;
        }
        return new GrowthRateInterpreterResult().setStartIndex(startIndex).setEndIndex(endIndex)
                .setDifferRate((end - start) / Math.abs(start));
    }
}
