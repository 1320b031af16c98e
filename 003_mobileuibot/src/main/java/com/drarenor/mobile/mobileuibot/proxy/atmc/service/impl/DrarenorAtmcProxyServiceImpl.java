/*
 * Wraps the ATMC HTTP API for the mobile UI bot. Each public method picks a path, builds a head
 * and a map of URI variables or a body, and hands them to get or post. Those compose the URL from
 * AppContext's ATMC setting and API_PREFIX, call HttpService, and pass the entity to answer, which
 * keeps the Athena envelope only on a 2xx status. The caller then unwraps the envelope with
 * payload, which yields its response field, or with succeeded, which reduces it to a Boolean. The
 * only state is the injected HttpService; a locale, token or tenant left null is taken from the
 * current request's AppRequestContext.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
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
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPrintTemplateResult;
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
import com.drarenor.mobile.mobileuibot.proxy.atmc.service.DrarenorAtmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * ATMC (任务地图) 代理服务: every method is one call through HttpService on the ATMC URL setting
 * (gateway + /idrive-apis/ib-taskmap, ApiConverUtils) + API_PREFIX + its path. ATMC answers with
 * the Athena envelope, the payload under {@code response}; a failed call gives null (false for the
 * yes/no calls).
 */
@Service("drarenorAtmcProxyServiceImpl")
public class DrarenorAtmcProxyServiceImpl implements DrarenorAtmcProxyService {
    private static final Logger log = LoggerFactory.getLogger(DrarenorAtmcProxyServiceImpl.class);

    /**
     * Sent as the client agent in every head that head() builds, the UiBot context head included.
     */
    private static final String CLIENT_AGENT = "mobileplatform";

