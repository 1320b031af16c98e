/*
 * Names a mobile chart as the pie type and builds one from a designer card content. The building
 * is done by MobileChart.convert: chart fields come from the content's setting or a blank
 * instance, the component id is copied, and the rows at the content's path become dataList.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 移动端饼图：chartData 中每一项为一个数值栏位，dataList 为取到的各行资料
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PieChart extends MobileChart {

    private static final long serialVersionUID = 20483547413428L;

    public static final String COMPONENT_TYPE = "CHART_PIE";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    public static BaseMobileComponent cardContentConvertComponent(Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // Passing PieChart.class makes convert create or deserialize a pie chart.
        return convert(PieChart.class, rawContent, cmptContext, data, executeContext, mobilePageRawData);
    }
}
