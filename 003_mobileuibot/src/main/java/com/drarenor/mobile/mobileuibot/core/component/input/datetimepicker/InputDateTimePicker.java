package com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Optional;

/**
 * 日期时间选择
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputDateTimePicker extends BaseInputMobileComponent {

    private static final long serialVersionUID = 761569544180487678L;

    public static final String COMPONENT_TYPE = "INPUT_DATETIME_PICKER";

    /**
     * 组件名称
     */
    private String title;

    /**
     * 选择器类型，InputDateTimePickerTypeEnum 的值
     */
    private Integer type = InputDateTimePickerTypeEnum.YEAR_MONTH_DATE_HOUR_MINUTE.getType();

    /**
     * 选中的日期时间
     */
    private InputDateTime datetimeValue;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Reads text such as "2024-05-01", "2024-05-01 08:30" or "08:30" into its parts; text in no
     * known form gives null.
     */
    static InputDateTime parse(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2}))?.*$").matcher(text.trim());
        if (m.matches()) {
            return new InputDateTime(Integer.valueOf(m.group(1)), Integer.valueOf(m.group(2)), Integer.valueOf(m.group(3)),
                    m.group(4) == null ? null : Integer.valueOf(m.group(4)), m.group(5) == null ? null : Integer.valueOf(m.group(5)));
        }
        m = java.util.regex.Pattern.compile("^(\\d{1,2}):(\\d{1,2})$").matcher(text.trim());
        if (m.matches()) {
            return new InputDateTime(null, null, null, Integer.valueOf(m.group(1)), Integer.valueOf(m.group(2)));
        }
        return null;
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
            this.datetimeValue = value instanceof Map ? JsonUtil.objectToJavaObject(value, InputDateTime.class) : parse(String.valueOf(value));
        }
    }

    /**
     * Converts a designer card content into this input: its id, label and editable state, then the
     * value from the row.
     */
    public static BaseMobileComponent cardContentConvertComponent(final Card.DesignerRawCard.Content rawContent, final ComponentContext cmptContext, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        InputDateTimePicker component = new InputDateTimePicker();
        component.setComponentId(rawContent.getComponentId());
        component.setTitle(rawContent.getLabel());
        component.setEnable(Optional.ofNullable(rawContent.getEditable()).orElse(false));
        component.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return component;
    }
}
