package com.drarenor.mobile.mobileuibot.proxy.atmc.service;

import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcActivityData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogGroup;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogImportanceSetResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogPerformer;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogReadCount;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogSubmitResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcCalendar;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcCardDetail;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcDomain;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcEnginePanelInfo;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcFilterSetting;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcOrderSetting;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPanel;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPanelSource;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPanelTask;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPersonnelStructure;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPrintAbiData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPrintTemplate;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectCheckTaskResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectGroup;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectPerformer;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcReassignUser;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcSearchResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcSearchTaskResult;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTask;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskCardAbstract;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskDebugger;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskProgress;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskReadCount;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskShare;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcWorkflowProgressHistory;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorEmp;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorReassignReport;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ATMC Proxy Service Interface.
 */
public interface DrarenorAtmcProxyService {
    /**
     * Interface fields are implicitly public, static and final, so every implementation and caller
     * shares this single value. It has no trailing slash, so appended paths must start with "/":
     * API_PREFIX + "/x" gives "/api/atmc/v1/x".
     */
    String API_PREFIX = "/api/atmc/v1";
    /**
     * Get my backlog list.
     *
     * @param token Token
     * @return List of DrarenorAtmcBacklog
     * @throws IOException
     */
    List<DrarenorAtmcBacklog> listMyBacklog(String token, String tenantId, String userId, String locale) throws IOException;

    /**
     * Get my project list.
     *
     * @param clientId client id
     * @param locale locale
     * @param token Token
     * @param tenantId tenant id
     * @return List of DrarenorAtmcProject
     * @throws IOException
     */
    List<DrarenorAtmcProject> listMyProject(String clientId, String locale, String token, String tenantId) throws IOException;

    /**
     * Get Atmc Project by Aim Message ID.
     *
     * @param token Token
     * @param projectId project id
     * @return ATMC Project if found, else null
     */
    DrarenorAtmcProject getDrarenorAtmcProjectByAimMessage(String token, String tenantId, String userId, String projectId);

    /**
     * 获取项目全部子任务列表.
     *
     * @param token Token
     * @param tenantId tenantId
     * @param userId userId
     * @param projectId project id
     * @return ATMC Project Check Some Tasks result if success
     */
    @Deprecated
    DrarenorAtmcProjectCheckTaskResult getDrarenorAtmcProjectTaskCheckResult(String token, String tenantId, String userId, String projectId);

    /**
     * 设置任务重要性.
     *
     * @param token Token
     * @param tenantId tenant id
     * @param userId user id
     * @param backlogId backlogId
     * @param mark 重要性 true/false
     * @return ATMC setBacklogImportance result if success
     */
    DrarenorAtmcBacklogImportanceSetResult setDrarenorAtmcBacklogImportance(String token, String tenantId, String userId, String backlogId, String mark);

    /**
     * 获取backlog卡片信息.
     *
     * @param token Token
     * @param tenantId tenant id
     * @param backlogId backlog id
     * @return ATMC BacklogCardDetail result if success
     */
    @Deprecated
    DrarenorAtmcCardDetail getDrarenorAtmcBacklogCardDetail(String token, String tenantId, String backlogId);

    /**
     * Get Atmc Task Card Abstract.
     *
     * @param token Token
     * @param tenantId tenant id
     * @param userId user id
     * @param taskId task id
     * @return Atmc Task Card Abstract
     */
    DrarenorAtmcTaskCardAbstract getDrarenorAtmcBacklogCardAbstract(String token, String tenantId, String userId, String taskId, String mark);

    /**
     * Update Atmc Backlog Read Count.
     *
     * @param token Token
     * @param tenantId tenant id
     * @param userId user id
     * @param backlogId backlog id
     * @return Atmc Backlog Read Count
     */
    DrarenorAtmcBacklogReadCount updateDrarenorAtmcBacklogReadCount(String token, String tenantId, String userId, String backlogId);

    /**
     * Get Drarenor Atmc Backlog Detail.
     *
     * @param token Token
     * @param tenantId tenant id
     * @param userId user id
     * @param backlogId backlog id
     * @return Drarenor Atmc Backlog Detail
     */
    DrarenorAtmcBacklogDetail getDrarenorAtmcBacklogDetail(String token, String tenantId, String userId, String backlogId);

    /**
     * Get Drarenor Atmc Backlog Detail By Share.
     *
     * @param token Token
     * @param tenantId tenant id
     * @param shareId shareId
     * @return Drarenor Atmc Backlog Detail
     */
    DrarenorAtmcBacklogDetail getDrarenorAtmcBacklogDetailByShare(String token, String tenantId, String shareId);

