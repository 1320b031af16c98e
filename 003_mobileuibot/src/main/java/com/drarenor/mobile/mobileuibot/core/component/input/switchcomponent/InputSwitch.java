/*
 * Models a switch input on a mobile page and fills it from one of two sources. For designer cards,
 * cardContentConvertComponent copies the id, label and editable flag. It then calls
 * handleComponentParam, which runs the base handling and reads the row value at the card's path
 * and schema into state. For table columns, create uses the header as title and the row's value
 * under the column schema as state. It marks the input required when the mobile rules hold a
 * validation rule of type REQUIRED. On a new instance, both ways leave state null when no value is
 * found.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.switchcomponent;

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
 * 开关
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputSwitch extends BaseInputMobileComponent {

    private static final long serialVersionUID = 125237222549086841L;

    public static final String COMPONENT_TYPE = "INPUT_SWITCH";

    /**
     * 组件名称
     */
    private String title;

    /**
     * 开关状态，InputSwitchStateEnum 的值
     */
    private Object state;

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
        // Only null counts as missing, so a false or empty value still replaces state, and a
        // switch turned off in the row data is shown as off.
        if (value != null) {
            this.state = value;
        }
    }

    /**
     * Converts a designer card content into this input: its id, label and editable state, then the
     * value from the row.
     */
    public static BaseMobileComponent cardContentConvertComponent(final Card.DesignerRawCard.Content rawContent, final ComponentContext cmptContext, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        InputSwitch component = new InputSwitch();
        component.setComponentId(rawContent.getComponentId());
        component.setTitle(rawContent.getLabel());
        // A card with no editable flag gives a disabled input; only an explicit true enables it.
        component.setEnable(Optional.ofNullable(rawContent.getEditable()).orElse(false));
        // Runs after the id and title are set, so the base handling works on a component that
        // already carries them.
        component.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return component;
    }

    /**
     * A switch for a boolean table column, its state the row's value; required when the mobile
     * rules hold a REQUIRED validation.
     */
    public static InputSwitch create(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, List<Rule> mobileRuleList) {
        InputSwitch input = new InputSwitch();
        input.setTitle(column.getHeaderName());
        // A null bizData and a missing key both leave state null; the value is stored as found and
        // is not converted to a boolean.
        input.setState(bizData == null ? null : bizData.get(column.getSchema()));
        // Required only when one rule matches both the category and the type; other kinds of rule
        // are ignored here.
        input.setRequired(hasRequiredRule(mobileRuleList));
        return input;
    }

    /**
     * Both fields are compared ignoring case, so "validate" and "VALIDATE" both count. A null or
     * empty list gives false, and a rule with a null category or type never matches.
     */
    private static boolean hasRequiredRule(List<Rule> mobileRuleList) {
        return mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType()));
    }
}
