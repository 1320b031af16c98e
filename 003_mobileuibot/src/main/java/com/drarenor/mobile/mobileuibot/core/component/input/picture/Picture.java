/*
 * Builds the mobile picture input, whose value is kept exactly as found in the row data, without
 * turning it to text. Designer cards go through cardContentConvertComponent, which sets id, title
 * and editable state, then calls handleComponentParam to read the value at the card's path and
 * schema. Table columns go through create, which reads the value under the column's schema and
 * takes the editable state from the column. It marks the input required when the mobile rules
 * carry a VALIDATE rule of type REQUIRED.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.picture;

import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleCategoryEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import java.util.List;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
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
 * 图片
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Picture extends BaseInputMobileComponent {

    private static final long serialVersionUID = 267840020485216904L;

    /**
     * Type key that returnComponentType reports for this component.
     */
    public static final String COMPONENT_TYPE = "PICTURE";

    /**
     * 组件名称
     */
    private String title;

    /**
     * 图片（地址或附件资料）
     */
    private Object value;

    /**
     * 最多张数
     */
    private Integer limit;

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
            // The raw object is stored unchanged, so an address string or a list of attachment
            // maps keeps its shape.
            this.value = value;
        }
    }

    /**
     * Converts a designer card content into this input: its id, label and editable state, then the
     * value from the row.
     */
    public static BaseMobileComponent cardContentConvertComponent(final Card.DesignerRawCard.Content rawContent, final ComponentContext cmptContext, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        Picture component = new Picture();
        component.setComponentId(rawContent.getComponentId());
        component.setTitle(rawContent.getLabel());
        // A missing editable flag counts as false, leaving the picture disabled.
        component.setEnable(Optional.ofNullable(rawContent.getEditable()).orElse(false));
        // Called after the setters, so the base handling runs on a component whose id, title and
        // enable are already in place.
        component.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return component;
    }

    /**
     * A picture input for a table column: header as title, the row's value under the column's
     * schema; required when the mobile rules hold a REQUIRED validation.
     */
    public static Picture create(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, DrarenorAtmcBacklogDetail backlogDetail, List<Rule> mobileRuleList, boolean disableAam) {
        Picture picture = new Picture();
        picture.setTitle(column.getHeaderName());
        picture.setSchema(column.getSchema());
        // Reads bizData directly by schema rather than through the column's display value. A null
        // bizData or a missing key gives a null value.
        picture.setValue(bizData == null ? null : bizData.get(column.getSchema()));
        // The editable state follows column.canEdit() here, whereas the card path reads the
        // content's editable flag.
        picture.setEnable(column.canEdit());
        picture.setRequired(hasRequiredRule(mobileRuleList));
        return picture;
    }

    private static boolean hasRequiredRule(List<Rule> mobileRuleList) {
        // True only for a non-null list with a rule of category VALIDATE and type REQUIRED, both
        // compared ignoring case.
        return mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType()));
    }
}
