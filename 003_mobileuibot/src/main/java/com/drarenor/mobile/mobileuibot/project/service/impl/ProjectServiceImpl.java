/*
 * Builds the mobile project views from remote project data. getProjectList fetches the user's
 * projects, adds employee team projects when jump data ids are given, and routes each project to
 * exactly one card builder, which appends it to an abnormal or a normal list; getCardList wraps
 * the resulting categories with sorting and project type and status filters. Most builders come in
 * pairs: one appends to caller-owned normal and abnormal lists, the other returns a single Card.
 * The progress methods read a project_status from a project's card-detail summary layout and turn
 * it into a CardProgress with a child card and an action. getLaunchableProjectList merges
 * knowledge-map projects, designer configs and access checks into startable projects, which
 * getLaunchableProjectAppList turns into entrance tiles; codeSuffixMap is filled once in init and
 * only read afterwards.
 */
package com.drarenor.mobile.mobileuibot.project.service.impl;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.common.map.MapUtil;
import com.drarenor.mobile.mobileuibot.common.math.MathUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.basic.Label;
import com.drarenor.mobile.mobileuibot.core.component.basic.LabelTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.AppFunctionTouchable;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance.AppEntranceAccessRecord;
import com.drarenor.mobile.mobileuibot.core.component.list.card.Card;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardCategory;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardList;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListFilter;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListOption;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardProgress;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.list.card.ChildCard;
import com.drarenor.mobile.mobileuibot.core.component.progress.ProgressRate;
import com.drarenor.mobile.mobileuibot.core.component.progress.ProgressRateTypeEnum;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.MobileDesignerConfig;
import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.common.MobileDesignerConfigTypeEnum;
import com.drarenor.mobile.mobileuibot.openapi.service.ActivityFilterService;
import com.drarenor.mobile.mobileuibot.project.filter.ProjectFilterService;
import com.drarenor.mobile.mobileuibot.project.model.LaunchableProject;
import com.drarenor.mobile.mobileuibot.project.model.TaskAbnormalReason;
import com.drarenor.mobile.mobileuibot.project.service.ProjectService;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcActivity;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcActivityStateEnum;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcCardDetail;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcCheckTaskResultItem;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcEngineActivity;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcEnginePanelInfo;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcEngineTaskCode;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPanel;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectCheckTaskResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcSearchResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcSummaryLayout;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTask;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorEmp;
import com.drarenor.mobile.mobileuibot.proxy.atmc.service.DrarenorAtmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAudcActivityAccessible;
import com.drarenor.mobile.mobileuibot.proxy.audc.service.DrarenorAudcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPerson;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPersonResponse;
import com.drarenor.mobile.mobileuibot.proxy.eoc.service.DrarenorEocProxyService;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsProject;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.text.Collator;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import lombok.Data;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring bean registered as projectService; it keeps no per-request state, so every method works
 * only from its arguments, the injected proxy services and the fixed lookup tables below.
 */
@Service("projectService")
public class ProjectServiceImpl implements ProjectService {

    private static final Logger logger = LoggerFactory.getLogger(ProjectServiceImpl.class);
    /**
     * App codes compared case-insensitively with ApiRequest.getAppCode(). Only for these two codes
     * does getProjectList match jump data ids against project names; for any other app code the
     * jump path yields no project cards at all.
     */
    public static final String PCC_APP_CODE = "PCC";
    public static final String KSC_APP_CODE = "KSC";
    /**
     * Maps a knowledge-map project code straight to its create suffix. Codes found here skip the
     * preset-activity and designer-config lookup in getLaunchableProjectList and are accepted with
     * the mapped suffix.
     */
    private final Map<String, String> codeSuffixMap = new HashMap<>();

    /**
     * Runs once after injection, before the bean serves calls, so getLaunchableProjectList always
     * sees all eight entries. Two codes map to themselves; the other six map to a different
     * suffix, e.g. task_Project_Budget gives LaunchBudgetProject.
     */
    @PostConstruct
    private void init() {
        codeSuffixMap.put("task_Project_Budget", "LaunchBudgetProject");
        codeSuffixMap.put("task_Project_Center_Console", "LaunchSpecialProject");
        codeSuffixMap.put("valuationInformationMaintenance_mainproject", "itemInformation_create");
        codeSuffixMap.put("task_question_answer_mainline", "athena_questionAnswer_create");
        codeSuffixMap.put("excluded_return_mainproject", "LaunchExcludedProject");
        codeSuffixMap.put("demo_so_athenaopt_mainline_project_0001", "start_demo_so_athenaopt_mainline_project_0001");
        codeSuffixMap.put("manual_freightage_start", "manual_freightage_start");
        codeSuffixMap.put("scan_freightage_start", "scan_freightage_start");
    }

    /**
     * 根据概览tab里的待办任务卡片详情，解析出异常原因。
     *
     * @param locale                          语系
     * @param drarenorAtmcProjectCheckTaskResult 专案状态
     * @return 异常原因
     */
    @Override
    public TaskAbnormalReason getTaskAbnormalReason(String locale, DrarenorAtmcProjectCheckTaskResult drarenorAtmcProjectCheckTaskResult) {
        // A null result, a null item list or an empty item list all yield an empty
        // TaskAbnormalReason rather than null, so callers never need a null check on the return
        // value.
        if (null == drarenorAtmcProjectCheckTaskResult || null == drarenorAtmcProjectCheckTaskResult.getCheckItems() || drarenorAtmcProjectCheckTaskResult.getCheckItems().isEmpty()) {
            return new TaskAbnormalReason();
        }
        // The localized unit text is looked up once per call and reused for every item, so all
        // messages of one call share the same unit in the requested locale.
        String itemUnitText = LocaleUtil.getMobileTextByKey(locale, "task-report-项");

        TaskAbnormalReason taskAbnormalReason = new TaskAbnormalReason();
        // Each check item becomes one message: its value, then the unit text, a space and the item
        // text. With value 3 and item "tasks overdue" the message is "3" + unit + " tasks
        // overdue". Messages are added in the order the items arrive.
        for (DrarenorAtmcCheckTaskResultItem item : drarenorAtmcProjectCheckTaskResult.getCheckItems()) {
            taskAbnormalReason.addAbnormalMsg(item.getValue() + itemUnitText + " " + item.getItem());
        }
        return taskAbnormalReason;
    }

    /**
     * Source of the user's projects, employee team projects, task and engine panels, and project
     * card details used across the listing and progress methods.
     */
    @Autowired
    private DrarenorAtmcProxyService drarenorAtmcProxyService;

    /**
     * Supplies the candidate launchable projects, with their codes, preset activities and language
     * data, that getLaunchableProjectList filters.
     */
    @Autowired
    private DrarenorKnowledgeMapsProxyService drarenorKnowledgemapsProxyService;

    /**
     * Checks start-project access for the candidate project codes; only entries with access
     * "allow" survive in getLaunchableProjectList.
     */
    @Autowired
    private DrarenorAudcProxyService audcProxyService;

    /**
     * Decides whether a project is supported at all and which of the card builders (center
     * console, system cloud, standard) should handle it.
     */
    @Autowired
    private ProjectFilterService projectFilterService;

    /**
     * Supplies the person list that getProjectList turns into employee entries when jump data ids
     * are present.
     */
    @Autowired
    private DrarenorEocProxyService eocProxyService;

    /**
     * Provides the tenant version and the designer configs of a given type; used both to pick
     * designer projects in the list and designer launch entries.
     */
    @Autowired
    private ActivityFilterService activityFilterService;

    /**
     * Localizes the child-card names and toast messages built by the progress methods.
     */
    @Autowired
    private LocaleService localeService;

    /**
     * Builds the project card list: categories come from getProjectList, the cards in each
     * category are re-sorted, and a project type and a project status filter are assembled. The
     * search URL and filter list are set on the result only when needSearchAndFilter is true;
     * otherwise the filters are still computed but not set.
     */
    @Override
    public CardList getCardList(ApiRequest apiRequest, boolean needSearchAndFilter) {
        String locale = apiRequest.getLocale();
        CardList cardList = new CardList();
        List<CardCategory> categoryList = this.getProjectList(apiRequest);
        cardList.setCategoryList(categoryList);
        List<CardListFilter> filterList = new ArrayList<>();
        if (needSearchAndFilter) {
            cardList.setSearchUrl("/mobile/v1/project/search");
            cardList.setFilterList(filterList);
        }

        // Project type options are not a fixed set: they are gathered from the project_type entry
        // that each list-based card builder in this class puts into the card's filter content
        // list.
        CardListFilter projectTypeFilter = new CardListFilter();
        projectTypeFilter.setFilterId("project_type");
        projectTypeFilter.setFilterName(LocaleUtil.getMobileTextByKey(locale, "项目类型"));
        // A HashSet keeps one copy of options that are equal under CardListOption's equals, so ten
        // cards of the same type contribute one option. Its iteration order, and thus the final
        // option order, is unspecified.
        Set<CardListOption> projectTypeFilterOptionSet = new HashSet<>();
        if (!CollectionUtils.isEmpty(categoryList)) {
            categoryList.forEach(cardCategory -> {
                List<Card> cards = cardCategory.getCardList();
                if (!CollectionUtils.isEmpty(cards)) {
                    cards.forEach(card -> {
                        List<CardListFilter> filterContentList = card.getFilterContentList();
                        // The filter content list is read without a null check; every list-based
                        // builder in this class sets it, so cards from getProjectList always have
                        // one.
                        filterContentList.forEach(filter -> {
                            if ("project_type".equalsIgnoreCase(filter.getFilterId())) {
                                projectTypeFilterOptionSet.addAll(filter.getFilterOptionList());
                            }
                        });
                    });

                    // Tenants in NEED_SORTCARD_BY_TENANTID_LIST get newest-created cards first;
                    // all others get the locale-aware name ordering from sortCardList. Either way
                    // the sort produces a new list.
                    if (this.validIsMatchTenantId(apiRequest.getTenantId())) {
                        cards = this.sortCardListByCreateTime(cards);
                    } else {
                        cards = this.sortCardList(cards, locale);
                    }

                    // The sorted list is a new object, so it must be written back into the
                    // category or the ordering would be lost.
                    cardCategory.setCardList(cards);
                }
            });
        }
        List<CardListOption> projectTypeFilterOptionList = new ArrayList<>();
        projectTypeFilterOptionList.addAll(projectTypeFilterOptionSet);
        projectTypeFilter.setFilterOptionList(projectTypeFilterOptionList);
        filterList.add(projectTypeFilter);

        // Status options are a fixed set of five ids with localized names, independent of which
        // cards exist; the abnormal option's name joins two localized words with a slash.
        CardListFilter projectStatusFilter = new CardListFilter();
        projectStatusFilter.setFilterId("project_status");
        projectStatusFilter.setFilterName(LocaleUtil.getMobileTextByKey(locale, "项目状态"));
        List<CardListOption> projectStatusFilterOptionList = new ArrayList<>();
        projectStatusFilter.setFilterOptionList(projectStatusFilterOptionList);
        projectStatusFilterOptionList.add(new CardListOption("project_status_abnormal", LocaleUtil.getMobileTextByKey(locale, "异常") + "/" + LocaleUtil.getMobileTextByKey(locale, "逾期")));
        projectStatusFilterOptionList.add(new CardListOption("project_status_normal", LocaleUtil.getMobileTextByKey(locale, "正常进行")));
        projectStatusFilterOptionList.add(new CardListOption("project_status_urgent", LocaleUtil.getMobileTextByKey(locale, "紧急")));
        projectStatusFilterOptionList.add(new CardListOption("project_status_no_task", LocaleUtil.getMobileTextByKey(locale, "暂无任务")));
        projectStatusFilterOptionList.add(new CardListOption("project_status_share", LocaleUtil.getMobileTextByKey(locale, "他人分享")));
        filterList.add(projectStatusFilter);
        return cardList;
    }

