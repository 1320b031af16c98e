/*
 * Builds the data map for a project-detail page whose type is
 * task_Project_Center_Console_progressTrack. build submits two ATDM queries, project info and task
 * info, to a shared thread pool, waits on them in turn, and sorts the results by the class of
 * their first list element. It then walks the page model's layout and puts one component per entry
 * under that entry's schema, finishing with the raw project info under "project_info". The walk
 * also edits the layout itself: a zero overdue rate removes its entry and dividers get a new
 * schema, so the layout and the returned map stay aligned.
 */
package com.drarenor.mobile.mobileuibot.project.strategy.custom;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.common.math.MathUtil;
import com.drarenor.mobile.mobileuibot.core.component.divider.Divider;
import com.drarenor.mobile.mobileuibot.core.component.divider.DividerTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc.PageDescBuilderFactory;
import com.drarenor.mobile.mobileuibot.core.component.progress.ProgressRate;
import com.drarenor.mobile.mobileuibot.core.component.progress.ProgressRateTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabs;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabsBuilder;
import com.drarenor.mobile.mobileuibot.core.component.title.titlebody.TitleBody;
import com.drarenor.mobile.mobileuibot.core.component.title.titledesc.TitleDesc;
import com.drarenor.mobile.mobileuibot.core.component.title.titledesc.TitleDescProjectCCBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.project.strategy.ProjectDetailBuildStrategy;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccApiDataWrapper;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectInfo;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectTaskInfo;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPanel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StopWatch;

@Component("projectDetailBuildProjectCCStrategy")
public class ProjectDetailBuildProjectCCStrategy implements ProjectDetailBuildStrategy {

    private static final Logger logger = LoggerFactory.getLogger(ProjectDetailBuildProjectCCStrategy.class);

    /**
     * Pool that runs the two ATDM query callables of one build call.
     */
    @Resource(name = "defaultThreadPool")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Autowired
    private DrarenorAtdmProxyService drarenorAtdmProxyService;

    @Autowired
    private TitleDescProjectCCBuilder titleDescProjectCCBuilder;

    @Autowired
    private CustomTabsBuilder customTabsBuilder;

    @Autowired
    private PageDescBuilderFactory pageDescBuilderFactory;


    @Override
    public String getProjectDetailType() {
        return "task_Project_Center_Console_progressTrack";
    }