    /**
     * Performs the actual HTTP exchange. Only get and post use it, passing the full URL, the head
     * and the typed envelope reference.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public List<DrarenorAtmcBacklog> listMyBacklog(String token, String tenantId, String userId, String locale) {
        // userId fills the {userId} query placeholder. The anonymous ParameterizedTypeReference
        // subclass keeps the full generic type at runtime, so the envelope's response is read as a
        // list of backlogs rather than as raw maps.
        return payload(get("/backlog/list?userId={userId}", head(locale, token, tenantId), vars("userId", userId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcBacklog>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcProject> listMyProject(String clientId, String locale, String token, String tenantId) {
        return payload(get("/project/list?clientId={clientId}", head(locale, token, tenantId), vars("clientId", clientId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcProject>>>() {
                }));
    }

    @Override
    public DrarenorAtmcProject getDrarenorAtmcProjectByAimMessage(String token, String tenantId, String userId, String projectId) {
        // The locale is null here, so head() uses the locale of the current request context;
        // projectId fills the path and userId the query string from the same map.
        return payload(get("/project/aim/{projectId}?userId={userId}", head(null, token, tenantId), vars("projectId", projectId, "userId", userId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcProject>>() {
                }));
    }

    @Override
    public DrarenorAtmcProjectCheckTaskResult getDrarenorAtmcProjectTaskCheckResult(String token, String tenantId, String userId, String projectId) {
        return payload(get("/project/{projectId}/task/check?userId={userId}", head(null, token, tenantId), vars("projectId", projectId, "userId", userId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcProjectCheckTaskResult>>() {
                }));
    }

    @Override
    public DrarenorAtmcBacklogImportanceSetResult setDrarenorAtmcBacklogImportance(String token, String tenantId, String userId, String backlogId, String mark) {
        // POSTs a JSON body with the keys userId, backlogId and importance. mark goes under
        // importance as the given string.
        return payload(post("/backlog/importance/set", head(null, token, tenantId), body("userId", userId, "backlogId", backlogId, "importance", mark),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcBacklogImportanceSetResult>>() {
                }));
    }

    @Override
    public DrarenorAtmcCardDetail getDrarenorAtmcBacklogCardDetail(String token, String tenantId, String backlogId) {
        // No userId is sent; only the backlog id in the path and the head identify the request.
        return payload(get("/backlog/{backlogId}/card/detail", head(null, token, tenantId), vars("backlogId", backlogId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcCardDetail>>() {
                }));
    }

    @Override
    public DrarenorAtmcTaskCardAbstract getDrarenorAtmcBacklogCardAbstract(String token, String tenantId, String userId, String taskId, String mark) {
        // The parameter named taskId fills the {taskId} segment of a /backlog path. mark travels
        // as a query variable here, while setDrarenorAtmcBacklogImportance sends it in the body.
        return payload(get("/backlog/{taskId}/card/abstract?userId={userId}&mark={mark}", head(null, token, tenantId),
                vars("taskId", taskId, "userId", userId, "mark", mark),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcTaskCardAbstract>>() {
                }));
    }

    @Override
    public DrarenorAtmcBacklogReadCount updateDrarenorAtmcBacklogReadCount(String token, String tenantId, String userId, String backlogId) {
        // POSTs userId and backlogId and returns the counter that ATMC reports back. If the call
        // fails, the caller gets null, not the old count.
        return payload(post("/backlog/read/count", head(null, token, tenantId), body("userId", userId, "backlogId", backlogId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcBacklogReadCount>>() {
                }));
    }

    @Override
    public DrarenorAtmcBacklogDetail getDrarenorAtmcBacklogDetail(String token, String tenantId, String userId, String backlogId) {
        return payload(get("/backlog/{backlogId}?userId={userId}", head(null, token, tenantId), vars("backlogId", backlogId, "userId", userId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcBacklogDetail>>() {
                }));
    }

    @Override
    public DrarenorAtmcBacklogDetail getDrarenorAtmcBacklogDetailByShare(String token, String tenantId, String shareId) {
        return payload(get("/backlog/share/{shareId}", head(null, token, tenantId), vars("shareId", shareId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcBacklogDetail>>() {
                }));
    }

    @Override
    public DrarenorAtmcBacklogSubmitResult actionSubmit(String token, String tenantId, String userId, Map<String, Object> actionParams) {
        // actionParams becomes the whole JSON body as given. reassignSubmit, by contrast, copies
        // its map and adds userId first.
        return payload(post("/action/submit", head(null, token, tenantId), actionParams,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcBacklogSubmitResult>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcTaskProgress> getApprovalTaskSignoffProgress(String token, String tenantId, String userId, Map<String, Object> actionParams) {
        // Both a failed call and an envelope without a response give null, so a caller cannot tell
        // the two apart from the result alone.
        return payload(post("/backlog/approval/signoff/progress", head(null, token, tenantId), actionParams,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcTaskProgress>>>() {
                }));
    }

    @Override
    public DrarenorAtmcCardDetail getDrarenorAtmcProjectCardDetail(String locale, String token, String tenantId, String projectId) {
        // Unlike the backlog card detail, this call forwards the caller's locale into the head.
        return payload(get("/project/{projectId}/card/detail", head(locale, token, tenantId), vars("projectId", projectId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcCardDetail>>() {
                }));
    }

    @Override
    public DrarenorAtmcTaskReadCount updateDrarenorAtmcTaskReadCount(String token, String tenantId, String userId, String taskId) {
        return payload(post("/task/read/count", head(null, token, tenantId), body("userId", userId, "taskId", taskId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcTaskReadCount>>() {
                }));
    }

    @Override
    public DrarenorAtmcPanel getTaskPanel(String locale, String token, String tenantId, String taskId) {
        return payload(get("/task/{taskId}/panel", head(locale, token, tenantId), vars("taskId", taskId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcPanel>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcTask> getTaskListByProjectId(String token, String tenantId, String userId, String projectId) {
        return payload(get("/project/{projectId}/task/list?userId={userId}", head(null, token, tenantId), vars("projectId", projectId, "userId", userId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcTask>>>() {
                }));
    }

    @Override
    public DrarenorAtmcTaskShare getShareTask(String token, String tenantId, String shareId) {
        return payload(get("/task/share/{shareId}", head(null, token, tenantId), vars("shareId", shareId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcTaskShare>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcCalendar> queryAllTeamMember(String token, String tenantId) {
        // An empty map stands for "no URI variables", because this path has no placeholders.
        return payload(get("/calendar/team/member/list", head(null, token, tenantId), new HashMap<>(),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcCalendar>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcBacklog> getTeamMemberWorkItemList(String token, String tenantId, String userId, String startTime, String endTime, String locale) {
        // startTime and endTime travel as strings in the JSON body; nothing here checks their
        // format or their order.
        return payload(post("/calendar/team/member/workitem/list", head(locale, token, tenantId),
                body("userId", userId, "startTime", startTime, "endTime", endTime),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcBacklog>>>() {
                }));
    }

    @Override
    public DrarenorAtmcEnginePanelInfo getEnginePanelInfoByTaskId(String taskId, String userId, String token, String tenantId, String locale) {
        // Like getTaskPanel but on the engine path, and it also sends userId in the query string.
        return payload(get("/engine/task/{taskId}/panel?userId={userId}", head(locale, token, tenantId), vars("taskId", taskId, "userId", userId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcEnginePanelInfo>>() {
                }));
    }

    @Override
    public Map<String, DrarenorAtmcPanelSource> getSourcesByMainTaskId(String token, String atmcTenantId, String length, String taskId, String userId) {
        // The map's keys are whatever keys the response carries. A failed call gives null rather
        // than an empty map.
        return payload(get("/engine/task/{taskId}/sources?userId={userId}&length={length}", head(null, token, atmcTenantId),
                vars("taskId", taskId, "userId", userId, "length", length),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, DrarenorAtmcPanelSource>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcSearchResult> getSearchResult(String token, String atmcTenantId, String locale, String keyword) {
        // /search and /search/task take the same one-field body {keyword}; only the path and the
        // element type of the result differ.
        return payload(post("/search", head(locale, token, atmcTenantId), body("keyword", keyword),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcSearchResult>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcSearchTaskResult> getSearchTaskResult(String token, String atmcTenantId, String locale, String keyword) {
        return payload(post("/search/task", head(locale, token, atmcTenantId), body("keyword", keyword),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcSearchTaskResult>>>() {
                }));
    }

    @Override
    public List<String> projectSearch(String token, String atmcTenantId, String length, String keyword, String userId) {
        return payload(post("/search/project", head(null, token, atmcTenantId), body("keyword", keyword, "length", length, "userId", userId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<String>>>() {
                }));
    }

    @Override
    public List<String> teamProjectSearch(String token, List<DrarenorEmp> length, String atmcTenantId, String search, String name, String empNo) {
        // The list passed in as length is sent under the key emps, alongside search, name and
        // empNo.
        return payload(post("/search/team/project", head(null, token, atmcTenantId), body("emps", length, "search", search, "name", name, "empNo", empNo),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<String>>>() {
                }));
    }

    @Override
    public Set<String> taskSearch(String token, String atmcTenantId, String lang, String width, String height) {
        // width and height go into the body as strings. The result is deserialized into a Set, so
        // duplicate ids in the response collapse into one.
        return payload(post("/search/task/ids", head(lang, token, atmcTenantId), body("width", width, "height", height),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Set<String>>>() {
                }));
    }

    @Override
    public DrarenorAtmcPersonnelStructure getPersonnelStructure(String token, String atmcTenantId, String lang) {
        return payload(get("/personnel/structure", head(lang, token, atmcTenantId), new HashMap<>(),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcPersonnelStructure>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcProject> selectEmpProject(List<DrarenorEmp> projectIds, String token, String lang, String atmcTenantId) {
        // The employee list itself is the JSON body, so it is sent as an array rather than as an
        // object.
        return payload(post("/project/emp/list", head(lang, token, atmcTenantId), projectIds,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcProject>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcBacklogPerformer> getPerformerListByProjectId(String token, String atmcTenantId, String projectId, String lang) {
        // The two performer lookups return different element types: the lookup by project gives
        // DrarenorAtmcBacklogPerformer, and the lookup by backlog gives
        // DrarenorAtmcProjectPerformer.
        return payload(get("/project/{projectId}/performer/list", head(lang, token, atmcTenantId), vars("projectId", projectId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcBacklogPerformer>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcProjectPerformer> getPerformerListByBackLogId(String token, String atmcTenantId, String backlogId, String lang) {
        return payload(get("/backlog/{backlogId}/performer/list", head(lang, token, atmcTenantId), vars("backlogId", backlogId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcProjectPerformer>>>() {
                }));
    }

    @Override
    public List<DrarenorReassignReport> getTaskReassignReport(String token, String atmcTenantId, String lang, String taskId) {
        return payload(get("/task/{taskId}/reassign/report", head(lang, token, atmcTenantId), vars("taskId", taskId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorReassignReport>>>() {
                }));
    }

    @Override
    public List<DrarenorReassignReport> getProjectReassignReport(String token, String atmcTenantId, String lang, String projectId) {
        return payload(get("/project/{projectId}/reassign/report", head(lang, token, atmcTenantId), vars("projectId", projectId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorReassignReport>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcReassignUser> batchGetTaskReassignUsers(DrarenorAtmcBacklogDetail task, String token, String atmcTenantId, String lang) {
        // The whole backlog detail object is serialized as the body, so every field it holds is
        // sent.
        return payload(post("/task/reassign/users", head(lang, token, atmcTenantId), task,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcReassignUser>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcReassignUser> batchGetProjectReassignUsers(DrarenorAtmcPanelTask projectTask, String token, String atmcTenantId, String lang) {
        return payload(post("/project/reassign/users", head(lang, token, atmcTenantId), projectTask,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcReassignUser>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcReassignUser> getEligibleUserList(String token, String atmcTenantId, String lang, String customId) {
        return payload(get("/reassign/eligible/users?customId={customId}", head(lang, token, atmcTenantId), vars("customId", customId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcReassignUser>>>() {
                }));
    }

    @Override
    public Boolean reassignSubmit(String token, String atmcTenantId, String userid, Map<String, Object> actionParams) {
        // Copies actionParams so that the caller's map is left untouched. If actionParams is null,
        // the copy throws NullPointerException before any request is made.
        Map<String, Object> body = new HashMap<>(actionParams);
        // Put after the copy, so it replaces any userId the caller's map already held. For
        // example, {taskId:7, userId:"a"} with userid "b" sends {taskId:7, userId:"b"}.
        body.put("userId", userid);
        // succeeded looks only at the status and the error message, never at the payload, which is
        // why the envelope is typed as Object.
        return succeeded(post("/reassign/submit", head(null, token, atmcTenantId), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public Boolean insertTaskPinning(String token, String atmcTenantId, String lang, Map<String, Object> length) {
        // Gives true only when the envelope reports status 200 with no error message. A transport
        // failure, a non-2xx status or any error text all give false.
        return succeeded(post("/task/pinning", head(lang, token, atmcTenantId), length,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public Boolean intelligentMaterialInspectionProject(String token, String atmcTenantId, String lang, Map<String, Object> length) {
        return succeeded(post("/project/intelligent/material/inspection", head(lang, token, atmcTenantId), length,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public List<Map<String, Object>> conditionQueryInBi(String token, String atmcTenantId, String lang, String lang1) {
        // lang1 is sent as the condition value in the body, not as a locale in the head.
        return payload(post("/bi/condition/query", head(lang, token, atmcTenantId), body("condition", lang1),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<Map<String, Object>>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcProjectGroup> getDepartProjectGroup(String token, String atmcTenantId, String lang, String lang1) {
        // lang1 fills the deptId query variable; the locale comes from lang.
        return payload(get("/depart/project/group?deptId={deptId}", head(lang, token, atmcTenantId), vars("deptId", lang1),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcProjectGroup>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcBacklogGroup> getDepartBacklogGroup(String token, String atmcTenantId, String lang, String lang1) {
        return payload(get("/depart/backlog/group?deptId={deptId}", head(lang, token, atmcTenantId), vars("deptId", lang1),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcBacklogGroup>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcBacklog> getDepartBacklogGroupList(String token, String atmcTenantId, String lang, Map<String, Object> queryLine) {
        // queryLine is the complete body, with its keys chosen by the caller.
        return payload(post("/depart/backlog/list", head(lang, token, atmcTenantId), queryLine,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcBacklog>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcProject> getDepartProjectGroupList(String token, String atmcTenantId, String lang, Map<String, Object> queryLine) {
        return payload(post("/depart/project/list", head(lang, token, atmcTenantId), queryLine,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcProject>>>() {
                }));
    }

    @Override
    public String getAbiDataCache(String token, String atmcTenantId, String lang, Map<String, Object> pageName) {
        // The payload is returned as a String. A failed call and an envelope without a response
        // both give null.
        return payload(post("/abi/data/cache", head(lang, token, atmcTenantId), pageName,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<String>>() {
                }));
    }

    @Override
    public Boolean deleteAbiCondition(String token, String atmcTenantId, String lang, Map<String, Object> pageName) {
        return succeeded(post("/abi/condition/delete", head(lang, token, atmcTenantId), pageName,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public Map<String, Object> saveAbiCondition(String token, String atmcTenantId, String lang, Map<String, Object> condition, String string) {
        // Copies condition, so the caller's map stays unchanged.
        Map<String, Object> body = new HashMap<>(condition);
        // Set after the copy, so a pageName already in condition is replaced by the string
        // argument.
        body.put("pageName", string);
        return payload(post("/abi/condition/save", head(lang, token, atmcTenantId), body,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                }));
    }

    @Override
    public DrarenorAtmcActivityData getProjectData(String mainTaskId, PcUiBotExecuteContext context) {
        // Uses contextHead rather than head. The locale, tenant and proxy token come from the
        // UiBot execute context, and the user token comes from the current request.
        return payload(get("/project/data/{mainTaskId}", contextHead(context), vars("mainTaskId", mainTaskId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcActivityData>>() {
                }));
    }

    @Override
    public DrarenorAtmcActivityData getTaskData(String taskId, PcUiBotExecuteContext context) {
        // Same head and result type as getProjectData; only the path differs.
        return payload(get("/task/data/{taskId}", contextHead(context), vars("taskId", taskId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcActivityData>>() {
                }));
    }

    @Override
    public DrarenorAtmcWorkflowProgressHistory getApprovalWorkflowHistory(String token, String atmcTenantId, String lang, Map<String, Object> length) {
        return payload(post("/workflow/approval/history", head(lang, token, atmcTenantId), length,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcWorkflowProgressHistory>>() {
                }));
    }

    @Override
    public Boolean backlogImportance(String token, String atmcTenantId, String lang, String templateName, String importance) {
        // templateName is sent as backlogId and importance as importance. Unlike
        // setDrarenorAtmcBacklogImportance, this call sends no userId and returns only a Boolean.
        return succeeded(post("/backlog/importance", head(lang, token, atmcTenantId), body("backlogId", templateName, "importance", importance),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public Boolean cancelPinning(String token, String atmcTenantId, String lang, Map<String, Object> templateName) {
        return succeeded(post("/task/pinning/cancel", head(lang, token, atmcTenantId), templateName,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Object>>() {
                }));
    }

    @Override
    public Map<String, Object> getBacklogRuleDisplay(String token, String atmcTenantId, String lang) {
        return payload(get("/backlog/rule/display", head(lang, token, atmcTenantId), new HashMap<>(),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<Map<String, Object>>>() {
                }));
    }

    @Override
    public DrarenorAtmcDomain domainSearch(String token, String atmcTenantId, String lang, Map<String, Object> boId) {
        return payload(post("/domain/search", head(lang, token, atmcTenantId), boId,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcDomain>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcBacklog> getBacklogListByIds(String token, String atmcTenantId, String lang, List<String> backlogIds) {
        // The id list is sent as a JSON array body.
        return payload(post("/backlog/list/by/ids", head(lang, token, atmcTenantId), backlogIds,
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcBacklog>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcOrderSetting> getOrderTaskSetting(String token, String atmcTenantId, String lang) {
        return payload(get("/task/setting/order", head(lang, token, atmcTenantId), new HashMap<>(),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcOrderSetting>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcFilterSetting> getFilterTaskSetting(String token, String atmcTenantId, String lang) {
        return payload(get("/task/setting/filter", head(lang, token, atmcTenantId), new HashMap<>(),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<DrarenorAtmcFilterSetting>>>() {
                }));
    }

    @Override
    public List<DrarenorAtmcPrintTemplate> getPrintList(DrarenorAthenaApiRequest request) {
        // The head and body come prebuilt in request, and head() is not called, so there is no
        // fallback to the request context here.
        DrarenorAtmcPrintTemplateResult result = payload(post("/print/template/list", request.getRequestHead(), request.getBodyPayloadMap(),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcPrintTemplateResult>>() {
                }));
        // A null result (a failed call or a missing payload) gives null instead of throwing;
        // otherwise only the template list is passed on.
        return result == null ? null : result.getTemplateList();
    }

    @Override
    public DrarenorAtmcPrintAbiData getPrintAbiData(DrarenorAthenaApiRequest request) {
        return payload(post("/print/abi/data", request.getRequestHead(), request.getBodyPayloadMap(),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<DrarenorAtmcPrintAbiData>>() {
                }));
    }

    @Override
    public List<List<DrarenorAtmcTaskDebugger>> getTaskDebugger(String atmcToken, String atmcTenantId, String language, Long mainTaskId) {
        // mainTaskId is passed as a Long URI variable; vars accepts values of any type, and only
        // its keys must be strings.
        return payload(get("/task/debugger/{mainTaskId}", head(language, atmcToken, atmcTenantId), vars("mainTaskId", mainTaskId),
                new ParameterizedTypeReference<DrarenorAthenaApiResponse<List<List<DrarenorAtmcTaskDebugger>>>>() {
                }));
    }

    /**
     * One GET of the ATMC URL setting + API_PREFIX + path (a URI template filled from uriVariables);
     * the Athena envelope on a 2xx answer, else null.
     */
    private <T> DrarenorAthenaApiResponse<T> get(String path, AthenaBasicHttpRequestHead head, Map<String, ?> uriVariables,
                                                 ParameterizedTypeReference<DrarenorAthenaApiResponse<T>> type) {
        // The base URL is read from AppContext on every call rather than kept in this class.
        String url = AppContext.getApiUrlSetting().getAtmcUrl() + API_PREFIX + path;
        try {
            // answer runs inside the try, so an exception from HttpService or from reading the
            // entity is logged and becomes null, just as a non-2xx status does.
            return answer(url, uriVariables, httpService.doGet(url, head, uriVariables, type));
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace.
            log.error("ATMC call failed, url:{}\n variables:{}\n error:{}", url, uriVariables, e.getMessage());
        }
        return null;
    }

