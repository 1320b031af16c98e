package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotBizFieldBase;
import java.util.HashMap;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Optional;

/**
 * 开窗单选
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputWindowSingleSelect extends BaseInputMobileComponent {

    private static final long serialVersionUID = 328401725680801111L;

    public static final String COMPONENT_TYPE = "INPUT_WINDOW_SINGLE_SELECT";

    /**
     * 组件名称
     */
    private String title;

    /**
     * 选中的值
     */
    private String text;

    /**
     * 开窗查询带的资料
     */
    private Map<String, Object> rawData;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Runs the base handling, then takes the value from the row data at the component's path and
     * schema; a missing value keeps what the component held.
     */
    @Override
    public void handleComponentParam(final ComponentContext cmptContext, final String mobilePath, final String schema, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        Object value = UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        if (value != null) {
            this.text = String.valueOf(value);
        }
    }

    /**
     * Converts a designer card content into this input: its id, label and editable state, then the
     * value from the row.
     */
    public static BaseMobileComponent cardContentConvertComponent(final Card.DesignerRawCard.Content rawContent, final ComponentContext cmptContext, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        InputWindowSingleSelect component = new InputWindowSingleSelect();
        component.setComponentId(rawContent.getComponentId());
        component.setTitle(rawContent.getLabel());
        component.setEnable(Optional.ofNullable(rawContent.getEditable()).orElse(false));
        component.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return component;
    }

    /**
     * A window select titled with the column's header, its text the row's value; rawData carries
     * the list url and execute context the window's data request uses.
     */
    public static InputWindowSingleSelect create(UiBotBizFieldBase column, Map<String, Object> bizData, String url, String locale, UiBotExecuteContext executeContext) {
        InputWindowSingleSelect select = new InputWindowSingleSelect();
        select.setTitle(column.getHeaderName());
        select.setSchema(column.getSchema());
        Object value = bizData == null ? null : bizData.get(column.getSchema());
        select.setText(value == null ? "" : String.valueOf(value));
        Map<String, Object> rawData = new HashMap<>();
        rawData.put("url", url);
        rawData.put("executeContext", executeContext);
        select.setRawData(rawData);
        return select;
    }
}
