/*
 * Holds the mobile components of one task detail in a map keyed by schema, plus a separate ordered
 * list of layout entries that each pair a schema with its component type and set the display
 * order. Callers either add ready-made components through addMobileComponent, or hand table
 * columns, business data and rules to addMobileComponentsByColumnAndBizData. That method applies
 * INIT rules to each column and picks the column's validation rules. It then calls
 * calculateComponent, which chooses a component kind, stores it and appends its layout entry.
 * Subclasses decide through skipCurrentColumn which columns are left out. The text and numeric
 * branches read the LocaleService given to the one-argument constructor.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.calculate.UUIDUtil;
import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagDefinitionCodeEnum;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.basic.Empty;
import com.drarenor.mobile.mobileuibot.core.component.basic.Field;
import com.drarenor.mobile.mobileuibot.core.component.basic.TextMulti;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.Attachment;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.FileMaxSize;
import com.drarenor.mobile.mobileuibot.core.component.input.calendar.InputCalendar;
import com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker.InputDateTimePicker;
import com.drarenor.mobile.mobileuibot.core.component.input.multitext.InputMultiText;
import com.drarenor.mobile.mobileuibot.core.component.input.numeric.InputNumeric;
import com.drarenor.mobile.mobileuibot.core.component.input.ocr.InputOcr;
import com.drarenor.mobile.mobileuibot.core.component.input.picture.Picture;
import com.drarenor.mobile.mobileuibot.core.component.input.sign.InputSign;
import com.drarenor.mobile.mobileuibot.core.component.input.singletext.InputSingleText;
import com.drarenor.mobile.mobileuibot.core.component.input.switchcomponent.InputSwitch;
import com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean.PcModuleEnum;
import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleInitConfig;
import com.drarenor.mobile.mobileuibot.core.rule.RuleScopeEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableAttachmentColumnAttribute;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.task.common.TaskStringUtil;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.util.Assert;

/**
 * 具体任务详情抽象类
 */
public abstract class AbstractTaskDetail extends LinkedHashMap<String, MobileComponent> implements TaskDetail {

    private static final long serialVersionUID = -8428314755038635277L;

    /**
     * Supplies localized error text and is passed into InputNumeric; only the one-argument
     * constructor sets it.
     */
    private LocaleService localeService;

    public AbstractTaskDetail() {
        super();
    }

    public AbstractTaskDetail(LocaleService localeService) {
        super();
        this.localeService = localeService;
    }

    /**
     * 布局数据
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private List<UiBotLayout> actualLayoutList = new ArrayList<>();

    /**
     * Layout entries in display order, each naming a schema key of this map. The WRITE_ONLY access
     * on the field lets Jackson read it from JSON but leaves it out of serialized output.
     */
    public List<UiBotLayout> getActualLayoutList() {
        return actualLayoutList;
    }

    /**
     * Replaces the whole list, so later addActualLayout calls go into the list passed here.
     */
    public void setActualLayoutList(List<UiBotLayout> actualLayoutList) {
        this.actualLayoutList = actualLayoutList;
    }

    public void addActualLayout(UiBotLayout actualLayout) {
        getActualLayoutList().add(actualLayout);
    }

    /**
     * The index must lie between 0 and the current list size, as List.add requires.
     */
    public void addActualLayout(int index, UiBotLayout actualLayout) {
        getActualLayoutList().add(index, actualLayout);
    }

    /**
     * Inserts every given entry at the index, keeping their relative order.
     */
    public void addActualLayout(int index, List<UiBotLayout> actualLayoutList) {
        getActualLayoutList().addAll(index, actualLayoutList);
    }

    /**
     * 是否跳过当前列, 各子类实现
     */
    protected abstract Boolean skipCurrentColumn(ColumnTag columnTag);


    /**
     * The generated schema is the component type, an underscore and a UUID, so repeated adds of
     * the same type get distinct keys.
     */
    public void addMobileComponent(MobileComponent mobileComponent) {
        // 添加到布局列表尾部
        int tailIndex = getActualLayoutList().size();
        this.addMobileComponent(tailIndex, mobileComponent.returnComponentType() + "_" + UUIDUtil.getUuid(), mobileComponent);
    }

