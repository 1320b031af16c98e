/*
 * Serves the mobile to-do features by calling the ATMC proxy with the IAM token, tenant and
 * locale, then reshaping the results. Backlogs are either filtered through the valid Athena task
 * filters or narrowed to ZTB ones. Card abstracts and sign-off progress become TaskContentResult
 * and TaskProgress lists, and a QR keyword search becomes an open-page or toast action. The save
 * methods build a UserTaskFilter keyed by user and tenant and pass it to UserTaskFilterService,
 * with the request's setting serialized to JSON where needed.
 */
package com.drarenor.mobile.mobileuibot.task.service.impl;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.progress.TaskProgress;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.model.db1.UserTaskFilter;
import com.drarenor.mobile.mobileuibot.mysql.service.UserTaskFilterService;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcSearchTaskResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskCardAbstract;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskProgress;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskProgressWorkItem;
import com.drarenor.mobile.mobileuibot.proxy.atmc.service.DrarenorAtmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZTBTaskCard;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilterRepository;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilterService;
import com.drarenor.mobile.mobileuibot.task.model.SaveCardSwitchRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveCommonrFilterRecordRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveGroupRecordRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveModuleInfoRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveSeniorFilterRecordRequest;
import com.drarenor.mobile.mobileuibot.task.model.TaskContentResult;
import com.drarenor.mobile.mobileuibot.task.model.TaskProgressStateEnum;
import com.drarenor.mobile.mobileuibot.task.service.TaskService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 【待办】: the user's ATMC tasks (backlogs), their progress and content, their importance, and the
 * user's task list settings (db1 user task filter).
 */
@Service("taskServiceImpl")
public class TaskServiceImpl implements TaskService {

    /** The key of a task QR code's content that holds what to search. */
    private static final String QR_CODE_SEARCH_KEY = "k";

    /** The ZTB (智通宝 logistics) tasks have TM task ids starting with this. */
    private static final String ZTB_TASK_PREFIX = "ztb";

    @Autowired
    private DrarenorAtmcProxyService drarenorAtmcProxyService;

    @Autowired
    private TaskFilterService taskFilterService;

    @Autowired
    private TaskFilterRepository taskFilterRepository;

    @Autowired
    private UserTaskFilterService userTaskFilterService;

    @Autowired
    private LocaleService localeService;

    /**
     * From the task's card abstract: the summary, the card's prompts, the abnormal content; the task
     * runs while its card has prompts.
     */
    @Override
    public TaskContentResult getTaskContentResult(String taskId, String tenantId, String userId, String appId, String nickName, String userEmail, String orgName, String orgCode, String entityTag, String locale) {
        // The token comes from AppRequestContext, not from the arguments, so a context entity must
        // be set for the current request.
        DrarenorAtmcTaskCardAbstract cardAbstract = drarenorAtmcProxyService.getDrarenorAtmcBacklogCardAbstract(
                AppRequestContext.getContextEntity().getIamUserToken(), tenantId, userId, taskId, null);
        if (cardAbstract == null) {
            // A missing abstract gives an empty result rather than null.
            return new TaskContentResult();
        }
        TaskContentResult result = new TaskContentResult(cardAbstract.getSummaryLayout(), cardAbstract.getCardState());
        // isRunning is true exactly when cardState is non-empty, and a null cardState counts as
        // empty.
        result.setIsRunning(!CollectionUtils.isEmpty(cardAbstract.getCardState()));
        result.setAbnormalMsg(cardAbstract.getCheckItems());
        return result;
    }