    /**
     * One POST of body (as JSON) on the ATMC URL setting + API_PREFIX + path; the Athena envelope
     * on a 2xx answer, else null.
     */
    private <T> DrarenorAthenaApiResponse<T> post(String path, AthenaBasicHttpRequestHead head, Object body,
                                                  ParameterizedTypeReference<DrarenorAthenaApiResponse<T>> type) {
        String url = AppContext.getApiUrlSetting().getAtmcUrl() + API_PREFIX + path;
        // Serialization happens before the try, so an exception from JsonUtil reaches the caller
        // instead of becoming null. The same JSON string is both sent and logged.
        String json = JsonUtil.javaObjectToJsonString(body);
        try {
            return answer(url, json, httpService.doPost(url, head, json, type));
        } catch (Exception e) {
            log.error("ATMC call failed, url:{}\n request:{}\n error:{}", url, json, e.getMessage());
        }
        return null;
    }

    /**
     * Shared tail of get and post. request is only for logging: the URI variables for get, the
     * JSON string for post.
     */
    private static <T> DrarenorAthenaApiResponse<T> answer(String url, Object request, ResponseEntity<DrarenorAthenaApiResponse<T>> responseEntity) {
        // A 2xx status with no body still yields null from getBody, and payload and succeeded both
        // treat that null as a failure.
        if (responseEntity.getStatusCode().is2xxSuccessful()) {
            return responseEntity.getBody();
        }
        log.error("ATMC call failed, url:{}\n request:{}\n status:{}", url, request, responseEntity.getStatusCode());
        return null;
    }

