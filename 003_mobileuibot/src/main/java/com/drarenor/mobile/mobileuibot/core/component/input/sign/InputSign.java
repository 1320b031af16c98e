/*
 * Builds the signature input component, which carries a title, two placeholders, a required flag,
 * and any stored signature and stroke-point data. The two create overloads fill it from a table
 * column, or from a title and schema, together with business data and mobile rules. createEmpty
 * returns a bare instance, and cardContentConvertComponent reads a designer card's content and
 * settings. Only the card path calls handleComponentParam, which overwrites signData and points
 * with non-empty values from the page data, using a point schema and path that must already be
 * set.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.sign;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleCategoryEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.util.StringUtils;

/**
 * @ClassName : InputSign
 * <pre>标准输入，签名组件</pre>
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class InputSign extends BaseInputMobileComponent {

    private static final long serialVersionUID = 8325862362775443259L;

    /**
     * 组件类型
     */
    public static final String COMPONENT_TYPE = "INPUT_SIGN";

    /**
     * 组件名称
     */
    private String title;

    /**
     * 签名输入板区提示字段
     */
    private String editPlaceholder;

    /**
     * 是否附加时间戳
     */
    private Boolean timestampAppend = true;

    /**
     * 时间格式
     */
    private String timestampFormat = "YYYY.MM.DD HH:MM:SS";

    /**
     * 签名data
     */
    private String signData;

    /**
     * 签名展示样式，默认0
     */
    private Integer displayStyle = 0;

    /**
     * 笔迹点数据
     */
    private String points;

    /**
     * 笔迹点数据schema
     */
    private String pointSchema;

    /**
     * 笔迹点数据schema路径
     */
    private String pointSchemaPath;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * The column header becomes the title and is also used in the error message, and signData is
     * read from bizData under the column's schema key. Required is true when at least one mobile
     * rule has the validate category and the required type, both compared ignoring case, so an
     * empty rule list gives false. column, bizData and mobileRuleList are used without null
     * checks.
     */
    public static InputSign create(final String locale, final UiBotTableColumn column, final List<UiBotRule> columnRuleList, final Map<String, Object> bizData, final List<Rule> mobileRuleList) {
        InputSign inputSign = new InputSign();
        inputSign.setTitle(column.getHeaderName());
        inputSign.setPlaceholder(LocaleUtil.getMobileTextByKey(locale, "点此区域签名"));
        inputSign.setEditPlaceholder(LocaleUtil.getMobileTextByKey(locale, "请在空白区域签名"));
        inputSign.setErrorMessage(LocaleUtil.getPhrasedMobileText(locale, LocaleUtil.getMobileTextByKey(locale, "请完成"), column.getHeaderName(), ""));
        Optional<Rule> optRequiredRule = mobileRuleList.stream().filter(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType())).findFirst();
        if (optRequiredRule.isPresent()) {
            inputSign.setRequired(true);
        } else {
            inputSign.setRequired(false);
        }
        // A missing key or null value leaves signData null.
        inputSign.setSignData(Optional.ofNullable(bizData.get(column.getSchema())).map(Object::toString).orElse(null));
        return inputSign;
    }

    /**
     * Repeats the column overload step by step, but takes the title and schema key directly, so a
     * change made to one overload is not picked up by the other.
     */
    public static InputSign create(final String locale, final String title, final String schema, final Map<String, Object> bizData, final List<Rule> mobileRuleList) {
        InputSign inputSign = new InputSign();
        inputSign.setTitle(title);
        inputSign.setPlaceholder(LocaleUtil.getMobileTextByKey(locale, "点此区域签名"));
        inputSign.setEditPlaceholder(LocaleUtil.getMobileTextByKey(locale, "请在空白区域签名"));
        inputSign.setErrorMessage(LocaleUtil.getPhrasedMobileText(locale, LocaleUtil.getMobileTextByKey(locale, "请完成"), title, ""));
        Optional<Rule> optRequiredRule = mobileRuleList.stream().filter(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType())).findFirst();
        if (optRequiredRule.isPresent()) {
            inputSign.setRequired(true);
        } else {
            inputSign.setRequired(false);
        }
        // A missing value leaves signData null, as in the column overload.
        inputSign.setSignData(Optional.ofNullable(bizData.get(schema)).map(Object::toString).orElse(null));
        return inputSign;
    }

    /**
     * Returns an instance holding only the field defaults: timestamp appended, the default format
     * string and display style 0, with title and signData null.
     */
    public static InputSign createEmpty() {
        return new InputSign();
    }

    /**
     * Runs the parent's handling first, then looks up the signature and the stroke points in data.
     * Each lookup replaces its field only when it yields a non-empty string, so a null or empty
     * result keeps whatever signData or points already held.
     */
    @Override
    public void handleComponentParam(final ComponentContext cmptContext, final String mobilePath, final String schema, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        String value = Optional.ofNullable(UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema)).map(Object::toString).orElse(null);
        if (StringUtils.hasLength(value)) {
            this.signData = value;
        }
        // Reads this instance's pointSchemaPath and pointSchema, so both must be set before this
        // method runs.
        String pointValue = Optional.ofNullable(UiBotDesignerRenderService.getDataByPathAndSchema(data, this.pointSchemaPath, this.pointSchema)).map(Object::toString).orElse(null);
        if (StringUtils.hasLength(pointValue)) {
            this.points = pointValue;
        }
    }

    /**
     * Copies the id, the label as title, and editability as enable straight from the raw content.
     * The setting is mapped to InputSignObj; if that yields null, the placeholders and point
     * schema stay unset. Otherwise displayStyle and timestampAppend are copied as given, so a null
     * in the setting replaces the defaults 0 and true with null.
     */
    public static BaseMobileComponent cardContentConvertComponent(final Card.DesignerRawCard.Content rawContent, final ComponentContext cmptContext, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        InputSign inputSign = new InputSign();
        inputSign.setComponentId(rawContent.getComponentId());
        inputSign.setTitle(rawContent.getLabel());
        inputSign.setEnable(rawContent.getEditable());
        Card.DesignerRawCard.Content.InputSignObj inputSignObj = JsonUtil.objectToJavaObject(rawContent.getSetting(), Card.DesignerRawCard.Content.InputSignObj.class);
        if (inputSignObj != null) {
            inputSign.setEditPlaceholder(inputSignObj.getEditPlaceholder());
            inputSign.setPlaceholder(inputSignObj.getPlaceholder());
            inputSign.setDisplayStyle(inputSignObj.getDisplayStyle());
            inputSign.setTimestampAppend(inputSignObj.getTimestampAppend());
            inputSign.setPointSchemaPath(inputSignObj.getPointSchemaPath());
            inputSign.setPointSchema(inputSignObj.getPointSchema());
        }
        // Must come after the setting is copied, because handleComponentParam needs
        // pointSchemaPath and pointSchema to find the stroke points.
        inputSign.handleComponentParam(cmptContext, rawContent.getFullPath(), rawContent.getSchema(), data, executeContext, mobilePageRawData);
        return inputSign;
    }

}