    @Override
    public Map<String, Object> build(ApiRequest apiRequest,
                                     String iamUserToken,
                                     PageSetting pageSetting,
                                     UiBotModel useUiBotModel,
                                     DrarenorAtmcPanel drarenorAtdmProject,
                                     Object... args) {
        String locale = apiRequest.getLocale();
        String tenantId = apiRequest.getTenantId();
        // Times two phases, fetching and page assembly; the summary is logged at debug level just
        // before returning.
        StopWatch sw = new StopWatch("Build Project-Detail Page Data");
        sw.start("Get ProjectCC Detail Data From Athena ATDM");
        // Both queries are submitted before either is awaited, so they can run concurrently; the
        // list fixes the order in which they are collected.
        List<Future<?>> futureList = new ArrayList<>();
        // create submit project info callable
        Future<PccApiDataWrapper<PccProjectInfo>> futureAtdmProjectInfo =
                threadPoolTaskExecutor.submit(buildGetProjectInfoCallable(locale, iamUserToken, useUiBotModel, drarenorAtdmProxyService, tenantId));
        futureList.add(futureAtdmProjectInfo);
        // create submit project task info callable
        Future<PccApiDataWrapper<PccProjectTaskInfo>> futureAtdmProjectTaskInfo =
                threadPoolTaskExecutor.submit(buildGetProjectTaskInfoCallable(locale, iamUserToken, useUiBotModel, drarenorAtdmProxyService, tenantId));
        futureList.add(futureAtdmProjectTaskInfo);
        PccApiDataWrapper<PccProjectInfo> projectInfo = null;
        PccApiDataWrapper<PccProjectTaskInfo> projectTaskInfo = null;
        try {
            // Collect project info and project task info from callable results.
            for (Future<?> future : futureList) {
                // Polls one future at a time with a 1 ms sleep until it is done and not cancelled;
                // the first future is fully collected before the second is checked.
                while (true) {
                    if (future.isDone() && !future.isCancelled()) {
                        // This get does not block because isDone was checked first; an exception
                        // thrown inside the callable is rethrown here as ExecutionException.
                        Object obj = future.get();
                        if (obj instanceof PccApiDataWrapper) {
                            PccApiDataWrapper currentObj = (PccApiDataWrapper) obj;
                            // Results are classified by the runtime class of the first element of
                            // getProjectInfoList, not by which future produced them; a null or
                            // empty list leaves the matching variable null.
                            if (Objects.nonNull(currentObj.getProjectInfoList()) && !currentObj.getProjectInfoList().isEmpty()) {
                                Object firstEle = currentObj.getProjectInfoList().get(0);
                                if (firstEle instanceof PccProjectInfo) {
                                    projectInfo = currentObj;
                                    // This break and the one below both leave only the polling
                                    // loop; the for loop then moves on to the next future.
                                    break;
                                } else if (firstEle instanceof PccProjectTaskInfo) {
                                    projectTaskInfo = currentObj;
                                }
                            }
                        }
                        break;
                    }
                    Thread.sleep(1);
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            logger.error(e.getLocalizedMessage());
            e.printStackTrace();
            // Prefers the cause's message, so a failure inside a callable reports the underlying
            // error rather than the ExecutionException wrapper.
            String message = e.getMessage();
            if (null != e.getCause()) {
                message = e.getCause().getMessage();
            }
            throw new ServiceException(message);
        }

        sw.stop();
        // Without project info the page gets an empty map; missing task info only drops the custom
        // tabs further down.
        if (null == projectInfo || CollectionUtils.isEmpty(projectInfo.getProjectInfoList())) {
            return Collections.emptyMap();
        }
        sw.start("Add Data to ProjectCC PageModel");
        Map<String, Object> result = new HashMap<>();
        // Only the first project is used; any later entries in the list are ignored.
        PccProjectInfo pccProjectInfo = projectInfo.getProjectInfoList().get(0);
        UiBotModel pageModel = pageSetting.getPageModel();
        // An explicit Iterator is needed so that entries can be removed from the live layout list
        // during the walk.
        Iterator<UiBotLayout> layoutIterator = pageModel.getLayout().iterator();
        while (layoutIterator.hasNext()) {
            UiBotLayout l = layoutIterator.next();
            String schema = l.getSchema();
            // Types are compared ignoring case; an entry whose type matches none of the branches
            // gets no value in the result.
            if (l.getType().equalsIgnoreCase("TITLE_DESC")) {
                result.put(schema, titleDescProjectCCBuilder.build(apiRequest, pageSetting, useUiBotModel, TitleDesc.class, pccProjectInfo, drarenorAtdmProject));
            } else if (l.getType().equalsIgnoreCase("TITLE_BODY")) {
                result.put(schema, TitleBody.create(apiRequest, pageSetting, useUiBotModel, pccProjectInfo, drarenorAtdmProject, pageDescBuilderFactory));
            } else if (l.getType().equalsIgnoreCase("PROGRESS_RATE")) {
                if ("progressRateFinished".equalsIgnoreCase(schema)) {
                    // 已完成率
                    double x = MathUtil.getDecimalPoint(Optional.ofNullable(pccProjectInfo.getProjectCompleteRate()).orElse(0.0D), 2);
                    result.put(schema, new ProgressRate(LocaleUtil.getMobileTextByKey(locale, "完成率") + String.format("%.0f", x * 100) + "%", ProgressRateTypeEnum.NORMAL.getType(), x));
                } else if ("progressRateOverdue".equalsIgnoreCase(schema)) {
                    // 逾期率
                    double x = MathUtil.getDecimalPoint(Optional.ofNullable(pccProjectInfo.getProjectOverdueRate()).orElse(0.0D), 2);
                    // A zero overdue rate gets no component, and its layout entry is removed so
                    // the layout keeps no slot without data.
                    if (x != 0) {
                        result.put(schema, new ProgressRate(LocaleUtil.getMobileTextByKey(locale, "逾期率") + String.format("%.0f", x * 100) + "%", ProgressRateTypeEnum.EXCEPTION.getType(), x));
                    } else {
                        layoutIterator.remove();
                    }
                } else {
                    // Any other PROGRESS_RATE schema gets a placeholder labelled with the
                    // localized 未定义 text and a value of 0.
                    result.put(schema, new ProgressRate(LocaleUtil.getMobileTextByKey(locale, "未定义"), ProgressRateTypeEnum.NORMAL.getType(), 0D));
                }
            } else if (l.getType().equalsIgnoreCase("DIVIDER")) {
                Divider divider = Divider.create(DividerTypeEnum.BLOCK_DIVIDER);
                // update layout key
                String newSchema = schema + "_" + divider.getCmptUuid();
                l.setSchema(newSchema);
                result.put(newSchema, divider);
            } else if (l.getType().equalsIgnoreCase(customTabsBuilder.getMobileComponentType())) {
                // Tabs need task info; when it is null, the entry stays in the layout with no
                // value.
                if (null != projectTaskInfo) {
                    List<PccProjectTaskInfo> pccProjectTaskInfo = projectTaskInfo.getProjectInfoList();
                    CustomTabs customTabs = customTabsBuilder.build(apiRequest, pageSetting, useUiBotModel, CustomTabs.class,
                            l, pccProjectTaskInfo, pccProjectInfo.getProjectNo(), apiRequest.getTenantId());
                    result.put(schema, customTabs);
                }
            }
        }
        sw.stop();
        // Put after the loop, so this key overwrites any layout entry whose schema is also
        // project_info.
        result.put("project_info", pccProjectInfo);
        logger.debug(sw.prettyPrint());
        return result;
    }

    /**
     * Returns a deferred query: nothing is read from the execute context until the pool runs it.
     */
    private Callable<PccApiDataWrapper<PccProjectInfo>> buildGetProjectInfoCallable(String locale, String iamUserToken, UiBotModel useUiBotModel, DrarenorAtdmProxyService drarenorAtdmProxyService, String tenantId) {
        return () -> {
            // Create request payload map.
            Map<String, Object> bodyPayloadMap = new HashMap<>(4);
            String actionId = "project.info.get";
            bodyPayloadMap.put("actionId", actionId);
            // Add businessUnit param
            bodyPayloadMap.put("businessUnit", useUiBotModel.getExecuteContext().get("businessUnit"));
            // Read project data from execute context
            Map<String, Object> taskWithBacklogData = (Map<String, Object>) useUiBotModel.getExecuteContext().get("taskWithBacklogData");
            Map<String, Object> bpmData = (Map<String, Object>) taskWithBacklogData.get("bpmData");
            List<Map<String, Object>> projectDataList = (List<Map<String, Object>>) bpmData.get("project_data");
            // The JSON payload is {actionId, businessUnit, parameter: {project_info: project_data
            // list}}.
            Map<String, Object> parameter = new HashMap<>(1);
            parameter.put("project_info", projectDataList);
            bodyPayloadMap.put("parameter", parameter);
            return drarenorAtdmProxyService.dataQueryByActionProjectInfo(locale, iamUserToken, JsonUtil.javaObjectToJsonString(bodyPayloadMap), tenantId);
        };
    }

    /**
     * Builds the same payload shape as the project-info query, with action task.info.get and a
     * control_mode flag on the first project.
     */
    private Callable<PccApiDataWrapper<PccProjectTaskInfo>> buildGetProjectTaskInfoCallable(String locale, String iamUserToken, UiBotModel useUiBotModel, DrarenorAtdmProxyService drarenorAtdmProxyService, String tenantId) {
        return () -> {
            // Create request payload map.
            Map<String, Object> bodyPayloadMap = new HashMap<>(4);
            String actionId = "task.info.get";
            bodyPayloadMap.put("actionId", actionId);
            // Add businessUnit param
            bodyPayloadMap.put("businessUnit", useUiBotModel.getExecuteContext().get("businessUnit"));
            // Read project data from execute context
            Map<String, Object> taskWithBacklogData = (Map<String, Object>) useUiBotModel.getExecuteContext().get("taskWithBacklogData");
            Map<String, Object> bpmData = (Map<String, Object>) taskWithBacklogData.get("bpmData");
            List<Map<String, Object>> projectDataList = (List<Map<String, Object>>) bpmData.get("project_data");
            if (Objects.nonNull(projectDataList) && !projectDataList.isEmpty()) {
                // Writes control_mode into the first project map taken from the execute context,
                // so the change stays in that map after the call; a null or empty project_data
                // skips this and is sent unchanged.
                projectDataList.get(0).put("control_mode", "1");
            }
            Map<String, Object> parameter = new HashMap<>(1);
            parameter.put("project_info",projectDataList);
            bodyPayloadMap.put("parameter", parameter);
            return drarenorAtdmProxyService.dataQueryByActionProjectTaskInfo(locale, iamUserToken, JsonUtil.javaObjectToJsonString(bodyPayloadMap), tenantId);
        };
    }
}