    /**
     * Builds the Athena head with CLIENT_AGENT, using each of locale, token and tenantId when it
     * is non-null and the current request's value otherwise. For example, head(null, "t", null)
     * takes the request's locale and tenant with token "t".
     */
    private static AthenaBasicHttpRequestHead head(String locale, String token, String tenantId) {
        // The context entity is read even when all three arguments are given. head is evaluated in
        // the caller's argument list, outside the try of get and post, so an exception here
        // reaches the service's caller.
        AppRequestContext.ContextEntity context = AppRequestContext.getContextEntity();
        return new AthenaBasicHttpRequestHead(CLIENT_AGENT, locale != null ? locale : context.getLocale(),
                token != null ? token : context.getIamUserToken(), tenantId != null ? tenantId : context.getTenantId());
    }

    /**
     * The head of a UiBot execute context: its locale, tenant and proxy token, with the user token
     * of the request being served.
     */
    private static AthenaBasicHttpRequestHead contextHead(PcUiBotExecuteContext executeContext) {
        // The null token makes head fall back to the request's IAM user token. A null locale or
        // tenant in the execute context falls back to the request's values too.
        AthenaBasicHttpRequestHead head = head(executeContext.getLocale(), null, executeContext.getTenantId());
        // Set after construction because the constructor used here takes no proxy token.
        head.setProxyToken(executeContext.getProxyToken());
        return head;
    }