    /**
     * If the schema is already a key, the map value is replaced but a second layout entry pointing
     * to it is still added.
     */
    public void addMobileComponent(String componentSchema, MobileComponent mobileComponent) {
        // 添加到布局列表尾部
        int tailIndex = getActualLayoutList().size();
        this.addMobileComponent(tailIndex, componentSchema, mobileComponent);
    }

    public void addMobileComponent(int index, MobileComponent mobileComponent) {
        this.addMobileComponent(index, mobileComponent.returnComponentType() + "_" + UUIDUtil.getUuid(), mobileComponent);
    }

    /**
     * The layout entry goes in at the given list index, while the map entry is appended in
     * insertion order. Display position therefore follows the layout list, not the map order.
     */
    public void addMobileComponent(int index, String componentSchema, MobileComponent mobileComponent) {
        UiBotLayout layout = new UiBotLayout();
        layout.setType(mobileComponent.returnComponentType());
        layout.setSchema(componentSchema);
        this.addActualLayout(index, layout);
        this.put(componentSchema, mobileComponent);
    }


    /**
     * Builds components for each column in list order, skipping those the subclass rejects. Before
     * a component is built, INIT rules whose conditions match bizData may change the column's
     * editable and required flags in place. Those changes stay on the caller's column objects.
     */
    public void addMobileComponentsByColumnAndBizData(
            String locale,
            List<UiBotTableColumn> columnList,
            UiBotModel pcUibotModel,
            Map<String, Object> bizData,
            DrarenorAtmcBacklogDetail drarenorAtmcBacklogDetail,
            List<Rule> mobileRuleList,
            List<ColumnTag> columnTagList,
            ApiRequest apiRequest) {

        // A team task is treated as read-only; the flag comes from the request's raw data under
        // the key isTeamTask.
        boolean taskInReadOnlyMode = apiRequest.getRawData().getBooleanValue("isTeamTask");
        List<UiBotRule> uiBotRuleList = pcUibotModel.getRules();

        // 当任务被设置为团队中只读
        if (taskInReadOnlyMode) {
            // 直接清空当前所有规则
            uiBotRuleList = Collections.emptyList();
            // With both rule sources emptied, no INIT override changes a column and no validation
            // rule reaches any component.
            mobileRuleList = Collections.emptyList();
        }

        // Groups mobile rules by schema for lookup per column; Collectors.groupingBy throws if any
        // rule's schema is null.
        Map<String, List<Rule>> mobileRuleGroupedMap = mobileRuleList.stream()
                .collect(Collectors.groupingBy(Rule::getSchema));

        // 上一个column
        UiBotTableColumn prevColumn = null;
        for (UiBotTableColumn column : columnList) {

            // Tags are matched to the column by case-insensitive schema and the first match wins;
            // with no match, null is passed to skipCurrentColumn and calculateComponent.
            ColumnTag columnTag = columnTagList.stream().filter(ct -> ct.getSchema().equalsIgnoreCase(column.getSchema())).findFirst().orElse(null);
            if (this.skipCurrentColumn(columnTag)) {
                continue;
            }

            // 0. 分离出 INIT 且有配置项目, 进行筛选主和二开
            if (mobileRuleGroupedMap.containsKey(column.getSchema())) {
                // Keeps only INIT-scope rules that carry an init config, with the scope compared
                // case-insensitively.
                List<Rule> initRule = mobileRuleGroupedMap.get(column.getSchema()).stream().filter(r -> RuleScopeEnum.INIT.getScope().equalsIgnoreCase(r.getScope()) && null != r.getInitConfig()).collect(Collectors.toList());
                if (Rule.hasCustomMadeRule(apiRequest, initRule)) {
                    // When custom-made rules are present, the INIT list is replaced by what
                    // Rule.compareRule returns for the INIT scope.
                    initRule = Rule.compareRule(apiRequest, initRule, RuleScopeEnum.INIT.getScope());
                }
                // Rules are applied in list order to the same column, so a later matching rule
                // overrides an earlier one's enable or required setting.
                initRule.forEach(rule -> {
                    if (rule.validWithBizData(bizData)) {
                        String componentType = Optional.ofNullable(rule.getInitConfig()).map(RuleInitConfig::getComponentType).orElse("FIELD");
                        Boolean initScopeEnable = Optional.ofNullable(rule.getInitConfig()).map(RuleInitConfig::getEnable).orElse(null);
                        Boolean initScopeRequired = Optional.ofNullable(rule.getInitConfig()).map(RuleInitConfig::getRequired).orElse(null);

                        // 覆盖默认行为,条件是存在对enable的设置 (不强制任务在只读模式执行)
                        if (null != initScopeEnable && !taskInReadOnlyMode) {
                            // Acts only when the requested enable state differs from the column's
                            // current one. For example, enable=true on a non-editable column calls
                            // doSetCanEdit, and enable=false on an editable column calls
                            // doSetCanNotEdit. When the states already match, nothing changes.
                            if (!(true == initScopeEnable && column.canEdit())) {
                                // 初始化时不可编辑,但被设置为可编辑
                                if (true == initScopeEnable && !column.canEdit()) {
                                    column.doSetCanEdit();
                                    // 初始化时可编辑,但被设置为不可编辑
                                } else if (false == initScopeEnable && column.canEdit()) {
                                    column.doSetCanNotEdit();
                                }
                            }
                        }

                        // 覆盖默认行为,条件是存在对required的设置 (不强制任务在只读模式执行)
                        if (null != initScopeRequired && !taskInReadOnlyMode) {
                            // Overwrites the column's mobile required flag with the rule's value,
                            // whether true or false.
                            column.setMRequired(initScopeRequired);
                        }

                    }
                });
            }

            // 1.当前column 的校验规则
            List<UiBotRule> ruleForCurrentColumnSelfOnly = uiBotRuleList.stream().filter(uiBotRule ->
                    (null != uiBotRule.getSchema() && uiBotRule.getSchema().equalsIgnoreCase(column.getSchema()) && null == uiBotRule.getTargetSchema()) && "pattern".equalsIgnoreCase(uiBotRule.getKey())
                            || (null != uiBotRule.getTargetSchema() && uiBotRule.getTargetSchema().equalsIgnoreCase(column.getSchema()))
                            || (null != uiBotRule.getSchema() && uiBotRule.getSchema().equalsIgnoreCase(column.getSchema())) && "required".equalsIgnoreCase(uiBotRule.getKey())
                            || (null != uiBotRule.getSchema() && uiBotRule.getSchema().equalsIgnoreCase(column.getSchema())) && "maxLength".equalsIgnoreCase(uiBotRule.getKey())
            ).collect(Collectors.toList());

            // Because && binds tighter than ||, the rules passed here are pattern rules on this
            // schema with no target, rules of any key whose target is this column, and required or
            // maxLength rules on this schema.
            calculateComponent(locale, column, ruleForCurrentColumnSelfOnly, bizData, drarenorAtmcBacklogDetail, mobileRuleList, mobileRuleGroupedMap, columnTag, apiRequest, pcUibotModel.getVariableMaps());

            prevColumn = column;
        }
    }