    /**
     * Tenant ids whose card lists are ordered by creation time instead of by name; matched exactly
     * and case-sensitively via contains in validIsMatchTenantId.
     */
    private static final List<String> NEED_SORTCARD_BY_TENANTID_LIST = Lists.newArrayList("72002320", "72002320_001", "002", "PCCcloundProd");

    /**
     * Returns at most two categories, abnormal first and then normal, each left out when it holds
     * no cards. Projects are fetched, optionally narrowed to those whose names carry a jump data
     * id, split into designer-configured projects and the rest, and each one is turned into a card
     * by one builder that appends it to the abnormal or the normal list.
     */
    @Override
    public List<CardCategory> getProjectList(ApiRequest apiRequest) {
        String locale = apiRequest.getLocale();
        String iamUserToken = apiRequest.getIamUserToken();
        String tenantId = apiRequest.getTenantId();
        List<String> dataIds = apiRequest.getJumpDataIds();
        List<CardCategory> cardCategoryList = new ArrayList<>();
        // Both category objects are created up front around their card lists; the builders append
        // to abnormalCardList and normalCardList directly, and the categories are kept at the end
        // only if those lists are non-empty.
        CardCategory abnormalCardCategory = new CardCategory();
        abnormalCardCategory.setCategoryName(LocaleUtil.getMobileTextByKey(apiRequest.getLocale(), "逾期/异常"));
        List<Card> abnormalCardList = new ArrayList<>();
        abnormalCardCategory.setCardList(abnormalCardList);
        CardCategory normalCardCategory = new CardCategory();
        normalCardCategory.setCategoryName(LocaleUtil.getMobileTextByKey(apiRequest.getLocale(), "正常"));
        List<Card> normalCardList = new ArrayList<>();
        normalCardCategory.setCardList(normalCardList);
        try {
            List<DrarenorAtmcProject> allProjectList = new ArrayList<>();
            List<DrarenorAtmcProject> jumpProjectList = new ArrayList<>();
            // The user's own projects are always fetched first; team projects are appended only on
            // the jump-data-id path below.
            List<DrarenorAtmcProject> myProjectList = drarenorAtmcProxyService.listMyProject(apiRequest.getClientId(), apiRequest.getLocale(), apiRequest.getIamUserToken(), apiRequest.getTenantId());
            allProjectList.addAll(myProjectList);
            // With jump data ids the visible list is limited to projects whose name carries one of
            // those ids; without them every fetched project goes on to the designer split.
            if (!CollectionUtils.isEmpty(dataIds) ) {
                List<DrarenorEmp> drarenorEmps = new ArrayList<>();
                // The person list is requested with the fixed arguments 9999, 1 and an empty
                // string. People without a user id are skipped; each remaining person becomes an
                // employee entry whose title is the user name and whose type is employee.
                EocPersonResponse eocPersonResponse = eocProxyService.getPersonList(iamUserToken, 9999, 1, "");
                if(eocPersonResponse != null && eocPersonResponse.getList() != null && eocPersonResponse.getList().size() > 0){
                    for (EocPerson eocPerson : eocPersonResponse.getList()) {
                        if(eocPerson.getUserId() == null){
                            continue;
                        }
                        DrarenorEmp drarenorEmp = new DrarenorEmp();
                        drarenorEmp.setUserId(eocPerson.getUserId());
                        drarenorEmp.setTitle(eocPerson.getUserName());
                        drarenorEmp.setType("employee");
                        drarenorEmps.add(drarenorEmp);
                    }
                }
                // Team projects for all collected employees are appended after the user's own
                // projects, and only supported ones are kept for name matching.
                List<DrarenorAtmcProject> allTeamProjectList = drarenorAtmcProxyService.selectEmpProject(drarenorEmps, iamUserToken, locale, tenantId);
                allProjectList.addAll(allTeamProjectList);
                List<DrarenorAtmcProject> supportedProjectList = allProjectList.stream().filter(project1 -> projectFilterService.isSupportedProjectByDrarenorAtmcProject(project1, tenantId)).collect(Collectors.toList());
                // Name matching runs only for the two app codes. For any other app code
                // jumpProjectList stays empty on this path, so neither designer nor regular cards
                // are built.
                if ( PCC_APP_CODE.equalsIgnoreCase(apiRequest.getAppCode()) || KSC_APP_CODE.equalsIgnoreCase(apiRequest.getAppCode()) ) {
                    List<DrarenorAtmcProject> pccProjectList = supportedProjectList.stream().filter(project1 -> projectFilterService.isSupportedProjectByDrarenorAtmcProject(project1, tenantId)).collect(Collectors.toList());
                    for (DrarenorAtmcProject drarenorAtmcProject : pccProjectList) {
                        // The data id is the text between the last '[' and the last ']' of the
                        // trimmed name: "Order [A001]" gives start 6, end 11 and data id "A001". A
                        // name without '[', without ']', or whose last ']' comes before its last
                        // '[' is skipped.
                        int start = drarenorAtmcProject.getName().trim().lastIndexOf("[");
                        if(start < 0){
                            continue;
                        }
                        int end = drarenorAtmcProject.getName().trim().lastIndexOf("]");
                        if(end < start){
                            continue;
                        }
                        String dataId = drarenorAtmcProject.getName().trim().substring(start + 1, end);
                        // A matched id is removed from dataIds, so a later project carrying the
                        // same id is not added again, and the loop stops as soon as every
                        // requested id has been matched.
                        if(dataIds.contains(dataId)){
                            jumpProjectList.add(drarenorAtmcProject);
                            dataIds.remove(dataId);
                        }
                        if (dataIds.size() == 0) {
                            break;
                        }
                    }
                }
            } else {
                // Without jump ids, jumpProjectList becomes the same list object as
                // allProjectList, so the removeAll below also removes designer projects from
                // allProjectList.
                jumpProjectList = allProjectList;
            }
            // PCC配置中心数据
            String tenantVersion = activityFilterService.tenantVersion(iamUserToken, tenantId, locale);
            Set<String> tmActivityIds = activityFilterService.findByTypeOfMobileDesignerConfig(MobileDesignerConfigTypeEnum.PROJECT.getValue(), tenantId, tenantVersion).stream().map(MobileDesignerConfig::getTmActivityId).collect(Collectors.toSet());

            // Projects with no tasks are excluded before the set test below, whatever the configs
            // contain, so a task-less project always goes to the regular builders.
            List<DrarenorAtmcProject> designerProjectList = jumpProjectList.stream().filter(project -> {
                List<DrarenorAtmcTask> tasks = project.getTasks();
                if(CollectionUtils.isEmpty(tasks)) {
                    return false;
                }
                //判断逻辑 只要有一个tmActivityIds 在 project.tasks 中出现 即为配置过的PCC专案数据
                Set<String> projectActivityIds = project.getTasks().stream().map(DrarenorAtmcTask::getTmActivityId).collect(Collectors.toSet());
                return tmActivityIds.stream().anyMatch(projectActivityIds::contains);
            }).collect(Collectors.toList());

            // Designer projects are built first and then removed, by equals, from jumpProjectList,
            // so no project receives a second card from the builders below.
            designerProjectList.forEach(project -> buildDesignerProject(project, normalCardList, abnormalCardList, iamUserToken, tenantId, locale));
            jumpProjectList.removeAll(designerProjectList);

            // The remaining projects are narrowed to supported ones and ordered by start time,
            // then end time; this fixes the append order within each category before getCardList
            // re-sorts them.
            List<ProjectAndDoingTask> filteredProjectAndDoingTaskList = this.getFilteredProjectAndDoingTasks(jumpProjectList, tenantId);
            if (!filteredProjectAndDoingTaskList.isEmpty()) {
                for (ProjectAndDoingTask projectAndDoingTask : filteredProjectAndDoingTaskList) {
                    DrarenorAtmcProject project = projectAndDoingTask.getProject();
                    DrarenorAtmcTask doingTask = projectAndDoingTask.getTask();
                    // Dispatch order matters: a project matching several checks goes to the first,
                    // center console before system cloud before standard; anything else gets the
                    // not-supported card. Every card here is built as a non-team card.
                    if (projectFilterService.isCenterConsoleProject(project, tenantId)) {
                        this.handleCenterConsoleProject(project, doingTask, normalCardList, abnormalCardList, iamUserToken, tenantId, locale, false);
                    } else if (projectFilterService.isSystemCloudHouseKeeper(project, tenantId)) {
                        this.handleSystemCloudKeeperProject(project, doingTask, normalCardList, abnormalCardList, iamUserToken, tenantId, locale, false);
                    } else if (projectFilterService.isStandardProject(project, tenantId)) {
                        this.handleStandardProject(project, normalCardList, abnormalCardList, iamUserToken, locale, tenantId, false);
                    } else {
                        this.handleCurrentlyNotSupportedProject(project, normalCardList, abnormalCardList, iamUserToken, locale, tenantId, false);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (!abnormalCardList.isEmpty()) {
            cardCategoryList.add(abnormalCardCategory);
        }
        if (!normalCardList.isEmpty()) {
            cardCategoryList.add(normalCardCategory);
        }
        return cardCategoryList;
    }

    /**
     * Builds a designer-project card opening MOBILE_ATHENA_PROJECT_V2_PAGE and appends it to the
     * abnormal list when any task is abnormal, else to the normal list. Child card text: no tasks
     * gives the localized no-task text; all normal gives the single task's name or a count format;
     * several abnormal give a count format; one abnormal gives its name, with an overdue-days
     * label when it is overdue.
     */
    private void buildDesignerProject(DrarenorAtmcProject project, List<Card> normalCardList, List<Card> abnormalCardList, String iamUserToken, String tenantId, String locale){
        Card card = new Card();
        card.setId(project.getId().toString());
        card.setIsTeamProject(false);
        card.setName(project.getName());
        card.setStartTime(project.getStartTime());
        card.setEndTime(project.getEndTime());
        card.setCreateTime(project.getCreateTime());
        card.setImportance(project.getImportance());

        //set filterTitle and filterContent
        List<CardListFilter> filterContentList = new ArrayList<>();
        // The type and status entries are what getCardList reads later: the project_type entry
        // feeds its project type filter options.
        filterContentList.add(project.getProjectType(locale));
        filterContentList.add(project.getProjectStatus(locale));
        card.setFilterContentList(filterContentList);
        Map<String,Object> rawData = new HashMap<>(1);
        // A pinned project is shown as shared: a bottom tip with the person in charge formatted
        // into the localized text, and isShare true in the action's raw data. A null pinning
        // counts as not shared.
        if(project.getPinning() != null && project.getPinning()){
            String text = String.format(LocaleUtil.getMobileTextByKey(locale,"来自%s的分享"),project.getPersonInChargeName());
            card.setBottomTipText(text);
            rawData.put("isShare",true);
        }else{
            rawData.put("isShare",false);
        }
        // Only a read count of exactly 0 marks the card NEW; a null count does not.
        // sortCardListByType later puts NEW cards ahead of other cards with the same name.
        if(project.getReadCount() != null && project.getReadCount() == 0L){
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }
        // The action's id is the project id as a string, and isShare travels with it as raw data
        // to the V2 page.
        Action action = new Action<>(project.getId()+"",PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_V2_PAGE.toString(),
             "", ActionTypeEnum.OPEN_NEW_PAGE.getValue(),"");
        action.setRawData(rawData);
        card.setAction(action);

        ChildCard childCard = new ChildCard();
        card.setChildCard(childCard);
        List<DrarenorAtmcTask> taskList = project.getTasks();
        List<DrarenorAtmcTask> abnormalTaskList = new ArrayList<>();
        if(CollectionUtils.isEmpty(taskList)){
            // The tasks are empty.
            card.setType(CardTypeEnum.GENERAL.getValue());
            childCard.setName(LocaleUtil.getMobileTextByKey(locale, "暂无任务进行中"));
            childCard.setType(CardTypeEnum.GENERAL.getValue());
            normalCardList.add(card);
            return;
        }

        // The tasks are not empty.
        abnormalTaskList = taskList.stream().filter(task -> (Boolean) Optional.ofNullable(task.getException()).orElse(false) || (Boolean) Optional.ofNullable(task.getOverdue()).orElse(false)).collect(Collectors.toList());

        if (abnormalTaskList.isEmpty()) {
            // The running tasks are normal.
            card.setType(CardTypeEnum.NORMAL.getValue());
            childCard.setType(CardTypeEnum.NORMAL.getValue());
            normalCardList.add(card);

            // With three normal tasks the child card name is the localized count format filled
            // with 3; with one it is that task's name.
            if (taskList.size() == 1) {
                childCard.setName(taskList.get(0).getName());
            } else {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务正在进行中"), taskList.size()));
            }
        } else {
            // The running tasks are abnormal.
            card.setType(CardTypeEnum.ABNORMAL.getValue());
            childCard.setType(CardTypeEnum.ABNORMAL.getValue());
            abnormalCardList.add(card);

            if(abnormalTaskList.size() > 1) {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务逾期异常"), abnormalTaskList.size()));
            } else if(abnormalTaskList.size() == 1) {
                DrarenorAtmcTask task = abnormalTaskList.get(0);
                childCard.setName(task.getName());

                // Only an overdue task gets the overdue-days label; a task flagged by exception
                // alone shows just its name.
                if(Boolean.TRUE.equals(task.getOverdue())) {
                    List<Label> labelList = new ArrayList<>();
                    labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), task.getOverdueDays()), LabelTypeEnum.OVERDUE.getType()));
                    childCard.setLabelList(labelList);
                }
            } else {
                List<Label> labelList = new ArrayList<>();
                labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), DateTimeUtil.getDateTimePeriod(project.getEndTime(), DateTimeUtil.getTodayTimeUseDefaultPattern())), LabelTypeEnum.OVERDUE.getType()));
                childCard.setLabelList(labelList);
            }
        }
    }

    /**
     * Same card fields, filter entries, NEW label and task classification as the designer builder,
     * but the action opens the generic jump-info request URL and carries a search-result object
     * built from the project; isTeamProject is recorded on the card.
     */
    public void handleCurrentlyNotSupportedProject(DrarenorAtmcProject project, List<Card> normalCardList, List<Card> abnormalCardList, String iamUserToken, String locale, String tenantId,boolean isTeamProject) {
        Card card = new Card();
        card.setIsTeamProject(isTeamProject);
        card.setId(project.getId().toString());
        card.setName(project.getName());
        card.setStartTime(project.getStartTime());
        card.setEndTime(project.getEndTime());
        card.setCreateTime(project.getCreateTime());
        card.setImportance(project.getImportance());

        //set filterTitle and filterContent
        List<CardListFilter> filterContentList = new ArrayList<>();
        filterContentList.add(project.getProjectType(locale));
        filterContentList.add(project.getProjectStatus(locale));
        card.setFilterContentList(filterContentList);
        Map<String,Object> rawData = new HashMap<>(1);
        if(project.getPinning() != null && project.getPinning()){
            // 展示bottomTip以及rawData
            String text = String.format(LocaleUtil.getMobileTextByKey(locale,"来自%s的分享"),project.getPersonInChargeName());
            card.setBottomTipText(text);
            rawData.put("isShare",true);
        }else{
            rawData.put("isShare",false);
        }
        if(project.getReadCount() != null && project.getReadCount() == 0L){
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }
        Action action = new Action();
        action.setDataId(String.valueOf(project.getId()));
        action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
        action.setRequestUrl("/mobile/v1/pattern/jump/info?type=search");
        // The search result identifies the project by its id, both as id and as code, with type
        // PROJECT and engine type TaskEngine, plus its name and start and end times.
        DrarenorAtmcSearchResult result = new DrarenorAtmcSearchResult();
        result.setEndTime(project.getEndTime());
        result.setId(project.getId());
        result.setName(project.getName());
        result.setStartTime(project.getStartTime());
        result.setType("PROJECT");
        result.setCode(String.valueOf(project.getId()));
        result.setEngineType("TaskEngine");
        action.setRawData(result);
        card.setAction(action);
        ChildCard childCard = new ChildCard();
        card.setChildCard(childCard);
        List<DrarenorAtmcTask> taskList = project.getTasks();
        List<DrarenorAtmcTask> abnormalTaskList = new ArrayList<>();
        if(CollectionUtils.isEmpty(taskList)){
            // The tasks are empty.
            card.setType(CardTypeEnum.GENERAL.getValue());
            childCard.setName(LocaleUtil.getMobileTextByKey(locale, "暂无任务进行中"));
            childCard.setType(CardTypeEnum.GENERAL.getValue());
            normalCardList.add(card);
            return;
        }

        // The tasks are not empty.
        abnormalTaskList = taskList.stream().filter(task -> (Boolean) Optional.ofNullable(task.getException()).orElse(false) || (Boolean) Optional.ofNullable(task.getOverdue()).orElse(false)).collect(Collectors.toList());

        boolean normal = true;
        if (abnormalTaskList.isEmpty()) {
            // The running tasks are normal.
            card.setType(CardTypeEnum.NORMAL.getValue());
            childCard.setType(CardTypeEnum.NORMAL.getValue());
            normalCardList.add(card);

            if (taskList.size() == 1) {
                childCard.setName(taskList.get(0).getName());
            } else {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务正在进行中"), taskList.size()));
            }
        } else {
            // The running tasks are abnormal.
            card.setType(CardTypeEnum.ABNORMAL.getValue());
            childCard.setType(CardTypeEnum.ABNORMAL.getValue());
            abnormalCardList.add(card);

            if(abnormalTaskList.size() > 1) {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务逾期异常"), abnormalTaskList.size()));
            } else if(abnormalTaskList.size() == 1) {
                DrarenorAtmcTask task = abnormalTaskList.get(0);
                childCard.setName(task.getName());

                if(Boolean.TRUE.equals(task.getOverdue())) {
                    List<Label> labelList = new ArrayList<>();
                    labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), task.getOverdueDays()), LabelTypeEnum.OVERDUE.getType()));
                    childCard.setLabelList(labelList);
                }
            } else {
                List<Label> labelList = new ArrayList<>();
                labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), DateTimeUtil.getDateTimePeriod(project.getEndTime(), DateTimeUtil.getTodayTimeUseDefaultPattern())), LabelTypeEnum.OVERDUE.getType()));
                childCard.setLabelList(labelList);
            }
        }
    }

    /**
     * 返回未支持的专案卡片内容
     * */
    @Override
    public Card handleCurrentlyNotSupportedProject(DrarenorAtmcProject project, String iamUserToken, String locale, String tenantId,boolean isTeamProject) {
        Card card = new Card();
        card.convert(project);
        card.setIsTeamProject(isTeamProject);

        // Pinning only sets the bottom tip here; the action carries the search result, so no
        // isShare flag is stored.
        if(project.getPinning() != null && project.getPinning()){
            // 展示bottomTip
            String text = String.format(LocaleUtil.getMobileTextByKey(locale,"来自%s的分享"),project.getPersonInChargeName());
            card.setBottomTipText(text);
        }

        if(project.getReadCount() != null && project.getReadCount() == 0L){
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }

        Action action = new Action();
        action.setDataId(String.valueOf(project.getId()));
        action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
        action.setRequestUrl("/mobile/v1/pattern/jump/info?type=search");
        DrarenorAtmcSearchResult result = new DrarenorAtmcSearchResult();
        result.setEndTime(project.getEndTime());
        result.setId(project.getId());
        result.setName(project.getName());
        result.setStartTime(project.getStartTime());
        result.setType("PROJECT");
        result.setCode(String.valueOf(project.getId()));
        result.setEngineType("TaskEngine");
        action.setRawData(result);
        card.setAction(action);

        ChildCard childCard = new ChildCard();
        card.setChildCard(childCard);
        List<DrarenorAtmcTask> taskList = project.getTasks();
        List<DrarenorAtmcTask> abnormalTaskList = new ArrayList<>();
        if(CollectionUtils.isEmpty(taskList)){
            // The tasks are empty.
            card.setType(CardTypeEnum.GENERAL.getValue());
            childCard.setName(LocaleUtil.getMobileTextByKey(locale, "暂无任务进行中"));
            childCard.setType(CardTypeEnum.GENERAL.getValue());
            return card;
        }

        // The tasks are not empty.
        abnormalTaskList = taskList.stream().filter(task -> (Boolean) Optional.ofNullable(task.getException()).orElse(false) || (Boolean) Optional.ofNullable(task.getOverdue()).orElse(false)).collect(Collectors.toList());

        boolean normal = true;
        if (abnormalTaskList.isEmpty()) {
            // The running tasks are normal.
            card.setType(CardTypeEnum.NORMAL.getValue());
            childCard.setType(CardTypeEnum.NORMAL.getValue());

            if (taskList.size() == 1) {
                childCard.setName(taskList.get(0).getName());
            } else {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务正在进行中"), taskList.size()));
            }
        } else {
            // The running tasks are abnormal.
            card.setType(CardTypeEnum.ABNORMAL.getValue());
            childCard.setType(CardTypeEnum.ABNORMAL.getValue());

            // Child-card naming follows the list variant: count format for several abnormal tasks,
            // the name and an optional overdue-days label for a single one.
            if(abnormalTaskList.size() > 1) {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务逾期异常"), abnormalTaskList.size()));
            } else if(abnormalTaskList.size() == 1) {
                DrarenorAtmcTask task = abnormalTaskList.get(0);
                childCard.setName(task.getName());

                if(Boolean.TRUE.equals(task.getOverdue())) {
                    List<Label> labelList = new ArrayList<>();
                    labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), task.getOverdueDays()), LabelTypeEnum.OVERDUE.getType()));
                    childCard.setLabelList(labelList);
                }
            } else {
                List<Label> labelList = new ArrayList<>();
                labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), DateTimeUtil.getDateTimePeriod(project.getEndTime(), DateTimeUtil.getTodayTimeUseDefaultPattern())), LabelTypeEnum.OVERDUE.getType()));
                childCard.setLabelList(labelList);
            }
        }
        return card;
    }

    /**
     * 获取已支持的专案与进行中的任务列表，按开始时间、结束时间排序。
     *
     * @param allProjectList 专案列表
     * @param tenantId       租户ID
     * @return 专案与进行中的任务列表
     */
    private List<ProjectAndDoingTask> getFilteredProjectAndDoingTasks(List<DrarenorAtmcProject> allProjectList, String tenantId) {
        // Unsupported projects are dropped before pairing, so they never reach the card builders
        // in getProjectList.
        List<DrarenorAtmcProject> supportedProjectList = allProjectList.stream().filter(project -> projectFilterService.isSupportedProjectByDrarenorAtmcProject(project, tenantId)).collect(Collectors.toList());

        // Each project is paired with its first task, or with a fresh empty task when it has none,
        // so getTask on the result never returns null.
        List<ProjectAndDoingTask> projectAndDoingTaskList = supportedProjectList.stream().map(project -> {
            if (CollectionUtils.isEmpty(project.getTasks())) {
                return new ProjectAndDoingTask(project, new DrarenorAtmcTask());
            }

            return new ProjectAndDoingTask(project, project.getTasks().get(0));
        }).sorted((o1, o2) -> {
            // The parameters are the start time of the project.
            LocalDateTime o1STime = DateTimeUtil.parseUseDefaultPattern(o1.getProject().getStartTime());
            LocalDateTime o2STime = DateTimeUtil.parseUseDefaultPattern(o2.getProject().getStartTime());
            int sTimeCompareValue = o1STime.compareTo(o2STime);
            // The parameters are the end time of the project.
            LocalDateTime o1ETime = DateTimeUtil.parseUseDefaultPattern(o1.getProject().getEndTime());
            LocalDateTime o2ETime = DateTimeUtil.parseUseDefaultPattern(o2.getProject().getEndTime());
            return sTimeCompareValue == 0 ? o1ETime.compareTo(o2ETime) : sTimeCompareValue;
        }).collect(Collectors.toList());

        return projectAndDoingTaskList;
    }

    /**
     * Same pairing and start-then-end ordering as getFilteredProjectAndDoingTasks, but without the
     * support filter, so every given project is kept and paired.
     */
    public List<ProjectAndDoingTask> convertProjectAndDoingTasks(List<DrarenorAtmcProject> allProjectList) {
        List<ProjectAndDoingTask> projectAndDoingTaskList = allProjectList.stream().map(project -> {
            if (CollectionUtils.isEmpty(project.getTasks())) {
                return new ProjectAndDoingTask(project, new DrarenorAtmcTask());
            }
            return new ProjectAndDoingTask(project, project.getTasks().get(0));
        }).sorted((o1, o2) -> {
            // The parameters are the start time of the project.
            LocalDateTime o1STime = DateTimeUtil.parseUseDefaultPattern(o1.getProject().getStartTime());
            LocalDateTime o2STime = DateTimeUtil.parseUseDefaultPattern(o2.getProject().getStartTime());
            int sTimeCompareValue = o1STime.compareTo(o2STime);
            // The parameters are the end time of the project.
            LocalDateTime o1ETime = DateTimeUtil.parseUseDefaultPattern(o1.getProject().getEndTime());
            LocalDateTime o2ETime = DateTimeUtil.parseUseDefaultPattern(o2.getProject().getEndTime());
            return sTimeCompareValue == 0 ? o1ETime.compareTo(o2ETime) : sTimeCompareValue;
        }).collect(Collectors.toList());

        return projectAndDoingTaskList;
    }

    @Override
    public List<LaunchableProject> getLaunchableProjectList(String iamUserToken, String tenantId, String locale) {
        // Builds startable projects in three stages: candidates from the knowledge maps, an access
        // check keeping codes marked allow, and a final filter keeping supported or designer
        // projects. The returned order follows the access list, not the knowledge-map list.
        List<KnowledgeMapsProject> knowledgeMapsProjects = drarenorKnowledgemapsProxyService.getLaunchableProjects(iamUserToken, tenantId, locale);
        List<LaunchableProject> projectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(knowledgeMapsProjects)) {

            // 根据PCC配置中心数据过滤数据数据重新创建专案
            String tenantVersion = activityFilterService.tenantVersion(iamUserToken, tenantId, locale);
            List<MobileDesignerConfig> mobileDesignerConfigList = activityFilterService.findByTypeOfMobileDesignerConfig(MobileDesignerConfigTypeEnum.START_PROJECT.getValue(), tenantId, tenantVersion);

            for (KnowledgeMapsProject knowledgeMapsProject : knowledgeMapsProjects) {
                LaunchableProject project = new LaunchableProject();
                project.setName(knowledgeMapsProject.getName());
                project.setCode(knowledgeMapsProject.getCode());

                // Codes in codeSuffixMap are accepted with their mapped suffix and skip the
                // designer check, so they never get isDesigner or a description.
                if (codeSuffixMap.containsKey(knowledgeMapsProject.getCode())) {
                    project.setCreateSuffix(codeSuffixMap.get(knowledgeMapsProject.getCode()));
                    projectList.add(project);
                    continue;
                }

                // A code outside the map with no preset activities has nothing to use as a suffix
                // and is dropped.
                if (CollectionUtils.isEmpty(knowledgeMapsProject.getPresetActivities())) {
                    continue;
                }

                // The first preset activity whose project entry equals this project's code is
                // used; when none matches, the project is dropped.
                Optional<Map<String, Object>> presetActivityItem = knowledgeMapsProject
                    .getPresetActivities()
                    .stream().filter(e -> knowledgeMapsProject.getCode().equals(e.get("project")))
                    .findFirst();

                if (presetActivityItem.isPresent()) {
                    // That activity's code, or an empty string when absent, becomes the create
                    // suffix and is tested against each designer config in list order through
                    // TaskFilter.match.
                    String tmActivityId = (String) MapUtil.getOrDefault(presetActivityItem.get(), "code", "");
                    project.setCreateSuffix(tmActivityId);
                    for (MobileDesignerConfig designerConfig : mobileDesignerConfigList) {
                        // On the first matching config the project is marked designer and added
                        // once; the break keeps later configs from adding it again. A project
                        // matching no config is not added at all.
                        boolean match = TaskFilter.match(tmActivityId, designerConfig.getTmActivityId(), designerConfig.getTmActivityIdMatch());
                        if (match) {
                            project.setIsDesigner(true);
                            // The description is lang.description[locale]; a missing lang,
                            // description map or locale entry leaves desc unset, and an empty
                            // value is ignored.
                            Object projectDesc = ((Map) Optional.ofNullable(knowledgeMapsProject.getLang()).map(e -> e.get("description")).orElse(Collections.emptyMap())).get(locale);
                            if (ObjectUtils.isNotEmpty(projectDesc)) {
                                project.setDesc((String) projectDesc);
                            }
                            projectList.add(project);
                            break;
                        }
                    }
                }

            }
        }

        // Access is checked by project code, not by create suffix.
        List<String> tmActivityIdList = projectList.stream().map(LaunchableProject::getCode).collect(Collectors.toList());

        // 专案项目类型（启动专案配置）
        List<DrarenorAudcActivityAccessible> projectAccessibleList = audcProxyService.getAccessibleList(locale, iamUserToken, tenantId, tmActivityIdList, 2, "start-project");
        // A null or empty access result ends with an immutable empty list, so no candidate is
        // offered without an access entry.
        if (CollectionUtils.isEmpty(projectAccessibleList)) {
            return Collections.emptyList();
        }

        List<LaunchableProject> accessibleLaunchableProjectListReturn = new ArrayList<>(projectAccessibleList.size());

        // For each access entry the first project with the same code is added when access equals
        // allow ignoring case; an entry repeated in the access list adds that project again.
        for (DrarenorAudcActivityAccessible accessible : projectAccessibleList) {
            for (LaunchableProject launchableProject : projectList) {
                if (accessible.getTmActivityId()
                    .equals(launchableProject.getCode())
                    && accessible.getAccess()
                    .equalsIgnoreCase("allow")) {
                    accessibleLaunchableProjectListReturn.add(launchableProject);
                    break;
                }
            }
        }
        // 判断通过的数据需要为已支持的或配置中心的数据
        accessibleLaunchableProjectListReturn = accessibleLaunchableProjectListReturn
            .stream()
            .filter(e -> e.isSupportedLaunchableProject() || BooleanUtils.isTrue(e.getIsDesigner()))
            .collect(Collectors.toList());
        return accessibleLaunchableProjectListReturn;
    }

    /**
     * 启动专案入口列表
     *
     * @param iamUserToken
     * @param tenantId
     * @param locale
     * @return
     */
    @Override
    public List<AppFunctionTouchable> getLaunchableProjectAppList(String iamUserToken, String tenantId, String locale) {
        // Each launchable project becomes one tile in the same order; when there are none, an
        // empty mutable list is returned.
        List<LaunchableProject> accessibleLaunchableProjectList = this.getLaunchableProjectList(iamUserToken, tenantId, locale);
        List<AppFunctionTouchable> appList = new ArrayList<>();
        if (CollectionUtils.isEmpty(accessibleLaunchableProjectList)) {
            return appList;
        }

        appList = accessibleLaunchableProjectList.stream().map(project -> {
            AppFunctionTouchable appFunctionTouchable = new AppFunctionTouchable();
            appFunctionTouchable.setId(project.getCode());
            appFunctionTouchable.setName(project.getName());
            // The demo code reuses the LaunchExcludedProject image; every other tile's image key
            // is IMAGE_ plus its create suffix, e.g. task_Project_Budget gives suffix
            // LaunchBudgetProject and image IMAGE_LaunchBudgetProject.
            if ("demo_so_athenaopt_mainline_project_0001".equals(project.getCode())) {
                appFunctionTouchable.setImage("IMAGE_" + "LaunchExcludedProject");
            } else {
                appFunctionTouchable.setImage("IMAGE_" + project.getCreateSuffix());
            }
            Action action = new Action();
            // Designer projects open the V2 create page with description, name and suffix as
            // dataId in rawData; all others open the classic create page with the suffix as the
            // action's data id.
            if (BooleanUtils.isTrue(project.getIsDesigner())) {
                action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
                action.setJumpPageId(PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_CREATE_V2_PAGE.toString());
                action.setJumpPageTitle(project.getName());
                Map<String, Object> rawData = new HashMap<>(2);
                rawData.put("project_introduce", project.getDesc());
                rawData.put("project_name", project.getName());
                rawData.put("dataId", project.getCreateSuffix());
                action.setRawData(rawData);
            } else {
                action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
                action.setJumpPageId(PageSettingIdPresetEnum.MOBILE_PROJECT_CREATE.toString());
                action.setJumpPageTitle(project.getName());
                action.setDataId(project.getCreateSuffix());
            }
            appFunctionTouchable.setAction(action);
            // Every tile asks the client to post an access record to the entrance-record endpoint.
            AppEntranceAccessRecord accessRecord = new AppEntranceAccessRecord();
            accessRecord.setSendRecord(true);
            accessRecord.setRecordUrl("/mobile/v1/appEntranceRecord/add");
            appFunctionTouchable.setAccessRecord(accessRecord);
            return appFunctionTouchable;
        }).collect(Collectors.toList());
        return appList;
    }

    /**
     * 标准专案
     *
     * @param project
     * @param normalCardList
     * @param abnormalCardList
     * @param iamUserToken
     * @param locale
     * @param tenantId
     */
    public void handleStandardProject(DrarenorAtmcProject project, List<Card> normalCardList, List<Card> abnormalCardList, String iamUserToken, String locale, String tenantId,boolean isTeamProject) {
        // Appends a standard-project card opening MOBILE_ATHENA_STANDARD_PROJECT_DETAIL;
        // placement, card type and child-card text follow the same task rules as the designer
        // builder.
        Card card = new Card();
        card.setId(project.getId().toString());
        card.setIsTeamProject(isTeamProject);
        card.setName(project.getName());
        card.setStartTime(project.getStartTime());
        card.setEndTime(project.getEndTime());
        card.setCreateTime(project.getCreateTime());
        card.setImportance(project.getImportance());

        //设置 filterTitle and filterContent
        List<CardListFilter> filterContentList = new ArrayList<>();
        filterContentList.add(project.getProjectType(locale));
        filterContentList.add(project.getProjectStatus(locale));
        card.setFilterContentList(filterContentList);

        // isShare in rawData mirrors the pinning flag and travels with the detail-page action, so
        // the page knows whether the project was shared.
        Map<String, Object> rawData = new HashMap<>(1);
        if (project.getPinning() != null && project.getPinning()) {
            String text = String.format(LocaleUtil.getMobileTextByKey(locale, "来自%s的分享"), project.getPersonInChargeName());
            card.setBottomTipText(text);
            rawData.put("isShare", true);
        } else {
            rawData.put("isShare", false);
        }

        if (project.getReadCount() != null && project.getReadCount() == 0L) {
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }
        Action action = new Action<>(project.getId() + "",
            PageSettingIdPresetEnum.MOBILE_ATHENA_STANDARD_PROJECT_DETAIL.toString(), "",
            ActionTypeEnum.OPEN_NEW_PAGE.getValue(), "");
        action.setRawData(rawData);
        card.setAction(action);

        ChildCard childCard = new ChildCard();
        card.setChildCard(childCard);

        List<DrarenorAtmcTask> taskList = project.getTasks();
        List<DrarenorAtmcTask> abnormalTaskList = new ArrayList<>();
        if (CollectionUtils.isEmpty(taskList)) {
            // The tasks are empty.
            card.setType(CardTypeEnum.GENERAL.getValue());
            childCard.setName(LocaleUtil.getMobileTextByKey(locale, "暂无任务进行中"));
            childCard.setType(CardTypeEnum.GENERAL.getValue());
            normalCardList.add(card);
            return;
        }

        // The tasks are not empty.
        abnormalTaskList = taskList.stream().filter(task -> (Boolean) Optional.ofNullable(task.getException()).orElse(false) || (Boolean) Optional.ofNullable(task.getOverdue()).orElse(false)).collect(Collectors.toList());

        boolean normal = true;
        if (abnormalTaskList.isEmpty()) {
            // The running tasks are normal.
            card.setType(CardTypeEnum.NORMAL.getValue());
            childCard.setType(CardTypeEnum.NORMAL.getValue());
            normalCardList.add(card);

            if (taskList.size() == 1) {
                childCard.setName(taskList.get(0).getName());
            } else {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务正在进行中"), taskList.size()));
            }
        } else {
            // The running tasks are abnormal.
            card.setType(CardTypeEnum.ABNORMAL.getValue());
            childCard.setType(CardTypeEnum.ABNORMAL.getValue());
            abnormalCardList.add(card);

            if (abnormalTaskList.size() > 1) {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务逾期异常"), abnormalTaskList.size()));
            } else if (abnormalTaskList.size() == 1) {
                DrarenorAtmcTask task = abnormalTaskList.get(0);
                childCard.setName(task.getName());

                if (Boolean.TRUE.equals(task.getOverdue())) {
                    List<Label> labelList = new ArrayList<>();
                    labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), task.getOverdueDays()), LabelTypeEnum.OVERDUE.getType()));
                    childCard.setLabelList(labelList);
                }
            } else {
                List<Label> labelList = new ArrayList<>();
                labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), DateTimeUtil.getDateTimePeriod(project.getEndTime(), DateTimeUtil.getTodayTimeUseDefaultPattern())), LabelTypeEnum.OVERDUE.getType()));
                childCard.setLabelList(labelList);
            }
        }
    }

    /**
     * 返回标准专案卡片数据
     */
    @Override
    public Card handleStandardProject(DrarenorAtmcProject project, String iamUserToken, String locale, String tenantId, boolean isTeamProject) {
        // Returns the card without appending it; fields come from card.convert and the card type
        // carries the GENERAL, NORMAL or ABNORMAL outcome.
        Card card = new Card();
        card.convert(project);
        card.setIsTeamProject(isTeamProject);

        Map<String, Object> rawData = new HashMap<>(1);
        if (project.getPinning() != null && project.getPinning()) {
            String text = String.format(LocaleUtil.getMobileTextByKey(locale, "来自%s的分享"), project.getPersonInChargeName());
            card.setBottomTipText(text);
            rawData.put("isShare", true);
        } else {
            rawData.put("isShare", false);
        }

        if (project.getReadCount() != null && project.getReadCount() == 0L) {
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }
        Action action = new Action<>(project.getId() + "",
            PageSettingIdPresetEnum.MOBILE_ATHENA_STANDARD_PROJECT_DETAIL.toString(), "",
            ActionTypeEnum.OPEN_NEW_PAGE.getValue(), "");
        action.setRawData(rawData);
        card.setAction(action);

        ChildCard childCard = new ChildCard();
        card.setChildCard(childCard);

        List<DrarenorAtmcTask> taskList = project.getTasks();
        List<DrarenorAtmcTask> abnormalTaskList = new ArrayList<>();
        if (CollectionUtils.isEmpty(taskList)) {
            // The tasks are empty.
            card.setType(CardTypeEnum.GENERAL.getValue());
            childCard.setName(LocaleUtil.getMobileTextByKey(locale, "暂无任务进行中"));
            childCard.setType(CardTypeEnum.GENERAL.getValue());
            return card;
        }

        // The tasks are not empty.
        abnormalTaskList = taskList.stream().filter(task -> (Boolean) Optional.ofNullable(task.getException()).orElse(false) || (Boolean) Optional.ofNullable(task.getOverdue()).orElse(false)).collect(Collectors.toList());

        boolean normal = true;
        if (abnormalTaskList.isEmpty()) {
            // The running tasks are normal.
            card.setType(CardTypeEnum.NORMAL.getValue());
            childCard.setType(CardTypeEnum.NORMAL.getValue());


            if (taskList.size() == 1) {
                childCard.setName(taskList.get(0).getName());
            } else {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务正在进行中"), taskList.size()));
            }
        } else {
            // The running tasks are abnormal.
            card.setType(CardTypeEnum.ABNORMAL.getValue());
            childCard.setType(CardTypeEnum.ABNORMAL.getValue());

            if (abnormalTaskList.size() > 1) {
                childCard.setName(String.format(LocaleUtil.getMobileTextByKey(locale, "多个任务逾期异常"), abnormalTaskList.size()));
            } else if (abnormalTaskList.size() == 1) {
                DrarenorAtmcTask task = abnormalTaskList.get(0);
                childCard.setName(task.getName());

                if (Boolean.TRUE.equals(task.getOverdue())) {
                    List<Label> labelList = new ArrayList<>();
                    labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), task.getOverdueDays()), LabelTypeEnum.OVERDUE.getType()));
                    childCard.setLabelList(labelList);
                }
            } else {
                List<Label> labelList = new ArrayList<>();
                labelList.add(new Label(String.format(LocaleUtil.getMobileTextByKey(locale, "逾期天数"), DateTimeUtil.getDateTimePeriod(project.getEndTime(), DateTimeUtil.getTodayTimeUseDefaultPattern())), LabelTypeEnum.OVERDUE.getType()));
                childCard.setLabelList(labelList);
            }
        }
        return card;
    }

    /**
     * Placement uses the project's own exception and overdue flags, not its tasks, and the card is
     * appended before its fields are set, which works because the list holds the same object. The
     * card type is always NORMAL; the abnormal state reaches the progress URL as isException
     * instead.
     */
    public void handleSystemCloudKeeperProject(DrarenorAtmcProject project, DrarenorAtmcTask doingTask, List<Card> normalCardList, List<Card> abnormalCardList, String iamUserToken, String tenantId, String locale, boolean isTeamProject) {
        Card card = new Card();
        card.setIsTeamProject(isTeamProject);
        // isException starts true and is cleared only when the card goes to the normal list, so it
        // always agrees with the placement.
        Boolean isException = true;
        if (Boolean.TRUE.equals(project.getException()) || Boolean.TRUE.equals(project.getOverdue())) {
            // The running tasks are abnormal.
            abnormalCardList.add(card);
        } else {
            // The running tasks are normal.
            normalCardList.add(card);
            isException = false;
        }
        card.setId(project.getId().toString());
        card.setName(project.getName());
        card.setStartTime(project.getStartTime());
        card.setEndTime(project.getEndTime());
        card.setCreateTime(project.getCreateTime());
        card.setImportance(project.getImportance());

        //设置 filterTitle and filterContent
        List<CardListFilter> filterContentList = new ArrayList<>();
        filterContentList.add(project.getProjectType(locale));
        filterContentList.add(project.getProjectStatus(locale));
        card.setFilterContentList(filterContentList);

        Boolean isShare = false;
        // Boolean.TRUE.equals treats a null pinning as not shared.
        if (Boolean.TRUE.equals(project.getPinning())) {
            // 展示bottomTip
            String text = String.format(LocaleUtil.getMobileTextByKey(locale, "来自%s的分享"), project.getPersonInChargeName());
            card.setBottomTipText(text);
            isShare = true;
        }

        if (project.getReadCount() != null && project.getReadCount() == 0L) {
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }
        card.setType(CardTypeEnum.NORMAL.getValue());
        CardProgress cardProgress = new CardProgress();

        // The card carries only a progress URL: base URL plus token, tenant, locale, project id,
        // share flag, fixed type KSC, pccProjectTypeIsNew true and isException. An unshared
        // overdue project ends with
        // ...&isShare=false&type=KSC&pccProjectTypeIsNew=true&isException=true.
        String urlTemplate = AppContext.getBaseUrl() + "/mobile/v1/project/progress/list?iamUserToken=%s&tenantId=%s&locale=%s&projectId=%s&isShare=%s&type=KSC&pccProjectTypeIsNew=%s&isException=%s";
        String url = String.format(urlTemplate, iamUserToken, tenantId, locale, project.getId(), isShare, true, isException);
        cardProgress.setUrl(url);
        card.setProgress(cardProgress);

        Map<String, Object> rawData = new HashMap<>();
        rawData.put("project_type", project.getTmTaskId());
    }

    /**
     * 返回系统云专案卡片内容
     */
    @Override
    public Card handleSystemCloudKeeperProject(DrarenorAtmcProject project, String iamUserToken, String tenantId, String locale, boolean isTeamProject) {
        // Computes the same isException and progress URL as the list variant, but returns the card
        // instead of placing it in a list.
        Card card = new Card();
        card.convert(project);
        card.setIsTeamProject(isTeamProject);
        boolean isException = true;
        if (!Boolean.TRUE.equals(project.getException()) && !Boolean.TRUE.equals(project.getOverdue())) {
            isException = false;
        }

        boolean isShare = false;
        if (Boolean.TRUE.equals(project.getPinning())) {
            // 展示bottomTip
            String text = String.format(LocaleUtil.getMobileTextByKey(locale, "来自%s的分享"), project.getPersonInChargeName());
            card.setBottomTipText(text);
            isShare = true;
        }

        if (project.getReadCount() != null && project.getReadCount() == 0L) {
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }
        card.setType(CardTypeEnum.NORMAL.getValue());
        CardProgress cardProgress = new CardProgress();

        String urlTemplate = AppContext.getBaseUrl() + "/mobile/v1/project/progress/list?iamUserToken=%s&tenantId=%s&locale=%s&projectId=%s&isShare=%s&type=KSC&pccProjectTypeIsNew=%s&isException=%s";
        String url = String.format(urlTemplate, iamUserToken, tenantId, locale, project.getId(), isShare, true, isException);
        cardProgress.setUrl(url);
        card.setProgress(cardProgress);

        return card;
    }

    public void handleCenterConsoleProject(DrarenorAtmcProject project, DrarenorAtmcTask doingTask, List<Card> normalCardList, List<Card> abnormalCardList, String iamUserToken, String tenantId, String locale, boolean isTeamProject) {
        // pccProjectTypeIsNew is true only when tmTaskId equals projectCenterConsole_userProject
        // ignoring case; a null tmTaskId gives false. The card is placed by the project's
        // exception and overdue flags, always typed NORMAL, and its progress URL has neither type
        // nor isException.
        boolean pccProjectTypeIsNew = "projectCenterConsole_userProject".equalsIgnoreCase(project.getTmTaskId());
        Card card = new Card();
        card.setIsTeamProject(isTeamProject);
        if (Boolean.TRUE.equals(project.getException()) || Boolean.TRUE.equals(project.getOverdue())) {
            // The running tasks are abnormal.
            abnormalCardList.add(card);
        } else {
            // The running tasks are normal.
            normalCardList.add(card);
        }
        card.setId(project.getId().toString());
        card.setName(project.getName());
        card.setStartTime(project.getStartTime());
        card.setEndTime(project.getEndTime());
        card.setCreateTime(project.getCreateTime());
        card.setImportance(project.getImportance());

        //设置 filterTitle and filterContent
        List<CardListFilter> filterContentList = new ArrayList<>();
        filterContentList.add(project.getProjectType(locale));
        filterContentList.add(project.getProjectStatus(locale));
        card.setFilterContentList(filterContentList);

        Boolean isShare = false;
        if (Boolean.TRUE.equals(project.getPinning())) {
            // 展示bottomTip
            String text = String.format(LocaleUtil.getMobileTextByKey(locale, "来自%s的分享"), project.getPersonInChargeName());
            card.setBottomTipText(text);
            isShare = true;
        }

        if (project.getReadCount() != null && project.getReadCount() == 0L) {
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }
        card.setType(CardTypeEnum.NORMAL.getValue());
        CardProgress cardProgress = new CardProgress();
        String urlTemplate = AppContext.getBaseUrl() + "/mobile/v1/project/progress/list?iamUserToken=%s&" +
            "tenantId=%s&locale=%s&projectId=%s&isShare=%s&pccProjectTypeIsNew=%s";
        String url = String.format(urlTemplate, iamUserToken, tenantId, locale, project.getId(), isShare, pccProjectTypeIsNew);
        cardProgress.setUrl(url);
        card.setProgress(cardProgress);

        Map<String, Object> rawData = new HashMap<>();
        rawData.put("project_type", project.getTmTaskId());
    }

    /**
     * 返回专案中心专案卡片内容
     */
    @Override
    public Card handleCenterConsoleProject(DrarenorAtmcProject project, String iamUserToken, String tenantId, String locale, boolean isTeamProject) {
        // Same flag and progress URL as the list variant, returned without placement.
        boolean pccProjectTypeIsNew = "projectCenterConsole_userProject".equalsIgnoreCase(project.getTmTaskId());
        Card card = new Card();
        card.convert(project);
        card.setIsTeamProject(isTeamProject);

        boolean isShare = false;
        if (Boolean.TRUE.equals(project.getPinning())) {
            // 展示bottomTip
            String text = String.format(LocaleUtil.getMobileTextByKey(locale, "来自%s的分享"), project.getPersonInChargeName());
            card.setBottomTipText(text);
            isShare = true;
        }

        if (project.getReadCount() != null && project.getReadCount() == 0L) {
            // mark latest project list with label NEW
            Label label = Label.create("NEW", LabelTypeEnum.NEW.getType());
            List<Label> labelList = new ArrayList<>();
            labelList.add(label);
            card.setLabelList(labelList);
        }

        card.setType(CardTypeEnum.NORMAL.getValue());
        CardProgress cardProgress = new CardProgress();
        String urlTemplate = AppContext.getBaseUrl() + "/mobile/v1/project/progress/list?iamUserToken=%s&" +
            "tenantId=%s&locale=%s&projectId=%s&isShare=%s&pccProjectTypeIsNew=%s";
        String url = String.format(urlTemplate, iamUserToken, tenantId, locale, project.getId(), isShare, pccProjectTypeIsNew);
        cardProgress.setUrl(url);
        card.setProgress(cardProgress);

        return card;
    }

    /**
     * 获取PCC专案中心专案的进展信息
     *
     * @param locale               语系
     * @param iamUserToken         iam用户token
     * @param tenantId             租户id
     * @param projectId            专案id
     * @param isShare              是否分享
     * @param pccProjectTypeIsNew  是否为新的PCC专案类型
     * @return 进展信息
     */
    @Override
    public CardProgress getPccProjectProgress(String locale, String iamUserToken, String tenantId, String projectId, Boolean isShare, Boolean pccProjectTypeIsNew) {
        // Both ids start empty; an empty tmActivityId at the end sends
        // transCardDetailToPccProjectProgress to its not-started branch.
        String tmTaskId = "";
        String tmActivityId = "";
        //老PCC专案
        if (!pccProjectTypeIsNew) {
            // Old projects read the task panel: tmTaskId from its task, and the activity id from
            // the first activity with id progressTrack in DOING or DONE state. pccProjectTypeIsNew
            // is unboxed, so it must be non-null.
            DrarenorAtmcPanel atmcPanel = drarenorAtmcProxyService.getTaskPanel(locale, iamUserToken, tenantId, projectId);
            if (null != atmcPanel.getTask()) {
                tmTaskId = atmcPanel.getTask().getTmTaskId();
            }

            if (!CollectionUtils.isEmpty(atmcPanel.getActivities())) {
                Optional<DrarenorAtmcActivity> optActivity = atmcPanel.getActivities().stream().
                        filter(atmcActivity -> "progressTrack".equalsIgnoreCase(atmcActivity.getId()) &&
                                (DrarenorAtmcActivityStateEnum.DOING.getState().equals(atmcActivity.getState()) ||
                                        DrarenorAtmcActivityStateEnum.DONE.getState().equals(atmcActivity.getState())))
                        .findFirst();
                if (optActivity.isPresent()) {
                    tmActivityId = optActivity.get().getId();
                }
            }
        } else {
            // New projects read the engine panel: task codes from all activities of the selected
            // route are pooled, skipping null activities and null code lists, and the first
            // progressTrack_DTD code in DOING or DONE state is taken.
            DrarenorAtmcEnginePanelInfo atmcEnginePanelInfo = drarenorAtmcProxyService.getEnginePanelInfoByTaskId(projectId, "", iamUserToken, tenantId, locale);
            tmTaskId = atmcEnginePanelInfo.getTask().getTmTaskId();
            List<DrarenorAtmcEngineActivity> activityList = atmcEnginePanelInfo.getRoute().getSelectRoute().getActivities();
            List<DrarenorAtmcEngineTaskCode> taskCodes = new ArrayList<>();
            for (DrarenorAtmcEngineActivity activity : activityList) {
                if (null == activity || null == activity.getTaskCodes()) {
                    continue;
                }
                taskCodes.addAll(activity.getTaskCodes());
            }
            Optional<DrarenorAtmcEngineTaskCode> taskCodeOptional = taskCodes.stream().filter(taskCode -> "progressTrack_DTD".equalsIgnoreCase(taskCode.getId()) && (DrarenorAtmcActivityStateEnum.DOING.getState().equals(taskCode.getState()) || DrarenorAtmcActivityStateEnum.DONE.getState().equals(taskCode.getState()))).findFirst();
            if (taskCodeOptional.isPresent()) {
                tmActivityId = taskCodeOptional.get().getId();
            }
        }
        // So the activity id passed on is either empty or progressTrack, whichever panel was read.
        if (StringUtils.hasLength(tmActivityId) && "progressTrack_DTD".equalsIgnoreCase(tmActivityId)) {
            // 统一为“progressTrack”
            tmActivityId = "progressTrack";
        }
        return this.transCardDetailToPccProjectProgress(locale, iamUserToken, tenantId, projectId, isShare, tmActivityId, tmTaskId);
    }

    /**
     * 获取KSC专案的进展信息
     *
     * @param locale               语系
     * @param iamUserToken         iam用户token
     * @param tenantId             租户id
     * @param projectId            专案id
     * @param isShare              是否分享
     * @param isException          是否异常
     * @return 进展信息
     */
    @Override
    public CardProgress getKscProjectProgress(String locale, String iamUserToken, String tenantId, String projectId, Boolean isShare, Boolean isException) {
        // Only the engine panel is read: task codes are pooled as in the new PCC path, and the
        // first sch_progressTrack code in DOING or DONE state is taken; the result branches on the
        // card detail's status.
        String tmActivityId = "";
        DrarenorAtmcEnginePanelInfo atmcEnginePanelInfo = drarenorAtmcProxyService.getEnginePanelInfoByTaskId(projectId, "", iamUserToken, tenantId, locale);
        List<DrarenorAtmcEngineActivity> activityList = atmcEnginePanelInfo.getRoute().getSelectRoute().getActivities();
        List<DrarenorAtmcEngineTaskCode> taskCodes = new ArrayList<>();
        for (DrarenorAtmcEngineActivity activity : activityList) {
            if (null == activity || null == activity.getTaskCodes()) {
                continue;
            }
            taskCodes.addAll(activity.getTaskCodes());
        }
        Optional<DrarenorAtmcEngineTaskCode> taskCodeOptional = taskCodes.stream().filter(taskCode -> "sch_progressTrack".equalsIgnoreCase(taskCode.getId()) && (DrarenorAtmcActivityStateEnum.DOING.getState().equals(taskCode.getState()) || DrarenorAtmcActivityStateEnum.DONE.getState().equals(taskCode.getState()))).findFirst();
        if (taskCodeOptional.isPresent()) {
            DrarenorAtmcEngineTaskCode taskCode = taskCodeOptional.get();
            tmActivityId = taskCode.getId();
        }
        return this.transCardDetailToKscProjectProgress(locale, iamUserToken, tenantId, projectId, isShare, tmActivityId,isException);
    }

    @Override
    public CardProgress transCardDetailToKscProjectProgress(String locale, String iamUserToken, String tenantId, String projectId, Boolean isShare, String tmActivityId, Boolean isException) {
        // Reads project_status from the card detail's summary layout: 20 gives the approval toast,
        // 10/30/50 a child card with project_progress_message and a detail-page action, 60 the
        // closed-case toast, anything else not-started. A missing status becomes the string "null"
        // and falls to not-started. With no layout, a localized no-data card opens the detail
        // page.
        CardProgress resultCardProgress = new CardProgress();
        DrarenorAtmcCardDetail taskCardDetail = drarenorAtmcProxyService.getDrarenorAtmcProjectCardDetail(locale, iamUserToken, tenantId, projectId);
        DrarenorAtmcSummaryLayout summaryLayout = taskCardDetail.getSummaryLayout();
        if ((null != summaryLayout) && !CollectionUtils.isEmpty(summaryLayout.getLayout())) {
            List<UiBotLayout> layoutList = summaryLayout.getLayout();
            UiBotPageData pageData = summaryLayout.getPageData();
            Map<String, Object> bizData = new HashMap<>();
            // bizData comes from the last layout holding data: a table contributes its first row,
            // a form list its map; later layouts overwrite earlier ones and empty ones are
            // ignored.
            for (UiBotLayout layout : layoutList) {
                if (layout.isTypeOfTable()) {
                    List<Map<String, Object>> bizDataList = (List<Map<String, Object>>) pageData.get(layout.getSchema());
                    if (!CollectionUtils.isEmpty(bizDataList)) {
                        bizData = bizDataList.get(0);
                    }
                } else if (layout.isTypeOfFormList()) {
                    Object o = pageData.get(layout.getSchema());
                    if (o instanceof Map) {
                        Map<String, Object> map = (Map<String, Object>) o;
                        if (!CollectionUtils.isEmpty(map)) {
                            bizData = map;
                        }
                    }
                }
            }
            String projectStatus = String.valueOf(bizData.get("project_status"));
            switch (projectStatus) {
                case "20":
                    buildApprovals(resultCardProgress, locale, taskCardDetail);
                    break;
                case "10":
                case "30":
                case "50":
                    String notice = (String) bizData.get("project_progress_message");
                    // A fresh CardProgress may have no child card, so one is created when absent.
                    ChildCard childCard = resultCardProgress.getChildCard();
                    if(childCard == null){
                        childCard = new ChildCard();
                    }
                    childCard.setName(notice);
                    // isException is unboxed here, so it must be non-null; it only decides between
                    // the ABNORMAL and NORMAL child-card type.
                    if(isException){
                        childCard.setType(CardTypeEnum.ABNORMAL.getValue());
                    }else{
                        childCard.setType(CardTypeEnum.NORMAL.getValue());
                    }
                    resultCardProgress.setChildCard(childCard);
                    // rawData carries the task id, share flag and status string to the
                    // system-cloud detail page.
                    Map<String, Object> rawData = new HashMap<>(2);
                    rawData.put("project_type", taskCardDetail.getTmTaskId());
                    rawData.put("isShare", isShare);
                    rawData.put("project_status", projectStatus);
                    resultCardProgress.setAction(new Action<>(taskCardDetail.getProjectId() + "",
                            PageSettingIdPresetEnum.MOBILE_ATHENA_SYSTEM_CLOUD_HOUSE_KEEPER_PROJECT_DETAIL.toString(), "",
                            ActionTypeEnum.OPEN_NEW_PAGE.getValue(), rawData));
                    break;
                case "60":
                    buildCloseCase(resultCardProgress, locale, taskCardDetail);
                    break;
                default:
                    // The not-started toast uses the card detail's trimmed project id.
                    buildNotStarted(resultCardProgress, locale, taskCardDetail.getProjectId().trim());
                    break;
            }
        } else {
            ChildCard childCard = new ChildCard();
            childCard.setName(localeService.getLanguageValue(locale, "暂无数据"));
            childCard.setType(CardTypeEnum.GENERAL.getValue());
            resultCardProgress.setChildCard(childCard);

            Map<String, Object> rawData = new HashMap<>();
            rawData.put("project_type", taskCardDetail.getTmTaskId());
            rawData.put("isShare", isShare);
            resultCardProgress.setAction(new Action<>(taskCardDetail.getProjectId().trim(),
                    PageSettingIdPresetEnum.MOBILE_ATHENA_SYSTEM_CLOUD_HOUSE_KEEPER_PROJECT_DETAIL.toString(), "",
                    ActionTypeEnum.OPEN_NEW_PAGE.getValue(), rawData));
        }
        return resultCardProgress;
    }

    /**
     * Used when the current milestone is not progressTrack: a general child card plus a toast
     * action suggesting the PC view. It mutates and returns the CardProgress it was given.
     */
    private CardProgress buildToWeb(CardProgress resultCardProgress, String locale, String id) {
        ChildCard notSupportedActivityChildCard = new ChildCard();
        notSupportedActivityChildCard.setName(localeService.getLanguageValue(locale, "专案当前里程碑不支持展示"));
        notSupportedActivityChildCard.setType(CardTypeEnum.GENERAL.getValue());
        resultCardProgress.setChildCard(notSupportedActivityChildCard);

        resultCardProgress.setAction(new Action<>(id,
                ActionTypeEnum.SHOW_TOAST.getValue(),
                localeService.getLanguageValue(locale, "专案当前里程碑不支持展示，建议去PC端查看")));
        return resultCardProgress;
    }

    /**
     * Status 20: a general child card plus a toast saying the project is being signed off and
     * should be maintained on the PC side.
     */
    private CardProgress buildApprovals(CardProgress resultCardProgress, String locale, DrarenorAtmcCardDetail taskCardDetail){
        ChildCard childCard = new ChildCard();
        childCard.setName(localeService.getLanguageValue(locale, "专案签核中"));
        childCard.setType(CardTypeEnum.GENERAL.getValue());
        resultCardProgress.setChildCard(childCard);

        resultCardProgress.setAction(new Action<>(taskCardDetail.getProjectId().trim(),
                ActionTypeEnum.SHOW_TOAST.getValue(),
                localeService.getLanguageValue(locale, "此专案正在签核中，建议去PC端维护")));
        return resultCardProgress;
    }

    /**
     * Status 60: the project is reported as closed by designation, and the toast flags this as a
     * data anomaly to check.
     */
    private CardProgress buildCloseCase(CardProgress resultCardProgress, String locale, DrarenorAtmcCardDetail taskCardDetail){
        ChildCard endChildCard = new ChildCard();
        endChildCard.setName(localeService.getLanguageValue(locale, "专案已指定结案"));
        endChildCard.setType(CardTypeEnum.GENERAL.getValue());
        resultCardProgress.setChildCard(endChildCard);

        resultCardProgress.setAction(new Action<>(taskCardDetail.getProjectId().trim(),
                ActionTypeEnum.SHOW_TOAST.getValue(),
                localeService.getLanguageValue(locale, "此专案已指定结案，属于数据异常，请检查后台数据")));
        return resultCardProgress;
    }

    /**
     * Fallback for unknown or missing statuses: not-started child card with a toast instead of a
     * page.
     */
    private CardProgress buildNotStarted(CardProgress resultCardProgress, String locale, String id){
        ChildCard notStartChildCard = new ChildCard();
        notStartChildCard.setName(localeService.getLanguageValue(locale, "专案未启动"));
        notStartChildCard.setType(CardTypeEnum.GENERAL.getValue());
        resultCardProgress.setChildCard(notStartChildCard);

        resultCardProgress.setAction(new Action<>(id, ActionTypeEnum.SHOW_TOAST.getValue(),
                localeService.getLanguageValue(locale, "此专案尚未启动，建议去PC端维护")));
        return resultCardProgress;
    }

    /**
     * Unlike buildNotStarted, this opens the PCC empty page and passes rawData through, so that
     * page receives the task id, share flag and tmTaskId.
     */
    private CardProgress buildPccNotStarted(CardProgress resultCardProgress, String locale, String id, Map<String, Object> rawData){
        ChildCard notStartChildCard = new ChildCard();
        notStartChildCard.setName(localeService.getLanguageValue(locale, "专案未启动"));
        notStartChildCard.setType(CardTypeEnum.GENERAL.getValue());
        resultCardProgress.setChildCard(notStartChildCard);

        resultCardProgress.setAction(new Action<>(
                id, PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_PCC_EMPTY_PAGE.toString(),
                ActionTypeEnum.OPEN_NEW_PAGE.getValue(),
                rawData
            ));
        return resultCardProgress;
    }

    /**
     * PCC专案中心的专案信息卡片数据
     *
     * @param locale       语系
     * @param iamUserToken iam用户token
     * @param tenantId     租户id
     * @param projectId    专案id
     * @param isShare      是否分享
     * @param tmActivityId 专案活动id
     * @return 专案卡片数据
     */
    @Override
    public CardProgress transCardDetailToPccProjectProgress(String locale, String iamUserToken, String tenantId, String projectId, Boolean isShare, String tmActivityId, String tmTaskId) {
        // The card detail is fetched before the activity checks, so even the not-started and toast
        // paths make this remote call; the not-started path uses its task id.
        DrarenorAtmcCardDetail taskCardDetail = drarenorAtmcProxyService.getDrarenorAtmcProjectCardDetail(locale, iamUserToken, tenantId, projectId);
        CardProgress resultCardProgress = new CardProgress();
        // An empty activity id means tracking has not started: open the PCC empty page.
        if(!StringUtils.hasLength(tmActivityId)){
            Map<String, Object> rawData = new HashMap<>();
            rawData.put("project_type", taskCardDetail.getTmTaskId());
            rawData.put("isShare", isShare);
            rawData.put("tmTaskId", tmTaskId);
            return buildPccNotStarted(resultCardProgress, locale, projectId.trim(), rawData);
        }
        // Any activity other than progressTrack, compared ignoring case, cannot be rendered here
        // and becomes a toast.
        if(!"progressTrack".equalsIgnoreCase(tmActivityId)){
            return buildToWeb(resultCardProgress, locale, projectId.trim());
        }
        DrarenorAtmcSummaryLayout summaryLayout = taskCardDetail.getSummaryLayout();
        if ((null != summaryLayout) && !CollectionUtils.isEmpty(summaryLayout.getLayout())) {
            List<UiBotLayout> layoutList = summaryLayout.getLayout();
            UiBotPageData pageData = summaryLayout.getPageData();
            Map<String, Object> bizData = new HashMap<>();
            // Same bizData rule as the KSC variant: the last table row or form map with data wins.
            for (UiBotLayout layout : layoutList) {
                if (layout.isTypeOfTable()) {
                    List<Map<String, Object>> bizDataList = (List<Map<String, Object>>) pageData.get(layout.getSchema());
                    if (!CollectionUtils.isEmpty(bizDataList)) {
                        bizData = bizDataList.get(0);
                    }
                } else if (layout.isTypeOfFormList()) {
                    Object o = pageData.get(layout.getSchema());
                    if (o instanceof Map) {
                        Map<String, Object> map = (Map<String, Object>) o;
                        if (!CollectionUtils.isEmpty(map)) {
                            bizData = map;
                        }
                    }
                }
            }
            String projectStatus = String.valueOf(bizData.get("project_status"));
            // Status 20 gives approvals, 30/50 progress rates, 60 closed case, anything else
            // not-started; unlike the KSC variant, 10 falls to not-started.
            switch (projectStatus) {
                case "20":
                    buildApprovals(resultCardProgress, locale, taskCardDetail);
                    break;
                case "30":
                case "50":
                    List<ProgressRate> progressRateList = new ArrayList<>();
                    // Rates default to 0 when absent and are parsed through toString, so numbers
                    // and numeric strings both work; each goes through MathUtil.getDecimalPoint
                    // with 2. Complete 0.5 with overdue 0 gives one NORMAL rate; overdue 0.1 adds
                    // an EXCEPTION rate.
                    double projectCompleteRate = Double.valueOf(bizData.getOrDefault("project_complete_rate", 0d).toString());
                    ProgressRate completeProgressRate = new ProgressRate();
                    completeProgressRate.setRate(MathUtil.getDecimalPoint(projectCompleteRate, 2));
                    completeProgressRate.setType(ProgressRateTypeEnum.NORMAL.getType());
                    completeProgressRate.setName(localeService.getLanguageValue(locale, "完成率"));
                    progressRateList.add(completeProgressRate);
                    double projectOverdueRate = Double.valueOf(bizData.getOrDefault("project_overdue_rate", 0d).toString());
                    // A zero overdue rate is left out rather than shown as 0.
                    if (0 != projectOverdueRate) {
                        ProgressRate overdueProgressRate = new ProgressRate();
                        overdueProgressRate.setRate(MathUtil.getDecimalPoint(projectOverdueRate, 2));
                        overdueProgressRate.setType(ProgressRateTypeEnum.EXCEPTION.getType());
                        overdueProgressRate.setName(localeService.getLanguageValue(locale, "逾期率"));
                        progressRateList.add(overdueProgressRate);
                    }
                    resultCardProgress.setProgressRateList(progressRateList);
                    Map<String, Object> rawData = new HashMap<>();
                    rawData.put("project_type", taskCardDetail.getTmTaskId());
                    rawData.put("isShare", isShare);
                    resultCardProgress.setAction(new Action<>(taskCardDetail.getProjectId() + "",
                            PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_CC_PROJECT_DETAIL.toString(), "",
                            ActionTypeEnum.OPEN_NEW_PAGE.getValue(), rawData));
                    break;
                case "60":
                    buildCloseCase(resultCardProgress, locale, taskCardDetail);
                    break;
                default:
                    buildNotStarted(resultCardProgress, locale, taskCardDetail.getProjectId().trim());
                    break;
            }
        } else {
            // Without a summary layout the card shows localized no-data text and still opens the
            // center-console detail page.
            ChildCard childCard = new ChildCard();
            childCard.setName(localeService.getLanguageValue(locale, "暂无数据"));
            childCard.setType(CardTypeEnum.GENERAL.getValue());
            resultCardProgress.setChildCard(childCard);

            Map<String, Object> rawData = new HashMap<>();
            rawData.put("project_type", taskCardDetail.getTmTaskId());
            rawData.put("isShare", isShare);
            resultCardProgress.setAction(new Action<>(taskCardDetail.getProjectId().trim(),
                    PageSettingIdPresetEnum.MOBILE_ATHENA_PROJECT_CC_PROJECT_DETAIL.toString(), "",
                    ActionTypeEnum.OPEN_NEW_PAGE.getValue(), rawData));
        }
        return resultCardProgress;
    }

    /**
     * 将专案卡片list 排序。
     * 简体中文下，非英文字母开头的排在前，英文字母开头的排在后，两组各自按名称等规则排序。
     *
     * @param cardList 专案list
     * @return 排序的专案list
     */
    @Override
    public List<Card> sortCardList(List<Card> cardList, String locale) {
        // The locale match ignores case. A name counts as English when its first char is an ASCII
        // letter; for "Beta", "项目A" and "alpha" the result is "项目A", then "alpha", "Beta", each
        // group collator-sorted. Empty or null names join the non-English group.
        if ("zh_CN".equalsIgnoreCase(locale)) {
            List<Card> startWithEnList = new LinkedList<>();
            List<Card> startWithNotEnList = new LinkedList<>();

            for (Card card : cardList) {
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(card.getName()) && String.valueOf(card.getName().charAt(0)).matches("^[a-zA-Z]")) {
                    startWithEnList.add(card);
                } else {
                    startWithNotEnList.add(card);
                }
            }
            startWithNotEnList = this.sortCardListByType(startWithNotEnList, locale);
            startWithEnList = this.sortCardListByType(startWithEnList, locale);
            // The non-English group is reused as the result list, with the English group appended
            // after it.
            startWithNotEnList.addAll(startWithEnList);
            return startWithNotEnList;
        } else {
            return this.sortCardListByType(cardList, locale);
        }
    }

    /**
     * 对卡片进行排序。
     * 排序规则：先按项目名称，相同项目名的按NEW状态项目->结束时间排序
     *
     * @param cardList 专案list
     * @param locale   语系
     * @return 排序的专案list
     */
    public List<Card> sortCardListByType(List<Card> cardList, String locale) {

        return cardList.stream().sorted((o1, o2) -> {
            // A collator is created per comparison; zh_CN uses simplified-Chinese collation and
            // every other locale traditional-Chinese.
            Collator collator;
            if ("zh_CN".equalsIgnoreCase(locale)) {
                collator = Collator.getInstance(Locale.SIMPLIFIED_CHINESE);
            } else {
                collator = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
            }
            // 专案名不同时按名称排序
            if (!org.apache.commons.lang3.StringUtils.equals(o1.getName(), o2.getName())) {
                return collator.compare(o1.getName(), o2.getName());
            }

            // Among same-named cards, one carrying a NEW label comes first; if both or neither do,
            // the earlier end time wins, and equal end times keep stream order because sorted is
            // stable for ordered streams.
            boolean isNewO1 = !CollectionUtils.isEmpty(o1.getLabelList()) ? o1.getLabelList().stream().anyMatch(e -> "NEW".equalsIgnoreCase(e.getType())) : false;
            boolean isNewO2 = !CollectionUtils.isEmpty(o2.getLabelList()) ? o2.getLabelList().stream().anyMatch(e -> "NEW".equalsIgnoreCase(e.getType())) : false;
            if (isNewO1 ^ isNewO2) {
                return isNewO1 ? -1 : 1;
            }

            LocalDateTime o1EndTime = DateTimeUtil.parseUseDefaultPattern(o1.getEndTime());
            LocalDateTime o2EndTime = DateTimeUtil.parseUseDefaultPattern(o2.getEndTime());
            if (!o1EndTime.isEqual(o2EndTime)) {
                return o1EndTime.isBefore(o2EndTime) ? -1 : 1;
            }

            return 0;
        }).collect(Collectors.toList());
    }

    @Override
    public boolean validIsMatchTenantId(String tenantId) {
        // Exact, case-sensitive membership; a null tenant id is simply not found.
        return NEED_SORTCARD_BY_TENANTID_LIST.contains(tenantId);
    }

    @Override
    public List<Card> sortCardListByCreateTime(List<Card> cardList) {
        // Comparing o2 with o1 reverses the order, so the most recently created card comes first.
        return cardList.stream().sorted((o1, o2) -> {
            LocalDateTime o1CreateTime = DateTimeUtil.parseUseDefaultPattern(o1.getCreateTime());
            LocalDateTime o2CreateTime = DateTimeUtil.parseUseDefaultPattern(o2.getCreateTime());
            return o2CreateTime.compareTo(o1CreateTime);
        }).collect(Collectors.toList());
    }

    /**
     * 专案及进行中的任务的包装类
     */
    @Data
    public class ProjectAndDoingTask {
        /**
         * Inner, non-static wrapper holding a project and the task chosen for it by the pairing
         * methods, which never leave the task null.
         */
        private DrarenorAtmcProject project;

        private DrarenorAtmcTask task;

        @Deprecated
        private DrarenorAtmcActivity activity;

        @Deprecated
        private DrarenorAtmcEngineTaskCode taskCode;

        /**
         * The private no-arg constructor leaves every field null; the pairing methods always use
         * the project-and-task constructor.
         */
        private ProjectAndDoingTask() {
        }

        public ProjectAndDoingTask(DrarenorAtmcProject project, DrarenorAtmcTask task) {
            this.project = project;
            this.task = task;
        }

        @Deprecated
        public ProjectAndDoingTask(DrarenorAtmcProject project, DrarenorAtmcActivity activity) {
            this.project = project;
            this.activity = activity;
        }

        @Deprecated
        public ProjectAndDoingTask(DrarenorAtmcProject project, DrarenorAtmcEngineTaskCode taskCode) {
            this.project = project;
            this.taskCode = taskCode;
        }
    }
}
