/*
 * Builds the mobile single-line text input with a title, text and input type. The three-argument
 * create is the base factory. The table-column create builds on it and adds schema, placeholder, a
 * required flag from the mobile rules and an error message. Designer cards go through
 * cardContentConvertComponent, which sets id, title and editable state, then calls
 * handleComponentParam to read the text at the card's path and schema.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.singletext;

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
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Optional;

/**
 * 单行文本输入
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputSingleText extends BaseInputMobileComponent {

    /**
     * Fixed serial version for Java serialization of this component.
     */
    private static final long serialVersionUID = 468226604658683953L;

    /**
     * Type key that returnComponentType reports for this component.
     */
    public static final String COMPONENT_TYPE = "INPUT_SINGLE_TEXT";

    /**
     * 组件名称
     */
    private String title;

    /**
     * 输入的文本
     */
    private String text;

    /**
     * 输入类型，InputTypeEnum 的值
     */
    private String inputType;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 显示一段文字的单行文本，enable 为是否可编辑
     */
    public static InputSingleText create(String title, String text, boolean enable) {
        // Sets only title, text and enable, so placeholder, schema and required stay unset.
        InputSingleText inputSingleText = new InputSingleText();
        inputSingleText.setTitle(title);
        inputSingleText.setText(text);
        inputSingleText.setEnable(enable);
        return inputSingleText;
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
            // Any non-null value is turned to text with String.valueOf, so the number 7 becomes
            // '7'.
            this.text = String.valueOf(value);
        }
    }

    /**
     * Converts a designer card content into this input: its id, label and editable state, then the
     * value from the row.
     */
    public static BaseMobileComponent cardContentConvertComponent(final Card.DesignerRawCard.Content rawContent, final ComponentContext cmptContext, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        InputSingleText component = new InputSingleText();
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
     * A single-line input for a table column: header as title, the row's value as text; required
     * when the mobile rules hold a REQUIRED validation.
     */
    public static InputSingleText create(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, List<Rule> mobileRuleList) {
        // Passes true for enable, so inputs built from a table column are always editable,
        // whatever the column allows.
        InputSingleText input = create(column.getHeaderName(), column.getValueForDisplay(bizData), true);
        input.setSchema(column.getSchema());
        input.setPlaceholder(LocaleUtil.getMobileTextByKey(locale, "请输入"));
        input.setRequired(hasRequiredRule(mobileRuleList));
        // Hands getPhrasedMobileText the localized '请完成' text, the column header and an empty
        // string to form the message.
        input.setErrorMessage(LocaleUtil.getPhrasedMobileText(locale, LocaleUtil.getMobileTextByKey(locale, "请完成"), column.getHeaderName(), ""));
        return input;
    }

    private static boolean hasRequiredRule(List<Rule> mobileRuleList) {
        // True only for a non-null list with a rule of category VALIDATE and type REQUIRED, both
        // compared ignoring case.
        return mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType()));
    }
}
