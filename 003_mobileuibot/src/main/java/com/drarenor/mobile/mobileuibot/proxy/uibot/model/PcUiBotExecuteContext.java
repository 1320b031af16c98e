/*
 * Holds the state a PC UIBot page run needs: caller locale and tenant, page and activity ids, the
 * current activity's project, tasks and backlogs, BPM data and display flags. create builds a base
 * instance, appendPageInfo or appendPageInfoAndSuperAdmin add page fields, and
 * appendTmActivityInfo and appendTaskData fill activity settings and task data.
 * appendTmActivityInfo reads identity when building relationTag, and appendTaskData reads
 * pageCode, authoredUser and isSuperAdmin through isOwnerBacklog, so those must be set first.
 * Several getters derive values lazily, with the first task and its first backlog standing for the
 * current item. clone makes a shallow copy of a fixed set of fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.StrUtil;

import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcActivityData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBpmActivityWorkitem;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskWithBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocProxyUserResult;
import com.drarenor.mobile.mobileuibot.proxy.eoc.service.DrarenorEocProxyService;
import com.drarenor.mobile.mobileuibot.proxy.eoc.service.impl.DrarenorEocProxyServiceImpl;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * PC 端 UIBot 执行上下文.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PcUiBotExecuteContext implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -6271091374311020570L;
    /**
     * 语系.
     */
    private String locale;
    /**
     * 登入渠道.
     */
    private String clientAgent;
    /**
     * Agent 類型.
     */
    private String agentType;
    /**
     * 身份.
     */
    private String identity;
    /**
     * 任务项目ID.
     */
    private String tmProjectId;
    /**
     * 项目信息.
     */
    private DrarenorAtmcProjectData projectData;
    /**
     * 项目卡片ID.
     */
    private Long projectCardId;
    /**
     * 负责人ID.
     */
    private String chargeId;
    /**
     * 任务信息.
     */
    private DrarenorAtmcTaskWithBacklogData taskWithBacklogData;
    /**
     * 所有任务的BPM数据.
     */
    private List<Map<String, Object>> allBpmData;
    /**
     * All tasks of the current activity. getTaskWithBacklogData caches this list's first element
     * when no single task is set, and setTaskWithBacklogData seeds a one-element list only while
     * this list is null, so the two can refer to different tasks if they are set separately.
     */
    private List<DrarenorAtmcTaskWithBacklogData> taskWithBacklogDataList;
    /**
     * 異常資訊.
     */
    @JsonIgnore
    private List<Map> abnormalData;
    /**
     * 异常卡片列表.
     */
    @JsonIgnore
    private List<DrarenorAtmcBpmActivityWorkitem> abnormalCards;
    /**
     * 任务类型.
     */
    private Integer taskType;
    /**
     * 待办ID.
     */
    private Long backlogId;
    /**
     * 任务引擎待办ID.
     */
    private String ptmBacklogId;
    /**
     * 流程实例ID.
     */
    private String processSerialNumber;
    /**
     * 异常工单ID.
     */
    private Long abnormalWorkitemId;
    /**
     * 重新送审信息.
     */
    private DrarenorAtmcBpmActivityWorkitem approvalInfo;
    /**
     * TM 作業 ID.
     */
    private String tmActivityId;
    /**
     * TM 作業名稱.
     */
    private String tmActivityName;
    /**
     * 代理 Token.
     */
    private String proxyToken;
    /**
     * 授权用户信息.
     */
    private PcUiBotAuthoredUser authoredUser;
    /**
     * 租户ID.
     */
    private String tenantId;
    /**
     * 页面代码.
     */
    private String pageCode;
    /**
     * grid 读取标识.
     */
    private String dataStateCode;
    /**
     * 设备类型.
     */
    private String deviceType;
    /**
     * 设备参数.
     */
    private String deviceValue;

    /**
     * 模式.
     */
    private String pattern;
    /**
     * 分类.
     */
    private String category;

    /**
     * 用于查询 tag.
     */
    private PcUiBotRelationTag relationTag;
    /**
     * 业务单元.
     */
    private Map<String, Object> businessUnit;
    /**
     * 是否为打开窗口.
     */
    private Boolean openWindow;
    /**
     * 二级分类.
     */
    private List<String> domain;

    private String openWindowType;
    /**
     * 是否为共享Grid.
     */
    private Boolean isShared;

    private String flag;

    private String editType;
    /**
     * 是否是历史页面.
     */
    private Boolean isHistory;
    /**
     * 是否是设计器.
     */
    private Boolean isDesigner;
    /**
     * 是否是回收站.
     */
    private Boolean isRecycle;
    /**
     * 是否提供简化版.
     */
    private Boolean enableSimplifyPack = Boolean.FALSE;
    /**
     * 作业参数.
     */
    private Map<String, Object> activityParameter;

    /**
     * 是否为树形表.
     */
    @JsonIgnore
    private Boolean isRowSpanTree;
    /**
     * 是否自定义页面.
     */
    private Boolean isCustomize;
    /**
     * 是否沿用origin布局.
     */
    private Boolean needOriginalLayout;
    /**
     * 追踪ID.
     */
    private String traceId;
    /**
     * 当前任务来源.
     */
    private String dataFrom;
    /**
     * Grid Schema 的JSON string数据.
     */
    private String gridSchema;
    /**
     * 当前任务组的BPM 数据.
     */
    private Map<String, Object> bpmData;
    /**
     * 项目bpm数据.
     */
    private Map<String, Object> projectBpmData;
    /**
     * 是否存在重新送審待辦.
     */
    private Boolean hasApprove;

    /**
     * 提交ID.
     */
    private Integer submitId;
    /**
     * 滚动类型.
     */
    private String scrollType;
    /**
     * <b> 是否为管理后台.</b><br /><p>
     * 为 true 只代表在 ADMIN 后台，
     * 不一定有 ADMIN 权限</p>
     */
    private Boolean isSuperAdmin;
    /**
     * 是否为任务引擎.
     */
    private Boolean isTaskEngine;
    /**
     * 是否来自ADSC应用商店.
     */
    private Boolean fromAdsc = false;
    /**
     * MobileDataId.
     */
    private String mobileDataId;
    /**
     * 数据来源名称.
     */
    private String mainDataSourceName;
    /**
     * 所屬 app
     */
    private String application;
    /**
     * 来源类型
     */
    private String sourceType;
    /**
     * 是否打开详情页
     */
    private Boolean openDetailPage = false;

    /**
     * 创建执行上下文
     *
     * @param locale      语系
     * @param tenantId    租户ID
     * @param mobileDataId mobileDataId
     * @return 执行上下文
     */
    public static PcUiBotExecuteContext create(String locale, String tenantId,
                                               String mobileDataId) {
        // Builds a base context with clientAgent fixed to webplatform and no authored user, so
        // isOwnerBacklog returns false until one is set. Lombok's builder does not apply field
        // initializers that lack @Builder.Default, so enableSimplifyPack, fromAdsc and
        // openDetailPage start null on this path, unlike instances made with the no-args
        // constructor.
        return PcUiBotExecuteContext.builder()
                                    .clientAgent("webplatform")
                                    .locale(locale)
                                    .authoredUser(null)
                                    .tenantId(tenantId)
                                    .mobileDataId(mobileDataId)
                                    .build();
    }

    /**
     * 创建页面信息
     *
     * @param pageCode       页面
     * @param tmProjectId    项目ID
     * @param tmActivityId   作业ID
     * @param identity       身份
     * @param isShared       是否共享
     */
    public void appendPageInfo(String pageCode, String tmProjectId, String tmActivityId, String identity,
            Boolean isShared) {
        // Overwrites only these five fields, null arguments included; isHistory and isSuperAdmin
        // keep their prior values, unlike in appendPageInfoAndSuperAdmin.
        this.setIdentity(identity);
        this.setTmProjectId(tmProjectId);
        this.setPageCode(pageCode);
        this.setTmActivityId(tmActivityId);
        this.setIsShared(isShared);
    }

    /**
     * 创建页面信息
     *
     * @param pageCode       页面
     * @param tmProjectId    项目ID
     * @param tmActivityId   作业ID
     * @param identity       身份
     * @param isShared       是否共享
     * @param isHistory      是否历史查询
     * @param isSuperAdmin   是否后台管理员
     */
    public void appendPageInfoAndSuperAdmin(String pageCode, String tmProjectId, String tmActivityId, String identity,
            Boolean isShared, Boolean isHistory, Boolean isSuperAdmin) {
        // Same as appendPageInfo plus isHistory and isSuperAdmin; isSuperAdmin later lets
        // isOwnerBacklog treat PTM-sourced backlogs as owned.
        this.setIdentity(identity);
        this.setTmProjectId(tmProjectId);
        this.setPageCode(pageCode);
        this.setTmActivityId(tmActivityId);
        this.setIsShared(isShared);
        this.setIsHistory(isHistory);
        this.setIsSuperAdmin(isSuperAdmin);
    }

    /**
     * 获取单个待办信息.
     *
     * @return 待办信息
     */
    public DrarenorAtmcTaskWithBacklogData getTaskWithBacklogData() {
        // An explicitly set task wins. Otherwise the first list element is cached in the field, so
        // later changes to the list no longer affect what this returns. With no task and a null or
        // empty list it returns null.
        if (taskWithBacklogData != null) {
            return taskWithBacklogData;
        }
        if (!CollectionUtils.isEmpty(taskWithBacklogDataList)) {
            this.taskWithBacklogData = taskWithBacklogDataList.get(0);
            return this.taskWithBacklogData;
        }
        return null;
    }

    /**
     * The list is created only when absent; an existing list is left unchanged, so its first
     * element may differ from the task the getter returns. Passing null with no list yields a list
     * holding null, and the getter then returns null through that element.
     */
    public void setTaskWithBacklogData(DrarenorAtmcTaskWithBacklogData taskWithBacklogData) {
        this.taskWithBacklogData = taskWithBacklogData;
        if (taskWithBacklogDataList == null) {
            taskWithBacklogDataList = new ArrayList<>();
            taskWithBacklogDataList.add(this.taskWithBacklogData);
        }
    }

    public String getEditType() {
        return editType;
    }

    public void setEditType(String editType) {
        this.editType = editType;
    }

    /**
     * Normalizes null to false and stores it, so the first read changes the field and callers
     * always get a non-null value.
     */
    public Boolean getIsRowSpanTree() {
        if (isRowSpanTree == null) {
            isRowSpanTree = false;
        }
        return isRowSpanTree;
    }

    public void setIsRowSpanTree(Boolean isRowSpanTree) {
        this.isRowSpanTree = isRowSpanTree;
    }

    @JsonIgnore
    public DrarenorAtmcBacklogData getFirstBacklog() {
        // Goes through getTaskWithBacklogData, which may cache the first listed task as a side
        // effect. Returns null when there is no task or its backlog list is null or empty.
        if (getTaskWithBacklogData() != null && getTaskWithBacklogData().getBacklog() != null && getTaskWithBacklogData().getBacklog().size() > 0) {
            return getTaskWithBacklogData().getBacklog().get(0);
        }
        return null;
    }

    /**
     * Serialized under the name isShared as a primitive boolean; a null field reads as false.
     */
    @JsonGetter("isShared")
    public boolean isShared() {
        return Boolean.TRUE.equals(isShared);
    }

    /**
     * 获取待办Id.
     *
     * @return 待办Id
     */
    public Long getBacklogId() {
        // An explicit backlogId takes precedence. Otherwise the first backlog's id is used; the
        // guard ensures a backlog exists, so the -1 of getFirstBacklogId never reaches callers
        // here, though that backlog's own id may be null.
        if (backlogId == null && this.getFirstBacklog() != null) {
            return this.getFirstBacklogId();
        }
        return backlogId;
    }

    public void setBacklogId(Long backlogId) {
        this.backlogId = backlogId;
    }

    @JsonIgnore
    public Long getFirstBacklogId() {
        if (getTaskWithBacklogData() != null &&
                getTaskWithBacklogData().getBacklog() != null &&
                getTaskWithBacklogData().getBacklog().size() > 0) {
            return getTaskWithBacklogData().getBacklog().get(0).getBacklogId();
        }
        // -1 marks that no backlog exists, whereas getBacklogId yields null in that case.
        return -1L;
    }

    /**
     * 追加活动资料.
     *
     * @param tmActivity 当前活动资料
     */
    public void appendTmActivityInfo(PcUiBotTmActivity tmActivity) {
        // hasLength treats null and empty strings as unset, so an id or name supplied earlier,
        // e.g. by appendPageInfo, is kept; the fields below are overwritten on every call.
        if (!StringUtils.hasLength(this.getTmActivityId())) {
            this.setTmActivityId(tmActivity.getActivityId());
        }
        if (!StringUtils.hasLength(this.getTmActivityName())) {
            this.setTmActivityName(tmActivity.getActivityNameByLocale());
        }
        this.setCategory(tmActivity.getCategory());
        this.setPattern(tmActivity.getPattern());
        this.setActivityParameter(tmActivity.getActivityParameter());
        // pages may be null; then isCustomize, needOriginalLayout, domain and enableSimplifyPack
        // all become null, replacing any earlier values.
        this.setIsCustomize(null != tmActivity.getPages() ?
                tmActivity.getPages().getIsCustomize() : null);
        // These two checks keep pattern and isCustomize consistent both ways: isCustomize true
        // forces pattern CUSTOM, and a CUSTOM pattern forces isCustomize true. Example:
        // pages.isCustomize false with activity pattern CUSTOM ends with isCustomize true.
        if (this.getIsCustomize() != null && this.getIsCustomize()) {
            this.setPattern("CUSTOM");
        }
        if ("CUSTOM".equals(this.getPattern())) {
            this.setIsCustomize(true);
        }
        this.setNeedOriginalLayout(null != tmActivity.getPages() ?
                tmActivity.getPages().getNeedOriginalLayout() : null);

        // A fresh tag is built on each call from the identity already on this context, so identity
        // must be set before this method for the tag to carry it.
        PcUiBotRelationTag relationTag = new PcUiBotRelationTag();
        relationTag.setIdentity(this.identity);
        relationTag.setActivityId(tmActivity.getActivityId());
        this.setDomain(null != tmActivity.getPages() ?
                tmActivity.getPages().getDomain() : null);
        this.setRelationTag(relationTag);
        this.setIsTaskEngine(tmActivity.isTaskEngine());
        this.setEnableSimplifyPack(null != tmActivity.getPages() ?
                tmActivity.getPages().getEnableSimplifyPack() : null);
        this.setApplication(tmActivity.getApplication());
    }

    /**
     * Copies references, not contents: lists, maps, projectData, authoredUser and relationTag are
     * shared with the source, so mutating one affects the other. Fields absent here, such as
     * taskWithBacklogData, backlogId, ptmBacklogId, processSerialNumber, approvalInfo, domain,
     * gridSchema, scrollType, sourceType, isDesigner, isRowSpanTree and openDetailPage, keep the
     * target's defaults. The copy therefore re-derives its current task and backlog id from the
     * shared task list.
     */
    private <T extends PcUiBotExecuteContext> void copyTo(T newExecuteContext) {
        newExecuteContext.setMainDataSourceName(this.mainDataSourceName);
        newExecuteContext.setMobileDataId(this.mobileDataId);
        newExecuteContext.setActivityParameter(this.getActivityParameter());
        newExecuteContext.setAuthoredUser(this.authoredUser);
        newExecuteContext.setCategory(this.category);
        newExecuteContext.setBusinessUnit(this.businessUnit);
        newExecuteContext.setClientAgent(this.clientAgent);
        newExecuteContext.setDataStateCode(this.getDataStateCode());
        newExecuteContext.setDeviceType(this.deviceType);
        newExecuteContext.setDeviceValue(this.deviceValue);
        newExecuteContext.setIsCustomize(this.isCustomize);
        newExecuteContext.setNeedOriginalLayout(this.needOriginalLayout);
        newExecuteContext.setIsShared(this.isShared);
        newExecuteContext.setIsRecycle(this.isRecycle);
        newExecuteContext.setOpenWindow(this.openWindow);
        newExecuteContext.setOpenWindowType(this.openWindowType);
        newExecuteContext.setIdentity(this.identity);
        newExecuteContext.setLocale(this.locale);
        newExecuteContext.setPageCode(this.pageCode);
        newExecuteContext.setPattern(this.pattern);
        newExecuteContext.setProxyToken(this.proxyToken);
        newExecuteContext.setRelationTag(this.relationTag);
        newExecuteContext.setTenantId(this.tenantId);
        newExecuteContext.setTmActivityId(this.tmActivityId);
        newExecuteContext.setTmActivityName(this.tmActivityName);
        newExecuteContext.setTmProjectId(this.tmProjectId);
        newExecuteContext.setAllBpmData(this.allBpmData);
        newExecuteContext.setBpmData(this.bpmData);
        newExecuteContext.setProjectData(this.projectData);
        newExecuteContext.setTaskWithBacklogDataList(this.taskWithBacklogDataList);
        newExecuteContext.setAbnormalData(this.abnormalData);
        newExecuteContext.setAbnormalCards(this.abnormalCards);
        newExecuteContext.setTaskType(this.taskType);
        newExecuteContext.setAbnormalWorkitemId(this.abnormalWorkitemId);
        newExecuteContext.setTraceId(this.traceId);
        newExecuteContext.setDataFrom(this.dataFrom);
        newExecuteContext.setEditType(this.editType);
        newExecuteContext.setIsHistory(this.isHistory);
        newExecuteContext.setIsSuperAdmin(this.isSuperAdmin);
        newExecuteContext.setIsTaskEngine(this.isTaskEngine);
        newExecuteContext.setHasApprove(this.hasApprove);
        newExecuteContext.setFromAdsc(this.fromAdsc);
        newExecuteContext.setProjectBpmData(this.projectBpmData);
        newExecuteContext.setSubmitId(this.submitId);
        newExecuteContext.setProjectCardId(this.projectCardId);
        newExecuteContext.setChargeId(this.chargeId);
        newExecuteContext.setAgentType(this.agentType);
        newExecuteContext.setEnableSimplifyPack(this.enableSimplifyPack);
        newExecuteContext.setApplication(this.application);
    }

    /**
     * 浅拷贝当前上下文到新实例, 仅复制 copyTo 中列出的字段.
     *
     * @return 新的执行上下文
     */
    @Override
    public PcUiBotExecuteContext clone() {
        // Uses the no-args constructor, so openDetailPage keeps its false initializer, while
        // copyTo overwrites enableSimplifyPack and fromAdsc with the source's values, which may be
        // null.
        PcUiBotExecuteContext executeContext = new PcUiBotExecuteContext();
        this.copyTo(executeContext);
        return executeContext;
    }

    /**
     * 追加作业资料.
     *
     * @param activityData 作业资料
     */
    public void appendTaskData(DrarenorAtmcActivityData activityData) {
        // Does nothing when activityData or its project is null, leaving every field as it was.
        if (activityData != null && activityData.getProject() != null) {
            this.setProjectData(activityData.getProject());
            this.setAbnormalData(activityData.getAbnormalData());
            this.setAbnormalCards(activityData.getAbnormalCards());
            this.setTmProjectId(activityData.getProject().getTmProjectId());
            // Replacing the list does not clear a task already cached in taskWithBacklogData, so
            // getTaskWithBacklogData keeps returning that earlier task if one was cached.
            this.setTaskWithBacklogDataList(activityData.getTasks());
            this.setTaskType(activityData.getType());
            this.setAbnormalWorkitemId(activityData.getAbnormalWorkitemId());
            // approvalInfo is always replaced with a new object, so it is non-null after this
            // call; it is filled only when reapproval info is present.
            this.approvalInfo = new DrarenorAtmcBpmActivityWorkitem();
            if (activityData.getReapprovalInfo() != null) {
                this.approvalInfo.setComment(activityData.getReapprovalInfo().getComment());
                this.approvalInfo.setClosedTime(activityData.getReapprovalInfo().getClosedTime());
                this.approvalInfo.setPerformerName(activityData.getReapprovalInfo().getPerformerName());
                this.approvalInfo.setSubState(activityData.getReapprovalInfo().getSubState());
            }
            // Reset on every call so BPM data from an earlier call does not accumulate.
            allBpmData = new ArrayList<>();
            if (activityData.getTasks() != null && activityData.getTasks().size() >= 1) {
                // traceId comes from the first task only.
                this.setTraceId(activityData.getTasks().get(0).getTraceId());
                // backlogId, bpmData and processSerialNumber are overwritten for each task, so the
                // last task wins; backlogId comes from the last task that has a backlog. Example:
                // task A with backlog 11 followed by task B with none gives backlogId 11 but B's
                // bpmData. allBpmData collects only non-null, non-empty maps.
                for (DrarenorAtmcTaskWithBacklogData withBacklogData : activityData.getTasks()) {
                    if (!CollectionUtils.isEmpty(withBacklogData.getBacklog())) {
                        this.setBacklogId(withBacklogData.getBacklog().get(0).getBacklogId());
                    }
                    this.setBpmData(withBacklogData.getBpmData());
                    this.setProcessSerialNumber(withBacklogData.getProcessSerialNumber());
                    if (withBacklogData.getBpmData() != null && !withBacklogData.getBpmData().isEmpty()) {
                        allBpmData.add(withBacklogData.getBpmData());
                    }
                }
            }
            // Overwrites any tenantId given to create with the project's tenant.
            this.setTenantId(activityData.getProject().getTenantId());
            if (!CollectionUtils.isEmpty(activityData.getTasks())) {
                this.setBusinessUnit(activityData.getTasks().get(0).getBusinessUnit());
                // A blank token on the first task keeps any proxyToken already on the context
                // instead of clearing it.
                if (StringUtils.hasText(activityData.getTasks().get(0).getProxyToken())) {
                    this.setProxyToken(activityData.getTasks().get(0).getProxyToken());
                }
            }
            this.setDataFrom(activityData.getDataFrom());
            if (this.getProjectData() != null) {
                this.projectCardId = this.getProjectData().getProjectCardId();
                this.chargeId = this.getProjectData().getChargeId();
            }
            // Ownership is checked after dataFrom and chargeId are set above, so the PTM rule sees
            // this activity's source and the project-detail-mobile rule uses this project's
            // chargeId. An owner always gets isShared false; otherwise isShared keeps its prior
            // value.
            if (this.isOwnerBacklog()) {
                this.isShared = false;
            }
            this.setHasApprove(activityData.getHasApprove());
            this.setProjectBpmData(activityData.getProject().getProjectBpmData());
            this.setSubmitId(activityData.getSubmitId());
        }
    }

    /**
     * 判斷當前 grid api 資料是否由 token 擁有者建立 的待辦.
     *
     * @return true: 當前 token 擁有者本身 為 api 資料擁有者
     */
    @JsonIgnore
    public boolean isOwnerBacklog() {
        // Without an authored user there is no owner.
        if (this.getAuthoredUser() == null) {
            return false;
        }
        String currentUserId = this.getAuthoredUser().getUserId();
        // Pages other than project-detail-mobile judge ownership by the first backlog of the
        // current task; project-detail-mobile judges it by the project's chargeId.
        if (!"project-detail-mobile".equals(this.pageCode)) {
            DrarenorAtmcBacklogData backlogData = this.getFirstBacklog();
            String performerId = backlogData == null ? null : backlogData.getPerformerId();
            String backlogPerformId = backlogData == null ? null : backlogData.getBacklogPerformId();
            // 当前是后台管理页面 && 从任务引擎发出的待办
            boolean isSuperAdmin = BooleanUtil.isTrue(this.getIsSuperAdmin());
            boolean isSuperAndTaskEngine = isSuperAdmin && "PTM".equalsIgnoreCase(this.getDataFrom());
            // Hutool's StrUtil.equals treats two nulls as equal, so a null user id matches a
            // backlog whose performer id is also null, including when there is no backlog at all.
            if (StrUtil.equals(performerId, currentUserId) || StrUtil.equals(backlogPerformId, currentUserId) || isSuperAndTaskEngine) {
                return Boolean.TRUE;
            }
        } else {
            if (null != this.chargeId) {
                // A null chargeId gives false. The proxy lookup, a service call, runs only when
                // the ids differ, because || short-circuits.
                return StrUtil.equals(this.chargeId, currentUserId) || isProxy(this.getAuthoredUser(), this.chargeId);
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Fetches the service from the Spring context statically, so this works only once that context
     * is available. currentUser must be non-null, and its token is passed along.
     */
    public static boolean isProxy(PcUiBotAuthoredUser currentUser, String userId) {
        DrarenorEocProxyService drarenorEocProxyService = SpringContextHolder.getBean(DrarenorEocProxyServiceImpl.class);
        List<EocProxyUserResult.EocProxyUser> proxyTargetUsers = drarenorEocProxyService.getProxyTargetUsers(currentUser.getUserId(), currentUser.getToken());

        if (CollectionUtils.isEmpty(proxyTargetUsers)) {
            return false;
        }

        // Returns true if any proxy target of the current user has the given id; Objects.equals
        // also lets a null target id match a null userId.
        for (EocProxyUserResult.EocProxyUser proxyTargetUser : proxyTargetUsers) {
            if (Objects.equals(proxyTargetUser.getUserId(), userId)) {
                return true;
            }
        }
        return false;
    }

}
