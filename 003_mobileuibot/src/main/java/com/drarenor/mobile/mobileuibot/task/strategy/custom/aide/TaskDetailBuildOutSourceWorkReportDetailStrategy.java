/*
 * Builds the mobile detail page for an outsourcing work report from the page setting's preset
 * model and the request's raw data. buildModel chooses the mock path or doActually. doActually
 * walks the top-level layouts: it fills custom groups through handleCustomGroup and its per-type
 * builders, adds a jump button, and adds the bottom cancel and submit buttons. Each builder reads
 * the same outsourcing_report map and writes its component into page data under the layout's
 * schema, so the returned model is the page setting's own model, changed in place. The
 * outsourcing_type value "1" decides whether the jump button appears and which inputs are
 * required.
 */
package com.drarenor.mobile.mobileuibot.task.strategy.custom.aide;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.api.ApiRawData;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.map.MapUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.basic.Field;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonStyleEnum;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.button.PageButton;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroup;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroupContent;
import com.drarenor.mobile.mobileuibot.core.component.input.calendar.InputCalendar;
import com.drarenor.mobile.mobileuibot.core.component.input.calendar.InputCalendarDate;
import com.drarenor.mobile.mobileuibot.core.component.input.numeric.InputNumeric;
import com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single.InputWindowSingleSelect;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.core.rule.RuleDataTypeEnum;
import com.drarenor.mobile.mobileuibot.core.rule.ValidateRuleLevelEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRule;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleScopeEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRuleTypeEnum;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.UiBotModelBuildStrategy;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.parser.ParseFieldData;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

/**
 * <p>委外协助報工单详细页</p>
 */

@Component("taskDetailBuildOutSourceWorkReportDetailStrategy")
public class TaskDetailBuildOutSourceWorkReportDetailStrategy implements UiBotModelBuildStrategy {

    /**
     * LOGGER
     */
    private static final Logger logger = LoggerFactory.getLogger(TaskDetailBuildOutSourceWorkReportDetailStrategy.class);

    /**
     * 本地化
     */
    @Autowired
    private LocaleService localeService;

    /**
     * 委外协助報工单厂内外协类型
     */
    private static final String OUTSOURCINGTYPE = "1";

    /**
     * Chooses the data source once per request and returns whatever the chosen path produced.
     */
    @Override
    public UiBotModel buildModel(PageSetting pageSetting, ApiRequest apiRequest) throws IOException {
        // Only the real path receives the stop watch; its summary is logged at debug level
        // whichever path ran.
        StopWatch stopWatch = new StopWatch("Build OutSource Work Detail Page");
        final Boolean useMockData = AppContext.getUseMockData();
        final Boolean modelTypeShow = AppRequestContext.requestNeedShowMockData();

        UiBotModel uiBotModel;

        // Either the application-wide mock flag or the per-request flag is enough to take the mock
        // path.
        if (useMockData || modelTypeShow) {
            uiBotModel = this.doMockData(pageSetting, apiRequest);
        } else {
            uiBotModel = this.doActually(pageSetting, apiRequest, stopWatch);
        }

        logger.debug(stopWatch.prettyPrint());

        return uiBotModel;
    }

