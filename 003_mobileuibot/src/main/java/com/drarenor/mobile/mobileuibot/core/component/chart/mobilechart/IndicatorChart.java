/*
 * Builds an indicator chart component and fills its entries from page data.
 * cardContentConvertComponent copies the title, title visibility, entries and thousandthPlace from
 * a card content's setting, then calls handleComponentParam with that content's path and schema.
 * handleComponentParam runs the base handling, derives layoutStyle from slide, and reads the bound
 * value at that path. A map, or the first row of a list, supplies each entry's value, keyed by the
 * entry's schema. Entries whose setting holds a jump action also get a Button wrapping it, and
 * without a usable value the entries get "-1".
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.CommonRawDataParentType;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.DataSource;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotJumpAction;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.util.CollectionUtils;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class IndicatorChart extends BaseMobileComponent {

    private static final long serialVersionUID = -6054261048980053277L;

    public static final String COMPONENT_TYPE = "CHART_INDICATOR";

    private String title;

    private Boolean titleVisible = false;

    /**
     * Starts as true but is overwritten by cardContentConvertComponent whenever the setting parses
     * to an object.
     */
    Boolean thousandthPlace = true;

    /**
     * Holds a FontPositionEnum code, 1 (above) by default; nothing in this class changes it.
     */
    private Integer fontPosition = FontPositionEnum.FONT_ABOVE.getType();

    /**
     * Only input to layoutStyle: handleComponentParam turns true into LEVEL (2) and false or null
     * into NEWLINE (1).
     */
    private Boolean slide = false;

    private Integer layoutStyle = LayoutStyleEnum.NEWLINE.getType();

    private DataSource dataSource;

    /**
     * Each entry's schema is the key looked up in the bound row, and its value is stored back as a
     * string.
     */
    private List<ChartData> chartData;

    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data,PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // Recomputed on every call, so any layoutStyle set earlier is replaced;
        // BooleanUtils.isTrue treats a null slide as false.
        this.layoutStyle = BooleanUtils.isTrue(this.slide) ? LayoutStyleEnum.LEVEL.getType() : LayoutStyleEnum.NEWLINE.getType();
        super.resetCmptMultipleDataSourceData(cmptContext, executeContext, dataSource, data);
        // The result may be a map, a list of rows or anything else; each shape is handled below.
        Object value = UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        // Every fallback path sets each entry to "-1"; a null chartData is left as is.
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
            // Only the first row is used: for rows [{"amt":5},{"amt":9}] an entry with schema
            // "amt" gets "5".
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
            // String.valueOf turns a missing key into the text "null": for row {"amt":1200},
            // schema "amt" gives "1200" and schema "qty" gives "null".
            chart.setValue(String.valueOf(rawMap.get(chart.getSchema())));
            // Each entry must carry a non-null setting, because getAction is called on it without
            // a check.
            UiBotJumpAction uiBotJumpAction = chart.getSetting().getAction();
            if (ObjectUtils.isNotEmpty(uiBotJumpAction)) {
                Button button = new Button();
                UiBotAction uiBotAction = new UiBotAction();
                // The wrapper marks this as a jump button with an empty type, carrying the entry's
                // jump action unchanged.
                uiBotAction.setBtnType("jump");
                uiBotAction.setType("");
                uiBotAction.setJumpAction(uiBotJumpAction);
                button.setSubmitAction(uiBotAction);
                // The parent type is set on the shared cmptContext before the button is handled
                // and is not restored, so later entries and callers see ALONE_BUTTON.
                cmptContext.setCommonRawDataParentType(CommonRawDataParentType.ALONE_BUTTON.getValue());
                // The button is resolved against the same path, schema and data as the chart
                // itself.
                button.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
                chart.getSetting().setButton(button);
            }
        }
    }
    /**
     * Marks every entry as having no value; a null list is ignored.
     */
    public void setDefaultValue(List<ChartData> chartData) {
        if (chartData == null) {
            return;
        }
        chartData.forEach(chart->chart.setValue("-1"));
    }

    /**
     * Returns a chart whose entries are already filled, because handleComponentParam runs before
     * returning.
     */
    public static BaseMobileComponent cardContentConvertComponent(Card.DesignerRawCard.Content rawContent, ComponentContext cmptContext, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        IndicatorChart chartIndicator = new IndicatorChart();
        chartIndicator.setComponentId(rawContent.getComponentId());
        Card.DesignerRawCard.Content.IndicatorChartObj chartIndicatorObj = JsonUtil.objectToJavaObject(rawContent.getSetting(), Card.DesignerRawCard.Content.IndicatorChartObj.class);
        // If the setting does not parse, the field defaults stay and chartData stays null, so
        // handleComponentParam fills nothing.
        if (chartIndicatorObj != null) {
            chartIndicator.setTitle(chartIndicatorObj.getTitle());
            chartIndicator.setTitleVisible(chartIndicatorObj.getTitleVisible());
            chartIndicator.setChartData(chartIndicatorObj.getChartData());
            chartIndicator.setThousandthPlace(chartIndicatorObj.getThousandthPlace());
        }
        // fontPosition and slide are not copied from the setting, so slide stays false here and
        // layoutStyle ends as NEWLINE (1).
        chartIndicator.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return chartIndicator;
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }


}
