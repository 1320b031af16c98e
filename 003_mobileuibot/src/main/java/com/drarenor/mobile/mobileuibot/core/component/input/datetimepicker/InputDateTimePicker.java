/*
 * Builds the mobile date-time picker input and fills its InputDateTime value from one of two
 * sources. Designer cards go through cardContentConvertComponent, which sets id, title and
 * editable state and then calls handleComponentParam to read the row value at the card's path and
 * schema. Table columns go through create, which reads the column's display text. Both paths turn
 * text into date and time parts with parse. Both mark the input required only when the mobile
 * rules carry a VALIDATE rule of type REQUIRED.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker;

import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleCategoryEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import java.util.List;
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

    /**
     * Type key that returnComponentType reports for this component.
     */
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
        // Date form: a four-digit year, then month and day of one or two digits split by '-' or
        // '/', then an optional time after a space or 'T'. The trailing .* lets any rest through
        // unread, so '2024/5/1T08:30:15' gives 2024, 5, 1, 8, 30 and drops the seconds.
        // '2024-05-01' leaves hour and minute null.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2}))?.*$").matcher(text.trim());
        if (m.matches()) {
            // Groups hold only one to four digits, so Integer.valueOf cannot fail here. No range
            // is checked, so '2024-13-40' yields month 13 and day 40.
            return new InputDateTime(Integer.valueOf(m.group(1)), Integer.valueOf(m.group(2)), Integer.valueOf(m.group(3)),
                    m.group(4) == null ? null : Integer.valueOf(m.group(4)), m.group(5) == null ? null : Integer.valueOf(m.group(5)));
        }
        // The time-only form must be the whole text: '08:30' gives hour 8 and minute 30 with null
        // date parts, while '08:30:00' matches neither pattern.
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
            // A Map is mapped field by field through JSON conversion. Anything else is turned to
            // text and parsed, so a non-null value in no known form replaces the held value with
            // null.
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
        // A missing editable flag counts as false, leaving the input disabled.
        component.setEnable(Optional.ofNullable(rawContent.getEditable()).orElse(false));
        // Called after the setters, so the base handling runs on a component whose id, title and
        // enable are already in place.
        component.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return component;
    }

    /**
     * A date-time picker for a table column, holding the row's value when it reads as a date-time;
     * required when the mobile rules hold a REQUIRED validation.
     */
    public static InputDateTimePicker create(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, List<Rule> mobileRuleList) {
        InputDateTimePicker input = new InputDateTimePicker();
        input.setTitle(column.getHeaderName());
        String value = column.getValueForDisplay(bizData);
        // Null or blank display text leaves datetimeValue unset, while other text that parse
        // cannot read sets it to null.
        if (value != null && !value.trim().isEmpty()) {
            input.setDatetimeValue(parse(value));
        }
        input.setPlaceholder(LocaleUtil.getMobileTextByKey(locale, "请选择"));
        input.setRequired(hasRequiredRule(mobileRuleList));
        return input;
    }

    private static boolean hasRequiredRule(List<Rule> mobileRuleList) {
        // True only for a non-null list holding a rule whose category equals VALIDATE and whose
        // type equals REQUIRED, both compared ignoring case. A null or empty list gives false.
        return mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType()));
    }
}