    /**
     * 真實模式
     *
     * @param pageSetting
     * @param apiRequest
     * @param stopWatch
     * @return
     */
    private UiBotModel doActually(PageSetting pageSetting, ApiRequest apiRequest, StopWatch stopWatch) {
        //頁面上的layout
        UiBotModel uiBotModel = pageSetting.getPageModel();
        // The layouts and page data belong to the model returned by the page setting, so every put
        // below changes that model directly rather than a copy built here.
        List<UiBotLayout> uiBotLayouts = uiBotModel.getLayout();

        UiBotPageData pageData = uiBotModel.getPageData();

        // The request locale is threaded through every builder so all labels, button names and
        // messages are translated the same way.
        String locale = apiRequest.getLocale();

        ApiRawData apiRawData = apiRequest.getRawData();

        // 委外协助報工单
        Map<String, Object> outsourcingReportData = (Map<String, Object>) apiRawData.get("outsourcing_report");

        // outsourcing_report is used as a map without a null check by the PAGE_BUTTON case and by
        // every builder, so raw data lacking it ends in a NullPointerException as soon as such a
        // layout is reached.
        for (UiBotLayout layout : uiBotLayouts) {
            String schema = layout.getSchema();
            switch (layout.getType()) {
                case "CUSTOM_GROUP":
                    // The stored group is converted to a CustomGroup so its inner layouts and
                    // inner page data can be read and filled in place.
                    CustomGroup customGroup = JsonUtil.objectToJavaObject(pageData.get(schema), CustomGroup.class);
                    CustomGroupContent customGroupContent = customGroup.getContent();
                    for (UiBotLayout uiBotLayout : customGroupContent.getLayout()) {
                        this.handleCustomGroup(uiBotLayout, customGroupContent.getPageData(), outsourcingReportData, apiRawData, locale);
                    }
                    // The filled group is written back under the same schema so the page data
                    // holds the populated group for this layout.
                    pageData.put(schema, customGroup);
                    break;
                case "PAGE_BUTTON":
                    // 仅当委外协助報工单.outsourcing_type = '1'（厂内外协）时显示该按钮
                    if (OUTSOURCINGTYPE.equals(outsourcingReportData.get("outsourcing_type"))) {
                        // The guard matches only the String "1", because equals is used; a numeric
                        // 1 would not match. When it fails, nothing is put under this schema.
                        PageButton pageButton = new PageButton();
                        pageButton.setName(localeService.getLanguageValue(locale, layout.getLabel()));
                        Action action = new Action();
                        action.setJumpPageId(PageSettingIdPresetEnum.MOBILE_ATHENA_OUTSOURCE_WORK_REPORT_TASK_DETAIL.toString());
                        action.setJumpPageTitle(localeService.getLanguageValue(locale, layout.getLabel()));
                        action.setType(ActionTypeEnum.OPEN_NEW_PAGE_FROM_BOTTOM.getValue());
                        // A fresh data id is generated on every build, so the same report gets a
                        // different id each time the page is opened.
                        action.setDataId(UUIDUtil.getUuid());
                        Map<String, Object> rawDataMap = new HashMap<>(3);
                        rawDataMap.put("outsourcing_report", outsourcingReportData);
                        // executeContext must carry proxyToken and a businessUnit map; a missing
                        // businessUnit fails with a NullPointerException on the next lookup. The
                        // new page receives the report, the token and the company id.
                        Map<String, Object> executeContextMap = (Map<String, Object>) apiRawData.get("executeContext");
                        String proxyToken = (String) executeContextMap.get("proxyToken");
                        rawDataMap.put("digi-proxy-token", proxyToken);
                        Map<String, Object> businessUnitMap = (Map<String, Object>) executeContextMap.get("businessUnit");
                        rawDataMap.put("eoc_company_id", businessUnitMap.get("eoc_company_id"));
                        action.setRawData(rawDataMap);
                        pageButton.setAction(action);
                        pageData.put(schema, pageButton);
                    }
                    break;
                case "BOTTOM_BUTTON":
                    // Bottom buttons are built from the same report map, the current action and
                    // the execute context, and stored as a list under this schema.
                    this.buildButton(locale, schema, outsourcingReportData, pageData, apiRawData);
                    break;
                default:
                    break;
            }
        }
        return uiBotModel;
    }

