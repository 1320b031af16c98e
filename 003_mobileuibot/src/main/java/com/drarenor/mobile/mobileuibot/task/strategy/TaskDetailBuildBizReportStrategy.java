/*
 * Builds the mobile detail page for business-report tasks by walking the preset page-setting
 * layout and collecting mobile components, keyed by schema, in a TaskDetailBizReport. Fixed layout
 * entries (page description, title body, bottom buttons) come from dedicated builders. The single
 * entry typed "${COMPONENT_TYPE}" is replaced by components generated from the PC table or form
 * list that the PC model points to. For table data, tenant variables fetched from the knowledge
 * maps proxy are stored in the PC model's variable maps before the row is converted, and the date
 * and completion-rate components are then rewritten with linkage rules. The code expects args[0]
 * to be the backlog detail and args[1] a list of task progress entries.
 */
package com.drarenor.mobile.mobileuibot.task.strategy;

import com.alibaba.fastjson.JSONArray;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.common.map.MapUtil;
import com.drarenor.mobile.mobileuibot.core.UiBotModelBuildService;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagService;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.basic.AutoFill;
import com.drarenor.mobile.mobileuibot.core.component.basic.AutoFillData;
import com.drarenor.mobile.mobileuibot.core.component.basic.TextMulti;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonBizReportBuilder;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonList;
import com.drarenor.mobile.mobileuibot.core.component.button.PageButton;
import com.drarenor.mobile.mobileuibot.core.component.button.PageButtonLabelStyleEnum;
import com.drarenor.mobile.mobileuibot.core.component.divider.Divider;
import com.drarenor.mobile.mobileuibot.core.component.divider.DividerTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.input.calendar.InputCalendar;
import com.drarenor.mobile.mobileuibot.core.component.input.calendar.InputCalendarDate;
import com.drarenor.mobile.mobileuibot.core.component.input.numeric.InputNumeric;
import com.drarenor.mobile.mobileuibot.core.component.input.singletext.InputSingleText;
import com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc.PageDescBuilder;
import com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc.PageDescBuilderFactory;
import com.drarenor.mobile.mobileuibot.core.component.title.titlebody.TitleBody;
import com.drarenor.mobile.mobileuibot.core.component.title.titlebody.TitleBodyBizReportBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleConditionOperatorTypeEnum;
import com.drarenor.mobile.mobileuibot.core.rule.RuleDataTypeEnum;
import com.drarenor.mobile.mobileuibot.core.rule.RuleService;
import com.drarenor.mobile.mobileuibot.core.rule.relation.CommonRule;
import com.drarenor.mobile.mobileuibot.core.rule.relation.CommonRuleCondition;
import com.drarenor.mobile.mobileuibot.core.rule.relation.OperatorData;
import com.drarenor.mobile.mobileuibot.core.rule.relation.RelationRule;
import com.drarenor.mobile.mobileuibot.core.rule.relation.TargetDatetime;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskProgress;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotTargetLayoutSearchResult;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumnDefinition;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetail;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetailBizReport;
import com.drarenor.mobile.mobileuibot.task.model.TaskProgressStateEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 任务详情编译策略-报工
 */
@Component("taskDetailBuildBizReportStrategy")
public class TaskDetailBuildBizReportStrategy implements TaskDetailBuildStrategy {

    private static final Logger log = LoggerFactory.getLogger(TaskDetailBuildBizReportStrategy.class);

    @Autowired
    private PageDescBuilderFactory pageDescBuilderFactory;

    @Autowired
    private TitleBodyBizReportBuilder titleBodyBizReportBuilder;

    @Autowired
    private BottomButtonBizReportBuilder bottomButtonBizReportBuilder;

    @Autowired
    private RuleService ruleService;

    @Autowired
    private ColumnTagService columnTagService;

    @Autowired
    private LocaleService localeService;

    @Autowired
    private DrarenorKnowledgeMapsProxyService drarenorKnowledgeMapsProxyService;

    /**
     * 整行表格内是否有可编辑的字段
     */
    private Boolean hasEditableColumn = false;

    @Autowired
    private UiBotModelBuildService uiBotModelBuildService;

    @Autowired
    private DrarenorAtdmProxyService drarenorAtdmProxyService;

    /**
     * 获取任务编译类型
     *
     * @return
     */
    @Override
    public String getTaskDetailType() {
        // Key under which this strategy is registered; processFixedComponents uses the same key to
        // fetch the page-description builder.
        return "BUSINESS_REPORT";
    }

    @Override
    public UiBotModel buildUibotModel(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        // build changes the page setting's layout list in place, so buildModel sees the
        // placeholder already replaced by the actual components.
        TaskDetail taskDetail = this.build(apiRequest,pageSetting,pcUiBotModel,args);
        return uiBotModelBuildService.buildModel(pageSetting, taskDetail, Boolean.TRUE);
    }