    /**
     * 审批、签核、待办任务提交动作.
     *
     * @param token Token
     * @param tenantId tenantId
     * @param userId userId
     * @param actionParams actionParams
     * @return ATMC BacklogSubmitResult if success
     */
    DrarenorAtmcBacklogSubmitResult actionSubmit(String token, String tenantId, String userId, Map<String, Object> actionParams);

    /**
     * 获取待审批任务签核进度.
     *
     * @param token Token
     * @param tenantId tenantId
     * @param userId userId
     * @param actionParams actionParams
     * @return ATMC taskSignoffProgress result if success
     */
    List<DrarenorAtmcTaskProgress> getApprovalTaskSignoffProgress(String token, String tenantId, String userId, Map<String, Object> actionParams);

    /**
     * Get Drarenor Atmc Project Card Detail.
     *
     * @param locale locale
     * @param token Token
     * @param tenantId tenant id
     * @param projectId project id
     * @return DrarenorAtmcCardDetail
     */
    DrarenorAtmcCardDetail getDrarenorAtmcProjectCardDetail(String locale, String token, String tenantId,
                                                          String projectId);

    /**
     * Update Drarenor Atmc Task Read Count.
     *
     * @param token Token
     * @param tenantId  tenant id
     * @param userId  user id
     * @param taskId  task id
     * @return DrarenorAtmcTaskReadCount
     */
    DrarenorAtmcTaskReadCount updateDrarenorAtmcTaskReadCount(String token, String tenantId, String userId, String taskId);

    /**
     * 任务面板.
     *
     * @param locale  locale
     * @param token Token
     * @param tenantId  tenantId
     * @param taskId  taskId
     * @return DrarenorAtmcPanel
     */
    DrarenorAtmcPanel getTaskPanel(String locale, String token, String tenantId, String taskId);

    /**
     * Get Task List By ProjectId.
     *
     * @param token Token
     * @param tenantId  tenantId
     * @param userId  userId
     * @param projectId  projectId
     * @return List<DrarenorAtmcTask>
     */
    List<DrarenorAtmcTask> getTaskListByProjectId(String token, String tenantId, String userId, String projectId);

    /**
     * Share task message.
     *
     * @param token Token
     * @param tenantId  tenantId
     * @param shareId  shareId
     * @return DrarenorAtmcTaskShare
     */
    DrarenorAtmcTaskShare getShareTask(String token, String tenantId, String shareId);

    /**
     * 获取所有列表组员.
     *
     * @param token Token
     * @param tenantId  tenantId
     * @return List<DrarenorAtmcCalendar>
     */
    List<DrarenorAtmcCalendar> queryAllTeamMember(String token, String tenantId);

    /**
     * 获取所有列表组员任务列表.
     *
     * @param token Token
     * @param tenantId  tenantId
     * @param userId  userId
     * @param startTime  startTime  ""
     * @param endTime  endTime  ""
     * @param locale  locale
     * @return List<DrarenorAtmcBacklog>
     */
    List<DrarenorAtmcBacklog> getTeamMemberWorkItemList(String token, String tenantId, String userId, String startTime, String endTime, String locale);

    /**
     * Get Atmc Engine Panel Info By TaskId.
     *
     * @param taskId  taskId
     * @param userId  userId
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param locale  locale
     * @return DrarenorAtmcEnginePanelInfo
     */
    DrarenorAtmcEnginePanelInfo getEnginePanelInfoByTaskId(String taskId, String userId, String token, String atmcTenantId, String locale);

    /**
     * Get Drarenor Atmc Sources By MainTaskId.
     *
     * @param token Token
     * @param atmcTenantId atmcTenantId
     * @param length length
     * @param taskId  task id
     * @param userId user id
     * @return Map of Drarenor Atmc Part Info, Key is backlogId
     */
    Map<String, DrarenorAtmcPanelSource> getSourcesByMainTaskId(String token, String atmcTenantId, String length, String taskId, String userId);

    /**
     * 搜索.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param length  length
     * @param keyword  keyword
     * @return List<DrarenorAtmcSearchResult>
     */
    List<DrarenorAtmcSearchResult> getSearchResult(String token, String atmcTenantId, String length, String keyword);

    /**
     * Search task.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param length  length
     * @param keyword  keyword
     * @return List<DrarenorAtmcSearchTaskResult>
     */
    List<DrarenorAtmcSearchTaskResult> getSearchTaskResult(String token, String atmcTenantId, String length, String keyword);