    /**
     * Branches are tested in order and the first match decides the component. A read-only column
     * with a blank display value yields no component. Whenever a component is created, a layout
     * entry with the column schema is appended at the end of the layout list.
     */
    protected void calculateComponent(String locale, UiBotTableColumn column, List<UiBotRule> columnRuleList, Map<String, Object> bizData, DrarenorAtmcBacklogDetail drarenorAtmcBacklogDetail, List<Rule> mobileRuleList,
                                      Map<String, List<Rule>> mobileRuleGroupedMap,
                                      ColumnTag columnTag, ApiRequest apiRequest, Map<String, Object> variableMaps) {
        /**
         * 设置对应业务数据
         * 可编辑样式	只读样式
         * Attachment	Attachment
         * Number	Number
         * Switch	Switch
         * Sign	Sign
         * Field	Field
         * Captcha	Captcha
         * TextMulti	TextMulti
         * Birthdays	Birthdays
         * Picture	Picture
         * BankCard	BankCard
         * Paragraph	Paragraph
         * TextSingle	TextSingle
         * EditTable	Editable
         * Empty   Empty
         */
        // 所对应业务数据的schema
        String bizDataSchema = column.getSchema();
        // Spring's Assert throws IllegalArgumentException with this message when the column has no
        // schema.
        Assert.notNull(bizDataSchema, "bizDataSchema must not null in building process!");
        // STRING(字符) NUMERIC(数值) TEXT(文本) DATE(日期) DATETIME(日期时间) BOOLEAN(布尔) NUMERIC_RANGE(数值范围)
        //对接动态表单(数据平台服务)
        // STRING = "string", COMBO = "combo", CHECK = "check", RADIO = "radio", DATE = "date", TIME = "time", DATETIME = "datetime", SWITCH = "switch"
        String dataType = Optional.ofNullable(column.getDataType()).orElse("");
        // Null data type and type become empty strings, so a column lacking them falls through to
        // the final default branch.
        String type = Optional.ofNullable(column.getType()).orElse("");
        // 最终样式
        MobileComponent mobileComponent = null;
        //STRING(字符)
        if ("string".equalsIgnoreCase(dataType) && !type.toUpperCase().contains("UPLOAD")) {
            // Editable string columns tagged DISPLAY_LONGTEXT get a multi-line input; other
            // editable string columns get a single-line input. For example, dataType "STRING" with
            // type "INPUT" gives InputSingleText.
            if (column.canEdit()) {
                if (null != columnTag && columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_LONGTEXT.getCode())) {
                    String errorMessage = localeService.getLanguageValue(locale, "任务已逾期，报工说明必填！");
                    // Passes the column's max length, or -1 when it has none, together with the
                    // page variables and the localized overdue message.
                    mobileComponent = InputMultiText.create(locale, column, columnRuleList, bizData, mobileRuleList, false, Optional.ofNullable(column).map(UiBotTableColumn::getMaxLength).orElse(-1), variableMaps, errorMessage);
                } else {
                    mobileComponent = InputSingleText.create(locale, column, columnRuleList, bizData, mobileRuleList);
                }
                this.put(bizDataSchema, mobileComponent);
            } else {
                // getValueForDisplay must return a non-null string, since it is trimmed directly.
                String value = column.getValueForDisplay(bizData);
                if (!value.trim().isEmpty()) {
                    if (null != columnTag && columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_LONGTEXT.getCode())) {
                        mobileComponent = TextMulti.create(column, value, locale);
                    } else {
                        Field field = Field.create(column, value);
                        // Read-only plain fields use label style 2 here and in the default branch,
                        // but not in the datetime and checkbox branches.
                        field.setLabelStyleType(2);
                        mobileComponent = field;
                    }
                    this.put(bizDataSchema, mobileComponent);
                }
            }
        } else if ("date".equalsIgnoreCase(dataType) && "DATEPICKER".equalsIgnoreCase(type)) {
            // Date pickers are built for both editable and read-only columns; required defaults to
            // false when the column sets none, and only the enable flag differs.
            mobileComponent = InputCalendar.create(locale, column, columnRuleList, bizData, mobileRuleList, true,
                    Optional.ofNullable(column)
                            .map(UiBotTableColumn::getMRequired)
                            .orElse(false), apiRequest);
            if (column.canEdit()) {
                ((InputCalendar) mobileComponent).setEnable(true);
            } else {
                ((InputCalendar) mobileComponent).setEnable(false);
            }
            this.put(bizDataSchema, mobileComponent);
        } else if ("numeric".equalsIgnoreCase(dataType)) {
            // Numeric columns always get InputNumeric, with enable following the column's edit
            // state.
            mobileComponent = InputNumeric.create(locale, column, columnRuleList, bizData, mobileRuleList, apiRequest, variableMaps, localeService);
            if (column.canEdit()) {
                ((InputNumeric) mobileComponent).setEnable(true);
            } else {
                ((InputNumeric) mobileComponent).setEnable(false);
            }
            this.put(bizDataSchema, mobileComponent);
        } else if (type.equalsIgnoreCase("TEXTAREA_TEXT") || PcModuleEnum.TEXTAREA.getValue().equalsIgnoreCase(type)) {
            if (column.canEdit()) {

                String errorMessage = localeService.getLanguageValue(locale, "任务已逾期，报工说明必填！");
                // Unlike the long-text string branch, this passes an empty variable map instead of
                // the page variables.
                mobileComponent = InputMultiText.create(locale, column, columnRuleList, bizData, mobileRuleList, false, Optional.ofNullable(column).map(UiBotTableColumn::getMaxLength).orElse(-1), Collections.emptyMap(), errorMessage);
                this.put(bizDataSchema, mobileComponent);
            } else {
                String value = column.getValueForDisplay(bizData);
                if (!value.trim().isEmpty()) {
                    mobileComponent = TextMulti.create(column, value, locale);
                    this.put(bizDataSchema, mobileComponent);
                }
            }
        } else if ("sch_manualAssignment".equalsIgnoreCase(drarenorAtmcBacklogDetail.getTmActivityId()) && ("sch-manual-task-delivery".equalsIgnoreCase(type) || "sch-manual-task-delivery-history".equalsIgnoreCase(type))) {
            // Checked before the generic upload branch, so manual-assignment delivery columns get
            // the special reporting attachment. The backlog detail must be non-null for every
            // column that reaches this test.
            mobileComponent = Attachment.createManualReportingAttachment(locale, column, bizData, drarenorAtmcBacklogDetail);
            this.put(bizDataSchema, mobileComponent);

        } else if (type.toUpperCase().contains("UPLOAD") || type.toUpperCase().contains("FILE_UPLOAD")) {
            //生产报工 时间格式处理
            if ("sch_manualAssignment".equalsIgnoreCase(drarenorAtmcBacklogDetail.getTmActivityId()) && "delivery_attachment".equalsIgnoreCase(column.getSchema())) {
                // For the delivery_attachment column of a manual assignment, the create_date
                // values in its data are converted from numeric time to strings before the
                // attachment reads them.
                Object data = bizData.get(column.getSchema());
                Attachment.translateDoubleTimeToString(data, "create_date");
            }
            // Only the first allowed extension decides picture mode. For example, ["png","pdf"]
            // gives a Picture, while ["pdf","png"] gives a general Attachment.
            List<String> supportFileExtensions = Optional.ofNullable(column.getAttribute()).map(UiBotTableAttachmentColumnAttribute::getFileExtensions).orElse(Collections.emptyList());
            boolean isOnlyForPicture = supportFileExtensions != null && !supportFileExtensions.isEmpty()
                    && (supportFileExtensions.get(0).toLowerCase().contains("png") || supportFileExtensions.get(0).toLowerCase().contains("jpg"));
            boolean disableAam = Optional.ofNullable(column.getAttribute()).map(UiBotTableAttachmentColumnAttribute::getDisableAam).orElse(false);
            if (isOnlyForPicture) {
                mobileComponent = Picture.create(locale, column, columnRuleList, bizData, drarenorAtmcBacklogDetail, mobileRuleList, disableAam);
            } else {
                mobileComponent = Attachment.create(Attachment.class, locale, column, columnRuleList, bizData, drarenorAtmcBacklogDetail, mobileRuleList, disableAam);
            }
            // Both results are handled as Attachment for the settings below.
            Attachment attachment = (Attachment) mobileComponent;
            attachment.setSchema(bizDataSchema);
            // Tasks that TaskStringUtil.isPccTask recognizes allow three files. attachment1 is
            // capped at 100 × 1024 × 1024 = 104,857,600 bytes and attachment2 at 52,428,800 bytes;
            // other schemas keep their default size.
            if (TaskStringUtil.isPccTask(drarenorAtmcBacklogDetail.getTmTaskId(), drarenorAtmcBacklogDetail.getTmActivityId())) {
                // pcc 任务, 允许上传 3 个文件
                attachment.setLimit(3);
                if ("attachment1".equals(bizDataSchema)) {
                    // 设置文件上传上限为 100 MIB
                    attachment.setFileMaxSize(new FileMaxSize(100L * 1024 * 1024));
                } else if ("attachment2".equals(bizDataSchema)) {
                    // 设置文件上传上限为 50 MIB
                    attachment.setFileMaxSize(new FileMaxSize(50L * 1024 * 1024));
                }
            }
            // A read-only attachment with a null or empty file list is not stored in the map.
            if (!(Objects.equals(attachment.getType(), AttachmentTypeEnum.READ_ONLY.getValue()) && (attachment.getFileList() == null || attachment.getFileList().size() == 0))) {
                this.put(bizDataSchema, mobileComponent);
            }
        } else if (ColumnTagDefinitionCodeEnum.INPUT_SIGN.getCode().equalsIgnoreCase(column.getType()) || (null != columnTag && columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.INPUT_SIGN.getCode()))) {
            // Chosen when either the column type or the column tag carries the INPUT_SIGN code.
            mobileComponent = InputSign.create(locale, column, columnRuleList, bizData, mobileRuleList);
            if (column.canEdit()) {
                ((BaseInputMobileComponent) mobileComponent).setEnable(true);
            } else {
                ((BaseInputMobileComponent) mobileComponent).setEnable(false);
            }
            this.put(bizDataSchema, mobileComponent);
        } else if ((null != columnTag && columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.INPUT_DATETIME_PICKER.getCode()))) {
            // Editable columns tagged for datetime get a picker; read-only ones show the value as
            // a plain field.
            if (column.canEdit()) {
                mobileComponent = InputDateTimePicker.create(locale, column, columnRuleList, bizData, mobileRuleList);
                this.put(bizDataSchema, mobileComponent);
            } else {
                String value = column.getValueForDisplay(bizData);
                if (!value.trim().isEmpty()) {
                    mobileComponent = Field.create(column, value);
                    this.put(column.getSchema(), mobileComponent);
                }
            }
        } else if ("FORM_LIST".equalsIgnoreCase(type) && "INPUT_OCR".equals(column.getMContentType())) {
            // Form-list columns whose mobile content type is exactly INPUT_OCR, compared
            // case-sensitively, get an OCR input.
            mobileComponent = InputOcr.create(locale, column, columnRuleList, bizData, mobileRuleList, drarenorAtmcBacklogDetail);
            this.put(column.getSchema(), mobileComponent);
        } else if ("boolean".equalsIgnoreCase(dataType) && "CHECKBOX".equalsIgnoreCase(type)) {
            if (column.canEdit()) {
                mobileComponent = InputSwitch.create(locale, column, columnRuleList, bizData, mobileRuleList);
                this.put(bizDataSchema, mobileComponent);
            } else {
                String value = column.getValueForDisplay(bizData);
                // Maps "true" and "false" (any case) to the display labels 是 and 否, leaving other
                // values unchanged; for example "TRUE" becomes 是.
                value = "true".equalsIgnoreCase(value) ? "是" : "false".equalsIgnoreCase(value) ? "否" : value;
                if (!value.trim().isEmpty()) {
                    mobileComponent = Field.create(column, value);
                    this.put(column.getSchema(), mobileComponent);
                }
            }
        } else {
            // Any other combination ends here, for example a date column whose type is not
            // DATEPICKER.
            if (column.canEdit()) {
                mobileComponent = InputSingleText.create(locale, column, columnRuleList, bizData, mobileRuleList);
                this.put(bizDataSchema, mobileComponent);
            } else {
                String value = column.getValueForDisplay(bizData);
                if (!value.trim().isEmpty()) {
                    Field field = Field.create(column, value);
                    field.setLabelStyleType(2);
                    mobileComponent = field;
                    this.put(column.getSchema(), mobileComponent);
                }
            }
        }

        // 将当前元素与布局绑定
        if (null != mobileComponent) {
            UiBotLayout actualColumnLayout = new UiBotLayout();
            actualColumnLayout.setSchema(bizDataSchema);
            actualColumnLayout.setType(mobileComponent.returnComponentType());
            this.addActualLayout(actualColumnLayout);
        }
    }

    /**
     * 向前端设置一个无数据的空组件
     */
    public void addEmptyComponent(ApiRequest apiRequest) {
        // The placeholder text comes from LocaleUtil for the request locale, and the random EMPTY_
        // schema keeps several placeholders from overwriting each other.
        MobileComponent mobileComponent = Empty.create(LocaleUtil.getMobileTextByKey(apiRequest.getLocale(), "暂无数据"));
        String schema = "EMPTY_" + UUID.randomUUID();
        put(schema, mobileComponent);
        UiBotLayout actualLayout = new UiBotLayout();
        actualLayout.setSchema(schema);
        actualLayout.setType(mobileComponent.returnComponentType());
        addActualLayout(actualLayout);
    }

    /**
     * 向前端设置一个提示前往 web 端查看的空组件
     */
    public void addCustomContentComponent(ApiRequest apiRequest) {
        // LocaleService is fetched from the Spring context rather than the field, so this works
        // even on instances built without one.
        LocaleService localeService = SpringContextHolder.getBean(LocaleService.class);
        MobileComponent mobileComponent = Empty.create(localeService.getLanguageValue(apiRequest.getLocale(), "该任务已完成，请到web端查看"));
        String schema = "EMPTY_" + UUID.randomUUID();
        put(schema, mobileComponent);
        UiBotLayout actualLayout = new UiBotLayout();
        actualLayout.setSchema(schema);
        actualLayout.setType(mobileComponent.returnComponentType());
        addActualLayout(actualLayout);
    }
}
