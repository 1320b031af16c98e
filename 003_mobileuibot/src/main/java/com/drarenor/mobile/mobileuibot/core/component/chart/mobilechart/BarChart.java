/*
 * Mobile bar chart component reporting the CHART_BAR type. Its static factory hands a raw card
 * content, the component context, the row data and the execute context to the inherited convert,
 * together with BarChart.class.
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
 * 移动端柱状图：chartData 中每一项为一个数值栏位，dataList 为取到的各行资料
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BarChart extends MobileChart {

    private static final long serialVersionUID = 35303258924783L;

    public static final String COMPONENT_TYPE = "CHART_BAR";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    public static BaseMobileComponent cardContentConvertComponent(Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // BarChart.class is passed to convert along with all the other arguments unchanged.
        return convert(BarChart.class, rawContent, cmptContext, data, executeContext, mobilePageRawData);
    }
}