    /**
     * Search project.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param length  length
     * @param keyword  keyword
     * @param userId  userId
     * @return List<String>
     */
    List<String> projectSearch(String token, String atmcTenantId, String length, String keyword, String userId);



    /**
     * List search members.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param length  length
     * @param search  search
     * @param name  name
     * @param empNo  empNo
     * @return List<String>
     */
    List<String> teamProjectSearch(String token, List<DrarenorEmp> length, String atmcTenantId, String search, String name, String empNo);

    /**
     * 任务搜索.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param width  width
     * @param height  height
     * @return Set<String>
     */
    Set<String> taskSearch(String token, String atmcTenantId, String lang, String width, String height);

    /**
     * 组织接口.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @return DrarenorAtmcPersonnelStructure
     */
    DrarenorAtmcPersonnelStructure getPersonnelStructure(String token, String atmcTenantId, String lang);


    /**
     * 用户搜索任务.
     *
     * @param projectIds  the employees whose projects are searched
     * @param token Token
     * @param lang  lang
     * @param atmcTenantId  atmcTenantId
     * @return List<DrarenorAtmcProject>
     */
    List<DrarenorAtmcProject> selectEmpProject(List<DrarenorEmp> projectIds, String token, String lang, String atmcTenantId);

    /**
     * Get Task Performer List By ProjectId.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param projectId  projectId
     * @param lang  lang
     * @return List<DrarenorAtmcBacklogPerformer>
     */
    List<DrarenorAtmcBacklogPerformer> getPerformerListByProjectId(String token, String atmcTenantId, String projectId, String lang);

    /**
     * Get Task Performer List By BackLogId.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param backlogId  backlogId
     * @param lang  lang
     * @return List<DrarenorAtmcProjectPerformer>
     */
    List<DrarenorAtmcProjectPerformer> getPerformerListByBackLogId(String token, String atmcTenantId, String backlogId, String lang);

    /**
     * 获取判定重分派报告.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param taskId  taskId
     * @return List<DrarenorReassignReport>
     */
    List<DrarenorReassignReport> getTaskReassignReport(String token, String atmcTenantId, String lang, String taskId);

    /**
     * 获取判定重分派报告.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param projectId  projectId
     * @return List<DrarenorReassignReport>
     */
    List<DrarenorReassignReport> getProjectReassignReport(String token, String atmcTenantId, String lang, String projectId);

    /**
     * 判定重分派按钮.
     *
     * @param task  task
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @return List<DrarenorAtmcReassignUser>
     */
    List<DrarenorAtmcReassignUser> batchGetTaskReassignUsers(DrarenorAtmcBacklogDetail task, String token, String atmcTenantId, String lang);

    /**
     * 判定重分派按钮.
     *
     * @param projectTask  projectTask
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @return List<DrarenorAtmcReassignUser>
     */
    List<DrarenorAtmcReassignUser> batchGetProjectReassignUsers(DrarenorAtmcPanelTask projectTask, String token, String atmcTenantId, String lang);

    /**
     * 智能对话判定重分派.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param customId  customId
     * @return List<DrarenorAtmcReassignUser>
     */
    List<DrarenorAtmcReassignUser> getEligibleUserList(String token, String atmcTenantId, String lang, String customId);

    /**
     * 判定重分派.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param userid  userid
     * @param actionParams  actionParams
     * @return Boolean
     */
    Boolean reassignSubmit(String token, String atmcTenantId, String userid, Map<String, Object> actionParams);

    /**
     * 任务钉住.
     *
     * @param token Token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param length  length
     * @return Boolean
     */
    Boolean insertTaskPinning(String token, String atmcTenantId, String lang, Map<String, Object> length);

    /**
     * 智能调用抽检.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param length  length
     * @return Boolean
     */
    Boolean intelligentMaterialInspectionProject(String token, String atmcTenantId, String lang, Map<String, Object> length);

    /**
     * bi查询.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param lang1  lang1
     * @return List<Map<String, Object>>
     */
    List<Map<String, Object>> conditionQueryInBi(String token, String atmcTenantId, String lang, String lang1);

    /**
     * 查询部门相关项目.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param lang1  lang1
     * @return List<DrarenorAtmcProjectGroup>
     */
    List<DrarenorAtmcProjectGroup> getDepartProjectGroup(String token, String atmcTenantId, String lang, String lang1);

    /**
     * 查询部门相关任务.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param lang1  lang1
     * @return List<DrarenorAtmcBacklogGroup>
     */
    List<DrarenorAtmcBacklogGroup> getDepartBacklogGroup(String token, String atmcTenantId, String lang, String lang1);