    /**
     * One TaskProgress per work item of the task's sign-off steps in the given state (all steps
     * when state is null).
     */
    @Override
    public List<TaskProgress> getTaskProgressList(String taskId, String tenantId, String userId, Map<String, Object> params, TaskProgressStateEnum state) {
        // params is copied, so adding taskId never changes the caller's map. A taskId already
        // present in params is overwritten.
        Map<String, Object> actionParams = params == null ? new HashMap<>() : new HashMap<>(params);
        actionParams.put("taskId", taskId);
        // The merged map is sent as the sign-off progress call's parameters.
        List<DrarenorAtmcTaskProgress> progressList = drarenorAtmcProxyService.getApprovalTaskSignoffProgress(
                AppRequestContext.getContextEntity().getIamUserToken(), tenantId, userId, actionParams);
        if (progressList == null) {
            return Collections.emptyList();
        }
        List<TaskProgress> taskProgressList = new ArrayList<>();
        for (DrarenorAtmcTaskProgress progress : progressList) {
            // A step whose state number maps to no enum value is kept only when state is null. For
            // example, with state DOING a step with state 1 passes, and a step with 2 or an
            // unknown number is skipped.
            if (state != null && state != TaskProgressStateEnum.getByPcStateNumber(progress.getState())) {
                continue;
            }
            // Steps without work items add nothing, so the result can be shorter or longer than
            // progressList.
            if (progress.getWorkitemList() == null) {
                continue;
            }
            for (DrarenorAtmcTaskProgressWorkItem workItem : progress.getWorkitemList()) {
                TaskProgress taskProgress = new TaskProgress();
                taskProgress.setName(progress.getBpmActivityName());
                taskProgress.setPerformer(workItem.getPerformerName());
                taskProgress.setComment(workItem.getComment());
                // The closed time is used when present; an empty or null closed time falls back to
                // the creation time.
                taskProgress.setTime(StringUtils.defaultIfEmpty(workItem.getClosedTime(), workItem.getCreateTime()));
                // The raw PC state number is passed on, not the enum.
                taskProgress.setState(progress.getState());
                taskProgressList.add(taskProgress);
            }
        }
        return taskProgressList;
    }

    /**
     * The user's backlogs that the valid Athena task filters support.
     */
    @Override
    public List<DrarenorAtmcBacklog> getDrarenorAtmcBacklogList(ApiRequest apiRequest) throws IOException {
        // Both backlog methods fetch the user's full list, and a null from the proxy becomes an
        // empty list.
        List<DrarenorAtmcBacklog> backlogs = drarenorAtmcProxyService.listMyBacklog(apiRequest.getIamUserToken(), apiRequest.getTenantId(),
                apiRequest.getUserId(), apiRequest.getLocale());
        if (backlogs == null) {
            return Collections.emptyList();
        }
        // Filters are loaded once per call and reused for every backlog. A null fromSystem selects
        // Athena's own valid filters, and if there are none, no backlog is returned.
        List<TaskFilter> taskFilters = taskFilterRepository.listValidInAthena(null);
        return backlogs.stream().filter(backlog -> taskFilterService.isSupportedTaskByDrarenorAtmcBacklog(backlog, taskFilters))
                .collect(Collectors.toList());
    }

    /**
     * The user's ZTB tasks as float cards.
     */
    @Override
    public List<ZTBTaskCard> getZtbFloatTaskCard(ApiRequest apiRequest) throws IOException {
        List<DrarenorAtmcBacklog> backlogs = drarenorAtmcProxyService.listMyBacklog(apiRequest.getIamUserToken(), apiRequest.getTenantId(),
                apiRequest.getUserId(), apiRequest.getLocale());
        if (backlogs == null) {
            return Collections.emptyList();
        }
        List<ZTBTaskCard> cards = new ArrayList<>();
        for (DrarenorAtmcBacklog backlog : backlogs) {
            // The prefix test ignores case and is false for a null task id, so a task id beginning
            // with "ZTB" also qualifies.
            if (StringUtils.startsWithIgnoreCase(backlog.getTmTaskId(), ZTB_TASK_PREFIX)) {
                // JsonUtil builds the card from the backlog's properties. taskCardType is then set
                // from the backlog's type explicitly.
                ZTBTaskCard card = JsonUtil.objectToJavaObject(backlog, ZTBTaskCard.class);
                card.setTaskCardType(backlog.getType());
                cards.add(card);
            }
        }
        return cards;
    }

    @Override
    public long getZtbTransportTaskCardCount(ApiRequest apiRequest) throws IOException {
        // The count builds the whole card list, so each call fetches the backlogs from ATMC again.
        return getZtbFloatTaskCard(apiRequest).size();
    }

    @Override
    public Boolean taskImportance(ApiRequest apiRequest, Boolean pin) {
        // The backlog id comes from the request's raw data, and pin is sent in its text form.
        return drarenorAtmcProxyService.backlogImportance(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(),
                apiRequest.getRawData().getString("backlogId"), String.valueOf(pin));
    }

    @Override
    public Boolean cancelPinning(ApiRequest apiRequest) {
        // The whole raw request data is forwarded to the proxy unchanged.
        return drarenorAtmcProxyService.cancelPinning(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(),
                apiRequest.getRawData());
    }