    /**
     * Unwraps the envelope: a null envelope gives null, otherwise its response field, which may
     * itself be null.
     */
    private static <T> T payload(DrarenorAthenaApiResponse<T> response) {
        return response == null ? null : response.getResponse();
    }

    private static Boolean succeeded(DrarenorAthenaApiResponse<?> response) {
        // A call counts as successful only when the envelope exists, its status is exactly 200,
        // and its error message is null or empty. For example, status 200 with errorMessage "x"
        // gives false.
        return response != null && Integer.valueOf(200).equals(response.getStatus()) && !StringUtils.hasLength(response.getErrorMessage());
    }

    /** key, value, key, value, ... as a map (values may be null). */
    private static Map<String, Object> vars(Object... keysAndValues) {
        // A LinkedHashMap keeps the pairs in the order given.
        Map<String, Object> map = new LinkedHashMap<>();
        // Steps by two and stops when no value follows a key, so a trailing unpaired key is
        // dropped: vars("a", 1, "b") gives {a=1}. A repeated key keeps the later value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Keys are cast to String, so a key of any other type throws ClassCastException.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Uses the same key/value pairing as vars, for maps that become JSON bodies instead of URI
     * variables.
     */
    private static Map<String, Object> body(Object... keysAndValues) {
        return vars(keysAndValues);
    }
}