    @Override
    public TaskDetail build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        // Map-like holder: components are stored and looked up by schema, while
        // getActualLayoutList keeps the order in which dynamic components were added.
        TaskDetailBizReport taskDetailBizReport = new TaskDetailBizReport(localeService);
        UiBotModel pageSettingModel = pageSetting.getPageModel();
        // Position of the placeholder entry; if several entries match, the last one wins.
        int dynamicComponentPlaceholderIndex = 0;
        // Iterates by index over the live layout list, so the list must not change during the
        // loop; the splice is done only after the loop ends.
        for (int i = 0; i < pageSettingModel.getLayout().size(); i++) {
            UiBotLayout pageSettingLayout = pageSettingModel.getLayout().get(i);
            if ("${COMPONENT_TYPE}".equalsIgnoreCase(pageSettingLayout.getType())) {
                dynamicComponentPlaceholderIndex = i;
                this.processDynamicComponents(apiRequest, pcUiBotModel, pageSettingLayout, taskDetailBizReport, args);
            } else {
                // Every entry that is not the placeholder goes to the fixed-component builders,
                // which store results by schema without touching the actual layout list.
                this.processFixedComponents(apiRequest, pageSetting, pcUiBotModel, pageSettingLayout, taskDetailBizReport, args);
            }
        }
        //开始：将Model中的占位符删除，补充实际的Layout至Model中
        pageSettingModel.getLayout().addAll(dynamicComponentPlaceholderIndex, taskDetailBizReport.getActualLayoutList());
        // The addAll shifts the placeholder right by the number of inserted layouts. For example,
        // with the placeholder at 2 and 5 layouts inserted, the placeholder moves to 7, and
        // removing index 7 drops exactly the placeholder.
        pageSettingModel.getLayout().remove(dynamicComponentPlaceholderIndex + taskDetailBizReport.getActualLayoutList().size());
        //结束：将Model中的占位符删除，补充实际的Layout至Model中
        return taskDetailBizReport;
    }

    /**
     * Fills the placeholder section. It optionally starts with approval information from the
     * latest finished step, then adds the table or form-list fields, then adds a "view previous
     * task" button. If the PC model has no target layout, nothing is added.
     */
    private void processDynamicComponents(ApiRequest apiRequest, UiBotModel pcUiBotModel, UiBotLayout pageSettingModel, TaskDetailBizReport taskDetailBizReport, Object... args) {
        String locale = apiRequest.getLocale();
        UiBotTargetLayoutSearchResult searchResult = pcUiBotModel.searchPcTargetLayout();
        // Without a target PC layout there is nothing to convert, so the approval fields and the
        // button are skipped as well.
        if (!searchResult.found()) {
            return;
        }
        //审批流程信息展示
        List<DrarenorAtmcTaskProgress> drarenorAtmcTaskProgressList = ((List<DrarenorAtmcTaskProgress>) (args[1])).stream()
                .filter(taskProgress -> TaskProgressStateEnum.getByPcStateNumber(taskProgress.getState()) == TaskProgressStateEnum.DONE && !CollectionUtils.isEmpty(taskProgress.getWorkitemList()))
                .collect(Collectors.toList());
        // Keeps only progress entries in the DONE state that have at least one work item. The last
        // one in the list's order counts as the latest, so the order of args[1] decides which step
        // is shown.
        int taskProgressListSize = drarenorAtmcTaskProgressList.size();

        // Null when nothing has finished yet, which skips the approval-info block below.
        DrarenorAtmcTaskProgress latestAtmcTaskProgress =taskProgressListSize >0? drarenorAtmcTaskProgressList.get(taskProgressListSize - 1):null;

        // Approval info is added only when a finished step exists and args[0] is a backlog detail.
        // The instanceof check also makes the cast further down succeed.
        if(null != latestAtmcTaskProgress && args[0] instanceof DrarenorAtmcBacklogDetail ){
            //人名显示
            String performerName = latestAtmcTaskProgress.getWorkitemList().get(0).getPerformerName();
            // Only the first work item of the latest step is read. A null or empty performer name,
            // comment or closed time is shown as "-", while whitespace-only text is kept as it is.
            if(!StringUtils.hasLength(performerName)){
                performerName="-";
            }

            //原因显示-comment
            String comment = latestAtmcTaskProgress.getWorkitemList().get(0).getComment();
            if(!StringUtils.hasLength(comment)){
                comment="-";
            }
            //时间显示-closeTime
            String time = latestAtmcTaskProgress.getWorkitemList().get(0).getClosedTime();
            if(!StringUtils.hasLength(time)){
                time="-";
            }

            //human_task
            DrarenorAtmcBacklogDetail backlogDetail = ((DrarenorAtmcBacklogDetail)( args[0]));
            // The insertion order (performer, comment, time) becomes the display order, because
            // the loop below adds components in key order.
            LinkedHashMap<String, String> schemaAndNameMap = new LinkedHashMap<>(3);
            schemaAndNameMap.put("performerName", LocaleUtil.getMobileTextByKey(apiRequest.getLocale(), "人"));
            schemaAndNameMap.put("comment",LocaleUtil.getMobileTextByKey(apiRequest.getLocale(), "原因"));
            schemaAndNameMap.put("time",LocaleUtil.getMobileTextByKey(apiRequest.getLocale(), "时间"));

            for (String schema : schemaAndNameMap.keySet()) {
                // The label is the approval state plus the localized suffix, with a space only for
                // the en_US locale. For example, state "X" with suffix "Y" gives "X Y" in en_US
                // and "XY" in any other locale.
                String fieldLabel = backlogDetail.getApprovalState() + (Locale.US.toString().equals(apiRequest.getLocale()) ? " " : "") + schemaAndNameMap.get(schema);
                MobileComponent mobileComponent = null;

                if(schema.equals("performerName")){
                    // Performer and time are shown as single-line text with the flag false; the
                    // comment uses a multi-line text component so that long reasons fit.
                    mobileComponent = InputSingleText.create(fieldLabel, performerName, false);
                }else if(schema.equals("comment")){
                    mobileComponent = TextMulti.create(fieldLabel, comment, apiRequest.getLocale());
                }else{
                    mobileComponent = InputSingleText.create(fieldLabel, time, false);
                }
                //add field
                taskDetailBizReport.addMobileComponent(schema, mobileComponent);
            }

            //补充分段栏
            UiBotLayout firstActualLayout = taskDetailBizReport.getActualLayoutList().get(0);
            // Looks up the component behind the first actual layout (here the performer field) and
            // appends a block divider only if it is an input component, separating the approval
            // info from the fields that follow.
            if (taskDetailBizReport.get(firstActualLayout.getSchema()) instanceof BaseInputMobileComponent) {
                taskDetailBizReport.addMobileComponent(Divider.create(DividerTypeEnum.BLOCK_DIVIDER));
            }
        }

        // The target layout's type picks the conversion path. Any other type ends here, so no
        // "view previous task" button is added in that case.
        UiBotLayout pcDataLayout = searchResult.getTargetUiBotLayout();
        if (pcDataLayout.isTypeOfTable()) {
            this.processDynamicComponentsWithPcTable(apiRequest, pcUiBotModel, taskDetailBizReport, locale, pcDataLayout, args);
        } else if (pcDataLayout.isTypeOfFormList()) {
            this.processDynamicComponentsWithPcFormList(apiRequest, pcUiBotModel, taskDetailBizReport, locale, pcDataLayout, args);
        } else {
            return;
        }

        // Reads the approval description from the page data and falls back to an empty map when
        // the page data or the description is missing, so the lookups below never see null.
        Map<String, Object> approvalDescription = Optional.ofNullable(pcUiBotModel)
                .map(UiBotModel::getPageData)
                .map(UiBotPageData::getUiBotApprovalDescription)
                .orElse(new HashMap<>());
        String beforeTaskNo = MapUtil.getOrDefault(approvalDescription, "before_task_no", "");
        // The button is added only when before_task_no is non-empty. Its action opens the preset
        // previous-task page and passes project_no and task_no, taken from the same map, as raw
        // data.
        if(StringUtils.hasLength(beforeTaskNo)){
            PageButton pageButton = new PageButton();
            pageButton.setName(localeService.getLanguageValue(locale, "查看前置任务"));
            pageButton.setStyle(2);
            pageButton.setLabelStyle(PageButtonLabelStyleEnum.EDIT.getType());
            Action pageButtonAction = new Action();
            pageButtonAction.setJumpPageTitle(pageButton.getName());
            pageButtonAction.setJumpPageId(PageSettingIdPresetEnum.MOBILE_ATHENA_PREVIOUS_MANUAL_TASK_DETAIL.toString());
            pageButtonAction.setType(2);
            Map<String,Object> rawData = new HashMap<>(2);
            rawData.put("project_no",approvalDescription.get("project_no"));
            rawData.put("task_no",approvalDescription.get("task_no"));
            pageButtonAction.setRawData(rawData);
            pageButton.setAction(pageButtonAction);
            // Inserted at component position 8 rather than appended, so its place relative to the
            // generated fields depends on how many components came before it.
            taskDetailBizReport.addMobileComponent(8,pageButton);
        }
    }

    /**
     * Table path. It expects pageData[schema] to be a list of row maps and produces a single-row
     * detail form, or a placeholder when the row count is not one. It then applies the
     * variable-driven rules and adds the top autofill buttons unless isTeamTask is set.
     */
    private void processDynamicComponentsWithPcTable(ApiRequest apiRequest, UiBotModel pcUiBotModel, TaskDetailBizReport taskDetailBizReport, String locale, UiBotLayout pcDataLayout, Object... args) {
        String schema = pcDataLayout.getSchema();
        List<Map<String, Object>> bizDataList = (List<Map<String, Object>>) pcUiBotModel.getPageData().get(schema);
        // A missing list fails fast here with an IllegalArgumentException naming the page-data
        // path.
        Assert.notNull(bizDataList, "pagedata." + schema + " cannot be null");

        // Empty string when there is no execute context, so the comparison below simply fails
        // instead of throwing.
        String tmActivityId = Optional.ofNullable(pcUiBotModel.getExecuteContext())
                .map(e -> e.getString("tmActivityId"))
                .orElse("");
        //占位组件
        if (CollectionUtils.isEmpty(bizDataList) && Objects.equals(tmActivityId, "manual_DTD_Assignment")) {
            // For the manual_DTD_Assignment activity, an empty list shows a custom content
            // component in place of the detail fields.
            taskDetailBizReport.addCustomContentComponent(apiRequest);
            return;
        }

        //空组件
        if (bizDataList.size() != 1) {
            // The detail form supports exactly one row. Zero rows (for any other activity) or
            // several rows, for example 3, show the empty component, and no rules or buttons are
            // added.
            taskDetailBizReport.addEmptyComponent(apiRequest);
            return;
        }
        //获取PC表格的列定义
        List<UiBotTableColumnDefinition> tableColumnDefinitionList = pcDataLayout.getColumnDefs();
        if (tableColumnDefinitionList == null) {
            return;
        }

        //获取表格业务数据的脚本规则
        pcDataLayout.getScriptFilters();

        //根据列定义转换成Table列模型
        List<UiBotTableColumn> tableColumns = UiBotTableColumnDefinition.decomposeTableColumnDefinitions(tableColumnDefinitionList);

        //根据rule库获取该表格path下的规则
        List<Rule> mobileRuleList = ruleService.findByRulePath(schema);
        //根据表格path获取该表格下的列标签
        List<ColumnTag> columnTagList = columnTagService.listColumnTagsByPath(schema);
        //判断列表中是否包含有可编辑列(不可跨Row)
        this.hasEditableColumn = tableColumns.stream().anyMatch(UiBotTableColumn::canEdit);

        // withdraw becomes true when any PC action has the id "esp_bm.pisc.task.update". It stays
        // unset when actions are null or empty, and the rule handler later treats an unset value
        // as false.
        Optional.ofNullable(pcUiBotModel)
                .map(UiBotModel::getActions)
                .ifPresent(actions -> {
                    if (!CollectionUtils.isEmpty(actions)) {
                        pcUiBotModel.getVariableMaps().put("withdraw", actions.stream().anyMatch(item -> Objects.equals("esp_bm.pisc.task.update", item.getActionId())));
                    }
                });
        // progressCancel and isWorkReportRequired are fetched per request with the user's token,
        // tenant and locale. They are stored before the row is converted, because that conversion
        // receives pcUiBotModel and its variable maps.
        pcUiBotModel.getVariableMaps().put("progressCancel", drarenorKnowledgeMapsProxyService.getVariable(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(), "progressCancel"));

        pcUiBotModel.getVariableMaps().put("isWorkReportRequired", drarenorKnowledgeMapsProxyService.getVariable(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(), "isWorkReportRequired"));
        //获取回填工时累计值为0,累计完工百分比为100
        Map<String, Object> variableListSimpleMap = drarenorKnowledgeMapsProxyService.getVariableListSimple(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(),
                Arrays.asList("isworkHourZero", "isAllowReportAfter"));
        // Defaults to true when the lookup returns no map or no isworkHourZero entry, because
        // MapUtils.getBoolean yields null, the Optional becomes empty and orElse supplies true.
        Boolean isworkHourZero = Optional.ofNullable(variableListSimpleMap).map(map -> MapUtils.getBoolean(map,"isworkHourZero")).orElse(true);
        pcUiBotModel.getVariableMaps().put("isworkHourZero", isworkHourZero);


        //根据PC单行的表格业务数据填充明细字段
        for (Map<String, Object> bizData : bizDataList) {
            // Runs exactly once because the size check above guarantees a single row. args[0] must
            // be a backlog detail here, since the cast is unchecked.
            taskDetailBizReport.addMobileComponentsByColumnAndBizData(locale, tableColumns, pcUiBotModel, bizData, (DrarenorAtmcBacklogDetail) (args[0]), mobileRuleList, columnTagList, apiRequest);
        }

        // Ensures a non-null map and copies withdraw into it, so the rule handler can skip its
        // rewrites for withdrawable tasks; a missing withdraw entry is read there as false.
        variableListSimpleMap = Optional.ofNullable(variableListSimpleMap).orElseGet(HashMap::new);
        variableListSimpleMap.put("withdraw", pcUiBotModel.getVariableMaps().get("withdraw"));
        //处理明细组件中
        handleTaskDetailBizReportRule(taskDetailBizReport, variableListSimpleMap);
        //是否复核任务
        boolean taskInReadOnlyMode = apiRequest.getRawData().getBooleanValue("isTeamTask");
        // For team tasks (isTeamTask) no top buttons are added, and the page keeps only the fields
        // and rules.
        if(!taskInReadOnlyMode) {
            JSONArray operations = pcDataLayout.getOperations();
            // The AutoFill component is added whenever operations exist, even if no title matches
            // and its data list stays empty.
            if (!CollectionUtils.isEmpty(operations)) {
                //开始：顶部按钮筛选
                List<AutoFillData> autoFillDataList = new LinkedList<>();
                String reportAtOnceName = localeService.getLanguageValue(locale, "一键报工");
                for (int i = 0; i < operations.size(); i++) {
                    // Titles are trimmed and compared with the localized one-click report name.
                    // Each matching operation adds an entry built from the single row and the
                    // tenant variables.
                    String title = operations.getJSONObject(i).getString("title").trim();
                    if (Objects.equals(title, reportAtOnceName)) {
                        autoFillDataList.add(AutoFillData.create(reportAtOnceName, pcDataLayout, bizDataList.get(0), variableListSimpleMap));
                    }
                }
                //添加放弃工时按钮
                String taskCategory = MapUtil.getOrDefault(bizDataList.get(0), "task_category", "");
                // The give-up-hours entry is added only when reportWorkByTaskLiable is true (null
                // counts as false) and task_category is "ORD", compared case-insensitively; the
                // category defaults to "" when absent.
                Boolean isExistReplaceReport = drarenorKnowledgeMapsProxyService.getVariable(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(), "reportWorkByTaskLiable");
                if (BooleanUtils.isTrue(isExistReplaceReport) && "ORD".equalsIgnoreCase(taskCategory)) {
                    autoFillDataList.add(AutoFillData.create(apiRequest, taskDetailBizReport, localeService, isworkHourZero));
                }

                AutoFill autoFill = new AutoFill();
                autoFill.setData(autoFillDataList);
                // Inserted at position 0 so the autofill buttons come before every generated
                // field.
                taskDetailBizReport.addMobileComponent(0, autoFill);
            }
        }
    }

    /**
     * Rewrites the components stored under fixed schema keys after the table row has been
     * converted. Each one is converted with JsonUtil.objectToJavaObject to its typed component,
     * changed, and put back under the same key. When withdraw is true, all of it is skipped and
     * the components stay as generated.
     */
    private void handleTaskDetailBizReportRule(TaskDetailBizReport taskDetailBizReport, Map<String, Object> variableListSimpleMap) {

        Boolean withdraw = Optional.ofNullable(variableListSimpleMap)
                .map(map -> MapUtils.getBoolean(map, "withdraw"))
                .orElse(false);
        if (BooleanUtils.isTrue(withdraw)) {
            return;
        }
        // Outside the withdraw case the report_type_name component is removed from the map.
        if(taskDetailBizReport.containsKey("report_type_name")){
            taskDetailBizReport.remove("report_type_name");
        }

        // Defaults to true, matching the default used when the variable was first read.
        Boolean isworkHourZero = Optional.ofNullable(variableListSimpleMap)
                .map(map -> MapUtils.getBoolean(map, "isworkHourZero"))
                .orElse(true);
        //工时累计值变成必填
        if (Objects.nonNull(taskDetailBizReport.get("work_hours")) && BooleanUtils.isTrue(isworkHourZero)) {
            // Converted to InputNumeric, marked required and written back, so the required flag
            // ends up in the map that is rendered.
            InputNumeric workHours = (InputNumeric) JsonUtil.objectToJavaObject(taskDetailBizReport.get("work_hours"), InputNumeric.class);
            workHours.setRequired(true);
            taskDetailBizReport.put("work_hours", workHours);
        }

        // Defaults to false, so late (back-dated) reporting stays off unless the tenant variable
        // says true.
        Boolean isAllowReportAfter = Optional.ofNullable(variableListSimpleMap)
                .map(map -> MapUtils.getBoolean(map, "isAllowReportAfter"))
                .orElse(false);
        //回填日期,默认当天
        //两个参数组合
        if (Objects.nonNull(taskDetailBizReport.get("report_date"))) {
            InputCalendar reportDate = (InputCalendar) JsonUtil.objectToJavaObject(taskDetailBizReport.get("report_date"), InputCalendar.class);
            // With late reporting the date stays editable but is limited to the range from the
            // actual start date up to today; otherwise it is disabled and fixed to today.
            if (BooleanUtils.isTrue(isAllowReportAfter)) {


                if (Objects.nonNull(taskDetailBizReport.get("actual_start_date"))) {
                    InputCalendar actualStartDate = (InputCalendar) JsonUtil.objectToJavaObject(taskDetailBizReport.get("actual_start_date"), InputCalendar.class);
                    // With no start date value, the minimum falls back to the report date's own PC
                    // minimum; otherwise it is the first start date value.
                    if (CollectionUtils.isEmpty(actualStartDate.getDateValueList())) {
                        //没有值默认为PC值（回填日期的min值）
                        reportDate.setMinDateSelectable(reportDate.getMinDate());
                    } else {
                        //重置日历组件的min为实际开始日期的值
                        reportDate.setMinDateSelectable(actualStartDate.getDateValueList().get(0));
                    }

                }
                reportDate.setRequired(true);//设置为必填
                // The maximum of today prevents reporting for future dates.
                reportDate.setMaxDateSelectable(InputCalendarDate.createToday());
                //默认为当天
                if (reportDate.getDateValueList() == null) {
                    reportDate.setDateValueList(new ArrayList<>(1));
                }
                reportDate.getDateValueList().add(InputCalendarDate.createToday());
            } else {
                // Disabled, and any existing value is replaced with today only.
                reportDate.setEnable(false);//组件配置为禁用
                List<InputCalendarDate> dateValueList = new ArrayList<>(1);
                dateValueList.add(InputCalendarDate.createToday());
                reportDate.setDateValueList(dateValueList);
            }
            taskDetailBizReport.put("report_date", reportDate);
        }


        //实际开始日期：补充联动实际完工日期与回填日期的规则
        if (Objects.nonNull(taskDetailBizReport.get("actual_start_date"))) {
            InputCalendar actualStartDate = (InputCalendar) JsonUtil.objectToJavaObject(taskDetailBizReport.get("actual_start_date"), InputCalendar.class);
            // Existing relation rules are kept and new ones are appended, so rules that came from
            // the PC definition still apply.
            RelationRule relationRule = Optional.ofNullable(actualStartDate.getRelationRule()).orElse(new RelationRule());

            List<CommonRule> ruleList = Optional.ofNullable(relationRule.getRuleList()).orElse(new ArrayList<>());
            CommonRule commonRule1 = new CommonRule();
            commonRule1.setCondition(CommonRuleCondition.CONDITION_CHANGE_NOT_EMPTY.getType());
            // When actual_start_date changes to a non-empty value, actual_finish_date is enabled
            // and its datetime is linked to actual_start_date.
            commonRule1.setTargetSchema("actual_finish_date");
            commonRule1.setTargetText("");
            commonRule1.setTargetHidden(null);
            commonRule1.setTargetEnable(true);
            List<TargetDatetime> targetDatetimes = new ArrayList<>();
            TargetDatetime targetDatetime1 = new TargetDatetime();
            targetDatetime1.setDatetimeType(1);
            targetDatetime1.setLinkageSchema("actual_start_date");
            targetDatetimes.add(targetDatetime1);
            commonRule1.setTargetDatetime(targetDatetimes);
            ruleList.add(commonRule1);
            // With late reporting, changing the start date updates report_date through a linkage
            // to actual_start_date. Otherwise, when complete_rate equals 100 (compared as a
            // double), actual_finish_date is set to today's text, shown, disabled and not
            // required.
            if (BooleanUtils.isTrue(isAllowReportAfter)) {
                //补录
                CommonRule commonRule = new CommonRule();
                commonRule.setTargetSchema("report_date");
                commonRule.setCondition(CommonRuleCondition.CONDITION_OPTION_SELECT.getType());
                TargetDatetime targetDatetime = new TargetDatetime();
                //设置日期变化的值
                targetDatetime.setLinkageSchema("actual_start_date");
                targetDatetime.setDatetimeType(1);
                commonRule.setTargetDatetime(Collections.singletonList(targetDatetime));
                ruleList.add(commonRule);
            } else {
                //当完工百分比为100%的时候，实际完工日期为当天日期
                CommonRule commonRule = new CommonRule();
                commonRule.setTargetSchema("actual_finish_date");
                commonRule.setCondition(CommonRuleCondition.CONDITION_EQUAL.getType());
                commonRule.setTargetText(DateTimeUtil.getTodayDateTextInMobileShowDefaultPattern());
                //获取一个自定义的operator
                OperatorData operatorData = new OperatorData();
                operatorData.setOperatorSchema("complete_rate");
                operatorData.setOperatorType(RuleConditionOperatorTypeEnum.EQUALS.getType());
                operatorData.setOperatorValue("100");
                operatorData.setParameterDataType(RuleDataTypeEnum.DOUBLE.getDataType());
                commonRule.setOperatorData(operatorData);
                commonRule.setTargetHidden(false);
                commonRule.setTargetEnable(false);
                commonRule.setTargetRequired(false);
                ruleList.add(commonRule);
            }

            relationRule.setRuleList(ruleList);
            actualStartDate.setRelationRule(relationRule);
            taskDetailBizReport.put("actual_start_date", actualStartDate);
        }


        //实际完工日期：允许补录时限定可选范围，否则禁用并默认为当天
        if (Objects.nonNull(taskDetailBizReport.get("actual_finish_date"))) {
            // Same pattern as report_date: late reporting limits the range from the start date to
            // today, otherwise the field is disabled and fixed to today.
            InputCalendar actualFinishDate = (InputCalendar) JsonUtil.objectToJavaObject(taskDetailBizReport.get("actual_finish_date"), InputCalendar.class);
            if (BooleanUtils.isTrue(isAllowReportAfter)) {
                if (Objects.nonNull(taskDetailBizReport.get("actual_start_date"))) {
                    InputCalendar actualStartDate = (InputCalendar) JsonUtil.objectToJavaObject(taskDetailBizReport.get("actual_start_date"), InputCalendar.class);
                    // With no start date value, the minimum falls back to the finish date's own PC
                    // minimum.
                    if (CollectionUtils.isEmpty(actualStartDate.getDateValueList())) {
                        //没有值默认为PC值（实际完工日期的min值）
                        actualFinishDate.setMinDateSelectable(actualFinishDate.getMinDate());
                    } else {
                        //重置日历组件的min为实际开始日期的值
                        actualFinishDate.setMinDateSelectable(actualStartDate.getDateValueList().get(0));
                    }
                }
                actualFinishDate.setMaxDateSelectable(InputCalendarDate.createToday());
            } else {
                actualFinishDate.setEnable(false);//组件配置为禁用
                // Collections.singletonList gives an immutable one-element list holding today.
                actualFinishDate.setDateValueList(Collections.singletonList(InputCalendarDate.createToday()));
            }
            taskDetailBizReport.put("actual_finish_date", actualFinishDate);
        }



        //规则“完工百分比=100”：
        //允许补录时，完工百分比为100的时候，-->实际完工日期展示+必填+可编辑
        //否则，完工百分比为100的时候，-->实际完工日期为当天+不可编辑
        if (Objects.nonNull(taskDetailBizReport.get("complete_rate"))) {
            InputNumeric completeRate = (InputNumeric) JsonUtil.objectToJavaObject(taskDetailBizReport.get("complete_rate"), InputNumeric.class);
            RelationRule relationRule = Optional.ofNullable(completeRate.getRelationRule()).orElse(new RelationRule());

            // These rules sit on complete_rate itself, so unlike the start-date rule no operator
            // schema is set. They fire when the rate equals 100, compared as a double.
            List<CommonRule> ruleList = Optional.ofNullable(relationRule.getRuleList()).orElse(new ArrayList<>());
            //补录
            if (BooleanUtils.isTrue(isAllowReportAfter)) {
                CommonRule commonRule = new CommonRule();
                commonRule.setTargetSchema("actual_finish_date");
                commonRule.setCondition(CommonRuleCondition.CONDITION_EQUAL.getType());
                //获取一个自定义的operator
                OperatorData operatorData = new OperatorData();
                operatorData.setOperatorType(RuleConditionOperatorTypeEnum.EQUALS.getType());
                operatorData.setOperatorValue("100");
                operatorData.setParameterDataType(RuleDataTypeEnum.DOUBLE.getDataType());
                commonRule.setOperatorData(operatorData);
                //如果完工百分比为100的时候，--> 实际完工日期展示+可编辑
                commonRule.setTargetHidden(false);
                // With late reporting, a rate of 100 makes the finish date visible, editable and
                // required, so the user must enter it.
                commonRule.setTargetEnable(true);
                //完工百分比为100的时候，-->实际完工日期必填
                commonRule.setTargetRequired(true);
                ruleList.add(commonRule);
            } else {
                CommonRule commonRule = new CommonRule();
                commonRule.setTargetSchema("actual_finish_date");
                commonRule.setCondition(CommonRuleCondition.CONDITION_EQUAL.getType());
                // Without late reporting, a rate of 100 fills the finish date with today's text
                // and makes it visible, disabled and not required.
                commonRule.setTargetText(DateTimeUtil.getTodayDateTextInMobileShowDefaultPattern());
                //获取一个自定义的operator
                OperatorData operatorData = new OperatorData();
                operatorData.setOperatorType(RuleConditionOperatorTypeEnum.EQUALS.getType());
                operatorData.setOperatorValue("100");
                operatorData.setParameterDataType(RuleDataTypeEnum.DOUBLE.getDataType());
                commonRule.setOperatorData(operatorData);
                //如果完工百分比为100的时候，--> 实际完工日期展示+不可编辑+非必填
                commonRule.setTargetHidden(false);
                commonRule.setTargetEnable(false);
                commonRule.setTargetRequired(false);
                ruleList.add(commonRule);
            }


            relationRule.setRuleList(ruleList);
            completeRate.setRelationRule(relationRule);
            taskDetailBizReport.put("complete_rate", completeRate);
        }

    }

    /**
     * Form-list path. It expects pageData[schema] to be a single map and turns each form field
     * into a table column, so that the same builder as in the table path can create the
     * components. Unlike the table path, it reads no withdraw or isworkHourZero values and applies
     * no rule rewrites.
     */
    private void processDynamicComponentsWithPcFormList(ApiRequest apiRequest, UiBotModel pcUiBotModel, TaskDetailBizReport taskDetailBizReport, String locale, UiBotLayout pcDataLayout, Object... args) {
        String schema = pcDataLayout.getSchema();
        Map<String, Object> bizData = (Map<String, Object>) pcUiBotModel.getPageData().get(schema);
        Assert.notNull(bizData, "pagedata." + schema + " cannot be null");

        //根据rule库获取该表格path下的规则
        List<Rule> mobileRuleList = ruleService.findByRulePath(schema);
        // Field decomposition receives the mobile rules for this path, so the rules can affect
        // which field layouts are produced.
        List<UiBotLayout> pcFieldLayoutList = pcDataLayout.decomposeFieldsWithPcFormList(mobileRuleList);
        List<UiBotTableColumn> tableColumns = pcFieldLayoutList.stream().map(UiBotLayout::parseToTableColumn).collect(Collectors.toList());
        //根据表格path获取该表格下的列标签
        List<ColumnTag> columnTagList = columnTagService.listColumnTagsByPath(schema);
        //判断列表中是否包含有可编辑列(不可跨Row)
        this.hasEditableColumn = tableColumns.stream().anyMatch(UiBotTableColumn::canEdit);

        //是否复核任务
        boolean taskInReadOnlyMode = apiRequest.getRawData().getBooleanValue("isTeamTask");
        // Top buttons are built here only when isTeamTask is false. The autofill gets an empty
        // variable map.
        if(!taskInReadOnlyMode) {
            JSONArray operations = pcDataLayout.getOperations();
            if (!CollectionUtils.isEmpty(operations)) {
                //开始：顶部按钮筛选
                List<AutoFillData> autoFillDataList = new LinkedList<>();
                String reportAtOnceName = localeService.getLanguageValue(locale, "一键报工");
                for (int i = 0; i < operations.size(); i++) {
                    String title = operations.getJSONObject(i).getString("title").trim();
                    if (Objects.equals(title, reportAtOnceName)) {
                        // The autofill gets an immutable empty map, so variable-dependent values
                        // are not available to it on this path.
                        autoFillDataList.add(AutoFillData.create(reportAtOnceName, pcDataLayout, bizData, Collections.emptyMap()));
                    }
                }
                AutoFill autoFill = new AutoFill();
                autoFill.setData(autoFillDataList);
                // Inserted at position 0 before any field is added, so it still comes first once
                // the fields are appended.
                taskDetailBizReport.addMobileComponent(0, autoFill);
            }
        }
        // Stored before the conversion below, which receives pcUiBotModel and can read them from
        // its variable maps.
        pcUiBotModel.getVariableMaps().put("progressCancel", drarenorKnowledgeMapsProxyService.getVariable(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(), "progressCancel"));

        pcUiBotModel.getVariableMaps().put("isWorkReportRequired", drarenorKnowledgeMapsProxyService.getVariable(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(), "isWorkReportRequired"));

        // Single call for the single form map; args[0] must be a backlog detail because the cast
        // is unchecked.
        taskDetailBizReport.addMobileComponentsByColumnAndBizData(locale, tableColumns, pcUiBotModel, bizData, (DrarenorAtmcBacklogDetail) (args[0]), mobileRuleList, columnTagList, apiRequest);

    }


    /**
     * Builds one fixed component by matching the layout type, ignoring case, against the type each
     * builder reports, and stores the result under the layout's schema. Layout types that match no
     * builder add nothing.
     */
    private void processFixedComponents(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, UiBotLayout layout, TaskDetailBizReport taskDetailBizReport, Object... args) {
        PageDescBuilder pageDescBuilder = pageDescBuilderFactory.get("BUSINESS_REPORT");
        if (layout.getType().equalsIgnoreCase(pageDescBuilder.getMobileComponentType())) {
            // The page description is stored empty.
            taskDetailBizReport.put(layout.getSchema(), pageDescBuilder.buildEmpty());
        } else if (layout.getType().equalsIgnoreCase(titleBodyBizReportBuilder.getMobileComponentType())) {
            taskDetailBizReport.put(layout.getSchema(), titleBodyBizReportBuilder.build(apiRequest, pageSetting, pcUiBotModel, TitleBody.class, args));
        } else if (layout.getType().equalsIgnoreCase(bottomButtonBizReportBuilder.getMobileComponentType())) {
            List<UiBotAction> uiBotActions = pcUiBotModel.getActions();
            if (!CollectionUtils.isEmpty(uiBotActions)) {
                uiBotActions.forEach(e -> {
                    // Changes the PC actions in place: each action whose id is a key in the
                    // builder's button map gets a localized submit-confirmation text before the
                    // bottom buttons are built, so the builder sees it.
                    if (BottomButtonBizReportBuilder.BUTTON_MAP.containsKey(e.getActionId())) {
                        e.put("confirmPop_content", localeService.getLanguageValue(apiRequest.getLocale(), "是否确认提交？"));
                    }
                });
            }
            // Built after the actions have been updated, so the confirmation text is included in
            // the resulting button list.
            taskDetailBizReport.put(layout.getSchema(), bottomButtonBizReportBuilder.build(apiRequest, pageSetting, pcUiBotModel,
                    BottomButtonList.class, args));
        }
    }

}