    @Override
    public Boolean saveSwitchGroupRecord(SaveGroupRecordRequest saveGroupRecordRequest) {
        // The group key is passed alongside the entity rather than set on it.
        return userTaskFilterService.insertUserTaskFilterByGroupFilterIds(userTaskFilter(saveGroupRecordRequest), saveGroupRecordRequest.getGroupKey());
    }

    @Override
    public Boolean saveModuleInfo(SaveModuleInfoRequest saveModuleInfoRequest) {
        // The sort filter list is stored as a JSON string.
        return userTaskFilterService.insertUserTaskFilterBySortFilterIds(userTaskFilter(saveModuleInfoRequest),
                JsonUtil.javaObjectToJsonString(saveModuleInfoRequest.getSortFilterList()));
    }

    @Override
    public Boolean saveCardSwitch(SaveCardSwitchRequest saveCardSwitchRequest) {
        UserTaskFilter userTaskFilter = userTaskFilter(saveCardSwitchRequest);
        // Unlike the other saves, the setting is put on the entity, and user and tenant are also
        // passed as separate arguments.
        userTaskFilter.setIsUseSeniorFilter(saveCardSwitchRequest.getIsUseSeniorFilter());
        return userTaskFilterService.insertUserTaskFilter(userTaskFilter, saveCardSwitchRequest.getUserId(), saveCardSwitchRequest.getTenantId());
    }

    @Override
    public Boolean saveCommonFilterRecord(SaveCommonrFilterRecordRequest saveCommonrFilterRecordRequest) {
        // The selected options are serialized to JSON before storage, and the senior variant below
        // does the same with its own list.
        return userTaskFilterService.insertUserTaskFilterByCommonFilter(userTaskFilter(saveCommonrFilterRecordRequest),
                JsonUtil.javaObjectToJsonString(saveCommonrFilterRecordRequest.getSelectedOptionList()));
    }

    @Override
    public Boolean saveSeniorFilterRecord(SaveSeniorFilterRecordRequest saveSeniorFilterRecordRequest) {
        return userTaskFilterService.insertUserTaskFilterBySeniorFilter(userTaskFilter(saveSeniorFilterRecordRequest),
                JsonUtil.javaObjectToJsonString(saveSeniorFilterRecordRequest.getSelectedOptionList()));
    }

    /**
     * Searches the user's tasks for what the code holds under "k": the first task found opens
     * (project or task page, by the hit's type); none found shows a toast.
     */
    @Override
    public Action buildQrCodeSearchTaskAction(ApiRequest apiRequest, Map<String, Object> params) {
        // A missing "k" entry or null params gives a null keyword, which is still sent to the
        // search.
        String keyword = MapUtils.getString(params, QR_CODE_SEARCH_KEY);
        List<DrarenorAtmcSearchTaskResult> tasks = drarenorAtmcProxyService.getSearchTaskResult(apiRequest.getIamUserToken(),
                apiRequest.getTenantId(), apiRequest.getLocale(), keyword);
        // Both a null and an empty result show the toast, whose text is resolved for the request's
        // locale.
        if (CollectionUtils.isEmpty(tasks)) {
            Action<Map<String, Object>> action = new Action<>(ActionTypeEnum.SHOW_TOAST.getValue());
            action.setToastMsg(localeService.getLanguageValue(apiRequest.getLocale(), "未找到相关任务"));
            return action;
        }
        // Only the first hit is used, however many the search returns.
        DrarenorAtmcSearchTaskResult task = tasks.get(0);
        Map<String, Object> rawData = new HashMap<>();
        rawData.put("taskId", task.getTaskId());
        // taskId, type and keyword travel in rawData to the jump page. dataId repeats taskId as
        // text, so 123 becomes "123".
        rawData.put("type", task.getType());
        rawData.put("keyword", keyword);
        Action<Map<String, Object>> action = new Action<>(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
        action.setDataId(String.valueOf(task.getTaskId()));
        action.setJumpPageId(PageSettingIdPresetEnum.MOBILE_JUMP_ATHENA_PROJECT_OR_TASK.toString());
        action.setJumpPageTitle(task.getTaskName());
        action.setRawData(rawData);
        return action;
    }

    /**
     * Every save starts from a fresh entity that holds only the request's user and tenant, and
     * each caller adds its own setting.
     */
    private static UserTaskFilter userTaskFilter(ApiRequest request) {
        return new UserTaskFilter(request.getUserId(), request.getTenantId());
    }
}
