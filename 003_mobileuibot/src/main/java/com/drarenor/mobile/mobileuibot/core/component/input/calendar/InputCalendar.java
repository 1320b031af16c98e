/*
 * Models a calendar input component holding the chosen dates and a selectable range. The
 * column-based create builds the value by parsing the row's date text into an InputCalendarDate;
 * the rule-aware overload builds on it and sets the type and the required flag, the latter from an
 * explicit flag or through hasRequiredRule. minDate, the selectable bounds, relationRule and
 * validateRuleList are not set by the factories here.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.calendar;

import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleCategoryEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotBizFieldBase;
import java.util.Map;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.rule.relation.RelationRule;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历输入：选中的日期，以及可选范围
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputCalendar extends BaseInputMobileComponent {

    private static final long serialVersionUID = 5646346187463606312L;

    public static final String COMPONENT_TYPE = "INPUT_CALENDAR";

    private String title;

    /**
     * 选择方式，InputCalendarTypeEnum 的值
     */
    private Integer type = InputCalendarTypeEnum.SELECT_SINGLE_DATE.getValue();

    /**
     * 样式，InputCalendarStyleTypeEnum 的值
     */
    private Integer styleType = InputCalendarStyleTypeEnum.DEFAULT.getValue();

    /**
     * 选中的日期
     */
    private List<InputCalendarDate> dateValueList = new ArrayList<>();

    /**
     * PC 端给的最小日期
     */
    private InputCalendarDate minDate;

    /**
     * 可选的最小日期
     */
    private InputCalendarDate minDateSelectable;

    /**
     * 可选的最大日期
     */
    private InputCalendarDate maxDateSelectable;

    /**
     * 与其他组件的联动规则
     */
    private RelationRule relationRule;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 校验规则
     */
    private List<ValidateRule> validateRuleList;

    /**
     * A calendar for a table column holding the row's date (text "yyyy-MM-dd"); selectSingle picks
     * the single-date type, required as given.
     */
    public static InputCalendar create(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, List<Rule> mobileRuleList, boolean selectSingle, Boolean required, ApiRequest apiRequest) {
        // Builds the base calendar first, so title, schema, placeholder and parsed date come from
        // the three-argument create.
        InputCalendar input = create(column, bizData, locale);
        // When selectSingle is false the type keeps its field default.
        if (selectSingle) {
            input.setType(InputCalendarTypeEnum.SELECT_SINGLE_DATE.getValue());
        }
        // Required if required is Boolean.TRUE or a REQUIRED validate rule exists; a null required
        // with no such rule gives false.
        input.setRequired(Boolean.TRUE.equals(required) || hasRequiredRule(mobileRuleList));
        return input;
    }

    /**
     * A calendar titled with the column's header, holding the date the row has under its schema.
     */
    public static InputCalendar create(UiBotBizFieldBase column, Map<String, Object> bizData, String locale) {
        InputCalendar input = new InputCalendar();
        input.setTitle(column.getHeaderName());
        input.setSchema(column.getSchema());
        input.setPlaceholder(LocaleUtil.getMobileTextByKey(locale, "请选择"));
        // A null row or a missing key leaves dateValueList empty.
        Object value = bizData == null ? null : bizData.get(column.getSchema());
        if (value != null) {
            // Accepts a four-digit year, then a one- or two-digit month and day separated by '-'
            // or '/', ignoring anything after such as a time; outer spaces are trimmed first. A
            // value without separators, such as a plain epoch number, does not match.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2}).*$").matcher(String.valueOf(value).trim());
            if (m.matches()) {
                InputCalendarDate date = new InputCalendarDate();
                // Groups become numbers as written, so month "3" and "03" both give 3; the values
                // are not range-checked.
                date.setYear(Integer.valueOf(m.group(1)));
                date.setMonth(Integer.valueOf(m.group(2)));
                date.setDate(Integer.valueOf(m.group(3)));
                // At most one date is added per call.
                input.getDateValueList().add(date);
            }
        }
        return input;
    }

    /**
     * True only when the list is non-null and some rule has category VALIDATE and type REQUIRED,
     * both compared ignoring case.
     */
    private static boolean hasRequiredRule(List<Rule> mobileRuleList) {
        return mobileRuleList != null && mobileRuleList.stream().anyMatch(r -> RuleCategoryEnum.VALIDATE.getCategory().equalsIgnoreCase(r.getCategory()) && ValidateRuleTypeEnum.REQUIRED.getType().equalsIgnoreCase(r.getType()));
    }
}