    /**
     * 构建自定义关系容器
     *
     * @param layout
     * @param pageData
     * @param outsourcingReportData
     * @param apiRawData
     * @param locale
     */
    private void handleCustomGroup(UiBotLayout layout, UiBotPageData pageData, Map<String, Object> outsourcingReportData,
                                   ApiRawData apiRawData, String locale) {
        String schema = layout.getSchema();
        String label = layout.getLabel();
        switch (layout.getType()) {
            // Each component is stored in the group's own page data, not the top-level page data;
            // a type not listed here leaves its schema untouched.
            case "FIELD":
                Field field = this.buildField(outsourcingReportData, schema, label, locale);
                pageData.put(schema, field);
                break;
            case "INPUT_CALENDAR":
                // The calendar builder is given the layout itself, because it sets the translated
                // header on that layout before creating the component.
                InputCalendar inputCalendar = this.buildInputCalendar(layout, locale, schema);
                pageData.put(schema, inputCalendar);
                break;
            case "INPUT_NUMERIC":
                InputNumeric inputNumeric = this.buildInputNumeric(outsourcingReportData, schema, label, locale);
                pageData.put(schema, inputNumeric);
                break;
            case "WINDOW_SINGLE_SELECT":
                InputWindowSingleSelect inputWindowSingleSelect = this.buildInputWindowSingleSelect(outsourcingReportData, apiRawData,
                        schema, label, locale);
                pageData.put(schema, inputWindowSingleSelect);
                break;
            default:
                break;
        }
    }

    /**
     * 构建Field
     *
     * @param outsourcingReportData
     * @param schema
     * @param label
     * @param locale
     * @return
     */
    private Field buildField(Map<String, Object> outsourcingReportData, String schema, String label, String locale) {
        String name = localeService.getLanguageValue(locale, label);

        // A missing value becomes an empty string, which later keeps the date and percent
        // formatting from running.
        String schemaData = outsourcingReportData.get(schema) != null ? String.valueOf(outsourcingReportData.get(schema)) : "";

        // Three values are joined with single spaces, for example "A01 Bolt M6"; a missing part is
        // rendered by string concatenation as the text null.
        if ("item_no".equalsIgnoreCase(schema)) {
            // 品号(item_no)、品名(item_name)、规格(item_spec)；
            schemaData = outsourcingReportData.get("item_no") + " " + outsourcingReportData.get("item_name") + " "
                    + outsourcingReportData.get("item_spec");
        }

        if ("operation_section_name".equalsIgnoreCase(schema) && outsourcingReportData.get(schema) != null) {
            schemaData = String.valueOf(outsourcingReportData.get(schema));
        }

        // Any value other than the String "1", including a missing one, shows the translated
        // outside-outsourcing label.
        if ("outsourcing_type".equalsIgnoreCase(schema)) {
            if (OUTSOURCINGTYPE.equals(outsourcingReportData.get(schema))) {
                schemaData = localeService.getLanguageValue(locale, "厂内外协");
            } else {
                schemaData = localeService.getLanguageValue(locale, "厂外外协");
            }
        }

        // Only the first ten characters are kept, so a non-empty value shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        if ("plan_delivery_date".equalsIgnoreCase(schema) && StringUtils.isNotEmpty(schemaData)) {
            // 取到(YYYY-MM-DD)
            schemaData = schemaData.substring(0, 10);
        }

        // The stored rate is shown as a percentage, so "10" is displayed as "10%".
        if ("overrun_rate".equalsIgnoreCase(schema) && StringUtils.isNotEmpty(schemaData)) {
            schemaData = schemaData + "%";
        }

        // The translated label goes on the left and the formatted value on the right.
        Field field = Field.createLabelLeftValueRightField(name, schemaData);

