/*
 * Builds the mobile numeric input, whose value is kept as text alongside a type, precision, unit,
 * an optional side button and a relation rule. Designer cards go through
 * cardContentConvertComponent, which sets id, title and editable state, then calls
 * handleComponentParam to read the row value at the card's path and schema. Table columns use the
 * column create overload, which takes the header and display value and sets required from the
 * mobile rules. Field-based screens use the two ParseFieldData overloads. The longer of these
 * builds on the shorter and sets button, text and required directly.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.numeric;

import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleCategoryEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import java.util.List;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRule;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.parser.ParseFieldData;
import java.util.ArrayList;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.rule.relation.RelationRule;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Optional;

/**
 * 数值输入
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputNumeric extends BaseInputMobileComponent {

    /**
     * Fixed serial version for Java serialization of this component.
     */
    private static final long serialVersionUID = 142453738504953913L;

    /**
     * Type key that returnComponentType reports for this component.
     */
    public static final String COMPONENT_TYPE = "INPUT_NUMERIC";

    /**
     * 组件名称
     */
    private String title;

    /**
     * 输入的数值
     */
    private String text;

    /**
     * 类型，InputNumericTypeEnum 的值
     */
    private Integer type = InputNumericTypeEnum.NUMBER.getValue();

    /**
     * 小数位数
     */
    private Integer precision;

    /**
     * 单位
     */
    private String unit;

    /**
     * 输入框旁的按钮
     */
    private Button button;

    /**
     * 与其他组件的联动规则
     */
    private RelationRule relationRule;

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
            // The raw value is turned to text with String.valueOf and kept as is, so a Double 1.5
            // becomes '1.5'. No rounding to precision and no unit is applied here.
            this.text = String.valueOf(value);
        }
    }

    /**
     * Converts a designer card content into this input: its id, label and editable state, then the
     * value from the row.
     */
    public static BaseMobileComponent cardContentConvertComponent(final Card.DesignerRawCard.Content rawContent, final ComponentContext cmptContext, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        InputNumeric component = new InputNumeric();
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
     * 校验规则
     */
    private List<ValidateRule> validateRuleList;

    /**
     * A numeric input for a table column: header as title, the row's value as text; required when
     * the mobile rules hold a REQUIRED validation.
     */
    public static InputNumeric create(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, List<Rule> mobileRuleList, ApiRequest apiRequest, Map<String, Object> variableMaps, LocaleService localeService) {
        InputNumeric input = new InputNumeric();
        input.setTitle(column.getHeaderName());
        // The display text may be null and is stored without a blank check.
        input.setText(column.getValueForDisplay(bizData));
        // The placeholder comes from the given LocaleService here, while the ParseFieldData
        // overloads use LocaleUtil.
        input.setPlaceholder(localeService.getLanguageValue(locale, "请输入"));
        input.setRequired(hasRequiredRule(mobileRuleList));
        return input;
    }

    /**
     * A numeric input titled with the field's label, with no value.
     */
    public static InputNumeric create(String locale, ParseFieldData fieldData, List<UiBotRule> uiBotRuleList) {
        // Leaves text and required unset, so the caller or the longer overload fills them.
        InputNumeric input = new InputNumeric();
        input.setTitle(fieldData.getLabel());
        input.setPlaceholder(LocaleUtil.getMobileTextByKey(locale, "请输入"));
        return input;
    }

    /**
     * A numeric input titled with the field's label, holding text, with a button beside it.
     */
    public static InputNumeric create(String locale, ParseFieldData fieldData, List<UiBotRule> uiBotRuleList, Button button, String text, boolean required) {
        // Starts from the three-argument overload so title and placeholder match it. It then sets
        // required from the flag given, not from any rule list.
        InputNumeric input = create(locale, fieldData, uiBotRuleList);
        input.setButton(button);
        input.setText(text);
        input.setRequired(required);
        return input;
    }

    private static boolean hasRequiredRule(List<Rule> mobileRuleList) {
        // True only for a non-null list with a rule of category VALIDATE and type REQUIRED, each
        // compared ignoring case.
        return mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType()));
    }
}