    /**
     * 查询部门相关任务列表.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param queryLine  queryLine
     * @return List<DrarenorAtmcBacklog>
     */
    List<DrarenorAtmcBacklog> getDepartBacklogGroupList(String token, String atmcTenantId, String lang, Map<String, Object> queryLine);

    /**
     * 查询项目列表.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param queryLine  queryLine
     * @return List<DrarenorAtmcProject>
     */
    List<DrarenorAtmcProject> getDepartProjectGroupList(String token, String atmcTenantId, String lang, Map<String, Object> queryLine);

    /**
     * 批量获取智能数据.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param pageName  pageName
     * @return String
     */
    String getAbiDataCache(String token, String atmcTenantId, String lang, Map<String, Object> pageName);

    /**
     * 清除自定义智能数据.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param pageName  pageName
     * @return Boolean
     */
    Boolean deleteAbiCondition(String token, String atmcTenantId, String lang, Map<String, Object> pageName);

    /**
     * 保存自定义智能数据.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param condition  condition
     * @param string  string
     * @return Map<String, Object>
     */
    Map<String, Object> saveAbiCondition(String token, String atmcTenantId, String lang, Map<String, Object> condition, String string);

    /**
     * 自定义智能报表进入.
     *
     * @param mainTaskId  mainTaskId
     * @param context  context
     * @return DrarenorAtmcActivityData
     */
    DrarenorAtmcActivityData getProjectData(String mainTaskId, PcUiBotExecuteContext context);

    /**
     * 自定义智能报表进入.
     *
     * @param taskId  taskId
     * @param context  context
     * @return DrarenorAtmcActivityData
     */
    DrarenorAtmcActivityData getTaskData(String taskId, PcUiBotExecuteContext context);

    /**
     *查看审核操作.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param length  length
     * @return DrarenorAtmcWorkflowProgressHistory
     */
    DrarenorAtmcWorkflowProgressHistory getApprovalWorkflowHistory(String token, String atmcTenantId, String lang, Map<String, Object> length);

    /**
     *修改重要性.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param templateName  templateName
     * @param importance  importance
     * @return Boolean
     */
    Boolean backlogImportance(String token, String atmcTenantId, String lang, String templateName, String importance);

    /**
     *Unpin Task
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param templateName  templateName
     * @return Boolean
     */
    Boolean cancelPinning(String token, String atmcTenantId, String lang, Map<String, Object> templateName);

    /**
     *单据可视环节查询.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @return Map<String, Object>
     */
    Map<String, Object> getBacklogRuleDisplay(String token, String atmcTenantId, String lang);

    /**
     *domain search.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param boId     boId
     * @return DrarenorAtmcDomain
     */
    DrarenorAtmcDomain domainSearch(String token, String atmcTenantId, String lang, Map<String, Object> boId);

    /**
     * 获取 backlog 列表.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @param backlogIds backlogIds
     * @return List<DrarenorAtmcBacklog>
     */
    List<DrarenorAtmcBacklog> getBacklogListByIds(String token, String atmcTenantId, String lang, List<String> backlogIds);

    /**
     * 获取 任务排序.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @return List<DrarenorAtmcOrderSetting>
     */
    List<DrarenorAtmcOrderSetting> getOrderTaskSetting(String token, String atmcTenantId, String lang);

    /**
     * 获取 任务过滤方式.
     *
     * @param token  token
     * @param atmcTenantId  atmcTenantId
     * @param lang  lang
     * @return List<DrarenorAtmcFilterSetting>
     */
    List<DrarenorAtmcFilterSetting> getFilterTaskSetting(String token, String atmcTenantId, String lang);

    /**
     *Get Print List
     *
     * @param request is Request Interface object, which contains the token, tenant, profile, param, body.
     * @return List<DrarenorAtmcPrintTemplate>
     */
    List<DrarenorAtmcPrintTemplate> getPrintList(DrarenorAthenaApiRequest request);

    /**
     *Get Print Abi Data
     *
     * @param request is Request Interface object, which contains the token, tenant, profile, param, body.
     * @return DrarenorAtmcPrintAbiData
     */
    DrarenorAtmcPrintAbiData getPrintAbiData(DrarenorAthenaApiRequest request);

    /**
     * This is the only method here that takes its id as a Long rather than a String, and the
     * signature admits a null. The result nests one list inside another, so callers must handle
     * both levels. Its parameters follow the same token, tenant id, language order as the other
     * methods, though under different names.
     */
    List<List<DrarenorAtmcTaskDebugger>> getTaskDebugger(String atmcToken, String atmcTenantId, String language, Long mainTaskId);
}