        return field;
    }

    /**
     * 构建InputCalendar
     *
     * @param layout
     * @param locale
     * @param schema
     * @return
     */
    private InputCalendar buildInputCalendar(UiBotLayout layout, String locale, String schema) {
        //报工日期:取当日
        layout.setHeaderName(localeService.getLanguageValue(locale, layout.getLabel()));
        // No initial value is passed to create; the default date is set explicitly below.
        InputCalendar inputCalendar = InputCalendar.create(layout, null, locale);
        // Capping selection at today stops future dates from being picked, while earlier dates
        // stay selectable and only trigger the warning below.
        inputCalendar.setMaxDateSelectable(InputCalendarDate.createToday());
        List<InputCalendarDate> calendarDateList = new ArrayList<>();
        // Today is also the preselected value, so the field is prefilled when the page opens.
        calendarDateList.add(InputCalendarDate.createToday());
        inputCalendar.setDateValueList(calendarDateList);

        // 设置为必填项
        inputCalendar.setRequired(true);
        List<ValidateRule> validateRuleList = new ArrayList<>(1);

        // 报工日期不为当天则回警告
        ValidateRule validateRule1 = new ValidateRule();
        validateRule1.setSchema(schema);
        validateRule1.setScope(ValidateRuleScopeEnum.EDIT.getScope());
        validateRule1.setType(ValidateRuleTypeEnum.DATE.getType());
        validateRule1.setOperatorType(2);
        validateRule1.setParameterDataType(RuleDataTypeEnum.DATE.getDataType());
        // The comparison date is taken when the page is built, not when the user submits.
        validateRule1.setParameterDate(DateTimeUtil.getNowDateMap());
        // The rule is set to a warning level and carries a warning message rather than an error
        // message.
        validateRule1.setLevel(ValidateRuleLevelEnum.WARNING_LEVEL_VERIFICATION.getLevelType());
        validateRule1.setWarningMessage(localeService.getLanguageValue(locale, "报工日期不是当天，请确定日期是否正确"));
        validateRuleList.add(validateRule1);

        inputCalendar.setValidateRuleList(validateRuleList);
        return inputCalendar;
    }

    /**
     * 构造InputNumeric
     *
     * @param outsourcingReportData
     * @param schema
     * @param label
     * @param locale
     * @return
     */
    private InputNumeric buildInputNumeric(Map<String, Object> outsourcingReportData, String schema, String label, String locale) {
        // Stays null for a schema matching none of the branches, and handleCustomGroup then stores
        // null under that schema.
        InputNumeric inputNumeric = null;

        if ("report_qty".equalsIgnoreCase(schema)) {
            // 报工数量
            inputNumeric = this.buildReportQty(locale, outsourcingReportData, schema, label);
        }

        // Precision 0 limits these inputs to whole numbers; they start empty and are required only
        // when outsourcing_type is the String "1".
        if ("shift_no".equalsIgnoreCase(schema) || "others_qty".equalsIgnoreCase(schema)) {
            ParseFieldData fieldData = new ParseFieldData();
            fieldData.setLabel(localeService.getLanguageValue(locale, label));
            inputNumeric = InputNumeric.create(locale, fieldData, Collections.emptyList());
            inputNumeric.setText("");
            inputNumeric.setPrecision(0);
            inputNumeric.setRequired(OUTSOURCINGTYPE.equals(outsourcingReportData.get("outsourcing_type")));
        }

        // This input carries an empty value and is hidden, so it takes part in the page data
        // without being shown.
        if ("work_procedure_type".equalsIgnoreCase(schema)) {
            ParseFieldData fieldData = new ParseFieldData();
            fieldData.setLabel(localeService.getLanguageValue(locale, label));
            inputNumeric = InputNumeric.create(locale, fieldData, Collections.emptyList());
            inputNumeric.setText("");
            inputNumeric.setHidden(true);
        }
        return inputNumeric;
    }

    /**
     * 构造InputWindowSingleSelect
     *
     * @param outsourcingReportData
     * @param apiRawData
     * @param schema
     * @param label
     * @param locale
     * @return
     */
    private InputWindowSingleSelect buildInputWindowSingleSelect(Map<String, Object> outsourcingReportData,
                                                                 ApiRawData apiRawData,
                                                                 String schema,
                                                                 String label,
                                                                 String locale) {
        UiBotLayout uiBotFieldLayout = new UiBotLayout();
        uiBotFieldLayout.setSchema(schema);
        uiBotFieldLayout.setHeaderName(localeService.getLanguageValue(locale, label));
        List<Map<String, Object>> operations = (List<Map<String, Object>>) apiRawData.get("operations");
        // Picks the first operation whose operate equals "openwindow", ignoring case; a missing
        // operations list fails with a NullPointerException, and a non-String operate value fails
        // the cast.
        Optional<Map<String, Object>> optional = operations.stream().filter(e -> "openwindow".equalsIgnoreCase((String) e.get("operate"))).findFirst();

        Map<String, Object> uiBotFieldMap = new HashMap<>();

        // When no open-window operation exists, an empty map is used, so the operations array
        // below always holds exactly one element.
        if (optional.isPresent()) {
            uiBotFieldMap = optional.get();
        }

        JSONArray oerationList = new JSONArray();
        oerationList.add(uiBotFieldMap);

        uiBotFieldLayout.setOperations(oerationList);

        // Options are loaded from the proxy window data endpoint, keyed by this schema; the
        // execute context map is converted to UiBotExecuteContext by a JSON round trip.
        InputWindowSingleSelect windowSingleSelect = InputWindowSingleSelect.create(uiBotFieldLayout, null,
                AppContext.getBaseUrl() + "/mobile/v1/proxy/window/data/list?componentSchema=" + schema,
                locale, JSONObject.parseObject(JSONObject.toJSONString(apiRawData.get("executeContext")), UiBotExecuteContext.class));

        // 是否委外协助報工单
        windowSingleSelect.getRawData().put("isOutSource", true);
        // The whole report map is passed as the query parameter, and the isOutSource flag marks
        // the request as coming from this page.
        windowSingleSelect.getRawData().put("parameter", outsourcingReportData);
        // Like shift_no and others_qty, the selection is mandatory only when outsourcing_type is
        // the String "1".
        windowSingleSelect.setRequired(OUTSOURCINGTYPE.equals(outsourcingReportData.get("outsourcing_type")));

        return windowSingleSelect;
    }

    /**
     * 构建报工数量
     *
     * @param locale
     * @param outsourcingReportData
     * @param schema
     * @param label
     * @return
     */
    private InputNumeric buildReportQty(String locale, Map<String, Object> outsourcingReportData, String schema, String label) {
        // The decimal places drive the default text format; with 2 places and a remaining quantity
        // of 12.5 the format "%.2f" yields "12.50", and with 0 places "%.0f" yields "13".
        Integer unitDecimal = MapUtil.getOrDefault(outsourcingReportData, "unit_decimal_places", 0);
        // 将double格式化为指定的字符串格式
        String remainingReportQty = String.format("%." + unitDecimal + "f", MapUtil.getOrDefault(outsourcingReportData, "remaining_report_qty", 0d));

        Button button = new Button();
        button.setName(localeService.getLanguageValue(locale, "同报工剩余数量"));
        // The helper button acts on the current page, letting the user fill in the remaining
        // quantity.
        button.setType(ActionTypeEnum.ACTION_CURRENT_PAGE.getValue());

        ParseFieldData fieldData = new ParseFieldData();
        fieldData.setLabel(localeService.getLanguageValue(locale, label));
        List<UiBotRule> uiBotRuleList = new ArrayList<>();
        // The formatted remaining quantity is passed as the default value shown with the button.
        InputNumeric inputNumeric = InputNumeric.create(locale, fieldData, uiBotRuleList, button, remainingReportQty, true);
        // The pattern rule and, when an overrun rate exists, the maximum rule are both attached to
        // this one input.
        List<ValidateRule> validateRuleList = this.buidlReportQtyRules(locale, outsourcingReportData, schema);
        inputNumeric.setValidateRuleList(validateRuleList);
        return inputNumeric;
    }

    /**
     * 组装报工数量校验规则(数字和小数位数)
     *
     * @param locale
     * @param outsourcingReportData
     * @param schema
     * @return
     */
    private List<ValidateRule> buidlReportQtyRules(String locale, Map<String, Object> outsourcingReportData, String schema) {
        // As in buildReportQty, a missing unit_decimal_places falls back to 0.
        Integer unitDecimal = MapUtil.getOrDefault(outsourcingReportData, "unit_decimal_places", 0);
        // Holds at most two rules: the pattern rule always, the maximum rule only when
        // overrun_rate is present.
        List<ValidateRule> validateRuleList = new ArrayList<>(2);
        ValidateRule validateRule1 = new ValidateRule();
        validateRule1.setSchema(schema);
        validateRule1.setScope(ValidateRuleScopeEnum.EDIT.getScope());
        validateRule1.setType(ValidateRuleTypeEnum.PATTERN.getType());

        // 整数或者数字+小数点后"unitDecimal"位; 如 unit_decimal_places 单位小数位数为2
        // 则校验正则为  ^[0-9]+(\.[0-9]{1,2})?$
        if (unitDecimal > 0) {
            // With unit_decimal_places 0 or less, the integer branch applies, which rejects
            // leading zeros such as "007" but accepts "0".
            validateRule1.setParameter("^[0-9]+(\\.[0-9]{1," + unitDecimal + "})?$");
            validateRule1.setErrorMessage(localeService.getLanguageValue(locale, "只能输入数字和小数，小数位限制" + unitDecimal + "位"));
        } else {
            // 非负整数
            validateRule1.setParameter("^(0|[1-9][0-9]*)$");
            // The integer branch needs no decimal count in its message, so a fixed message is
            // translated.
            validateRule1.setErrorMessage(localeService.getLanguageValue(locale, "只能输入整数"));
        }

        validateRuleList.add(validateRule1);

        // 填写的数量加上已报工数量不能超过采购数量的(100%+单位超交率)
        String totalReportQty = String.valueOf(outsourcingReportData.get("total_report_qty"));
        String purchaseQty = String.valueOf(outsourcingReportData.get("purchase_qty"));
        String overrunRate = outsourcingReportData.get("overrun_rate") != null
                ? String.valueOf(outsourcingReportData.get("overrun_rate")) : "";

        // Trace: overrun_rate 10, purchase_qty 100, total_report_qty 30 gives rate 10/100 + 1 =
        // 1.1 and a maximum of 1.1 × 100 − 30 = 80. Without a rate, no maximum rule is added and
        // only the pattern rule applies.
        if (StringUtils.isNotEmpty(overrunRate)) {
            // (100% + 单位超交率)
            BigDecimal overrunRateBigDecimal = new BigDecimal(String.valueOf(overrunRate));
            // Dividing by 100 always ends in a finite decimal, so the exact BigDecimal division
            // cannot fail here; a non-numeric rate throws NumberFormatException.
            BigDecimal rate = (overrunRateBigDecimal.divide(new BigDecimal(String.valueOf(100)))).add(new BigDecimal(1));
            // (采购数量* (100%+单位超交率)) - 已报工数量
            BigDecimal maxReportQty = (rate.multiply(new BigDecimal(String.valueOf(purchaseQty)))).subtract(new BigDecimal(totalReportQty));
            // When a rate exists, purchase_qty and total_report_qty must both hold numbers,
            // because a missing value becomes the text "null" and the BigDecimal constructor
            // rejects it.
            ValidateRule validateMaxNumRule = new ValidateRule();
            validateMaxNumRule.setSchema(schema);
            validateMaxNumRule.setScope(ValidateRuleScopeEnum.EDIT.getScope());
            validateMaxNumRule.setType(ValidateRuleTypeEnum.APPOINT.getType());
            // The parameter is the quantity still allowed for this entry, already net of what has
            // been reported, not the overall ceiling.
            validateMaxNumRule.setParameter(maxReportQty.toString());
            validateMaxNumRule.setOperatorType(4);
            validateMaxNumRule.setParameterDataType(RuleDataTypeEnum.DOUBLE.getDataType());
            // The message repeats the raw rate with a percent sign, matching how buildField
            // displays overrun_rate.
            validateMaxNumRule.setErrorMessage(localeService.getLanguageValue(locale, "累计报工数量已超过超交率" + overrunRate + "%的限制，请重新输入"));
            validateRuleList.add(validateMaxNumRule);
        }
        return validateRuleList;
    }

    /**
     * 构建按钮
     *
     * @param locale
     * @param schema
     * @param outsourcingReportData
     * @param pageData
     * @param apiRawData
     */
    private void buildButton(String locale, String schema, Map<String, Object> outsourcingReportData, UiBotPageData pageData, ApiRawData apiRawData) {
        // 底部按钮
        List<BottomButtonDrarenorAthena> buttonList = new ArrayList<>(2);
        // The cancel button is added first, so it comes before the submit button in the stored
        // list.
        BottomButtonDrarenorAthena cancelButton = BottomButtonDrarenorAthena.createNormalCancelButton(locale);
        buttonList.add(cancelButton);

        Action buttonAction = new Action();
        buttonAction.setType(ActionTypeEnum.CALL_API.getValue());
        Map<String, Object> rawDataMap = new HashMap<>();

        Map<String, Object> dataMap = new HashMap<>(1);
        // The report is wrapped in a one-element list under outsourcing_report, and the request's
        // original action is sent along with it.
        dataMap.put("outsourcing_report", Collections.singletonList(outsourcingReportData));
        rawDataMap.put("data", dataMap);
        rawDataMap.put("action", apiRawData.get("action"));

        //预备发送版本检查
        Map<String, Object> verCheckDataMap = new HashMap<>(1);
        Map<String, Object> verCheckDataParameterMap = new HashMap<>(1);
        Map<String, Object> versionInfoMap = new HashMap<>(2);
        versionInfoMap.put("id", outsourcingReportData.get("id"));
        // Version is always sent as 0 for the report id in the version check payload.
        versionInfoMap.put("version", 0);
        verCheckDataParameterMap.put("version_info", Collections.singletonList(versionInfoMap));

        verCheckDataMap.put("parameter", verCheckDataParameterMap);
        // The submit payload carries three named steps, version check, detail info check and info
        // update, each keyed by its own actionId; the update step has no parameter of its own.
        verCheckDataMap.put("actionId", "ca.cim.outsourcing.report.ver.check");

        rawDataMap.put("verCheckData", verCheckDataMap);

        //报工详细资料检查
        Map<String, Object> detailInfoCheckDataMap = new HashMap<>(1);
        Map<String, Object> detailInfoCheckDataParameterMap = new HashMap<>(1);
        Map<String, Object> reportInfoMap = new HashMap<>(2);

        reportInfoMap.put("outsourcing_report_id", outsourcingReportData.get("id"));
        detailInfoCheckDataParameterMap.put("report_info", Collections.singletonList(reportInfoMap));
        detailInfoCheckDataMap.put("parameter", detailInfoCheckDataParameterMap);
        detailInfoCheckDataMap.put("actionId", "ca.cim.outsourcing.report.detail.info.check");

        rawDataMap.put("detailInfoCheckData", detailInfoCheckDataMap);

        //报工资料更新
        Map<String, Object> reportInfoUpdateDataMap = new HashMap<>(1);
        reportInfoUpdateDataMap.put("actionId", "ca.cim.outsourcing.report.info.update");
        rawDataMap.put("reportInfoUpdateData", reportInfoUpdateDataMap);

        // Like the jump button, submit needs executeContext with a proxyToken; a missing
        // executeContext fails with a NullPointerException.
        Map<String, Object> executeContextMap = (Map<String, Object>) apiRawData.get("executeContext");
        String proxyToken = (String) executeContextMap.get("proxyToken");

        rawDataMap.put("digi-proxy-token", proxyToken);

        buttonAction.setRawData(rawDataMap);
        BottomButtonDrarenorAthena button = new BottomButtonDrarenorAthena();
        button.setName(localeService.getLanguageValue(locale, "提交"));
        button.setAction(buttonAction);
        // The submit button uses the stress style and shows a dot, unlike the stock cancel button.
        button.setShowDot(true);
        button.setType(BottomButtonStyleEnum.STRESS.getValue());
        buttonList.add(button);
        // The list is stored as the schema's value, so the page renders cancel then submit.
        pageData.put(schema, buttonList);
    }

    /**
     * 测试模式
     *
     * @param pageSetting
     * @param apiRequest
     * @return
     */
    private UiBotModel doMockData(PageSetting pageSetting, ApiRequest apiRequest) {
        // buildModel returns this value unchanged, so the mock path yields no model.
        return null;
    }
}
