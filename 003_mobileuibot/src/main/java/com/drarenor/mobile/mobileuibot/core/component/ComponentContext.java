/*
 * Holds the per-request session state that component builders read: user, tenant, locale and
 * request identifiers, the raw request data and submitted action parameters, card lists, listener
 * settings, and the UI-bot execute context and page definition. Each setter returns the same
 * instance, so a context is usually built by chaining setters after createEmpty(). Three getters
 * replace a null field with a new empty object and store it, so callers of those three never
 * receive null. The read-only flag is derived from the execute context, page definition, backlog
 * and user id the first time it is read, then cached. Equality, hashing and the string form all
 * read through the getters, so they can trigger those lazy fills and that computation.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.api.ApiRawData;
import com.drarenor.mobile.mobileuibot.api.AppInfo;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTaskPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Mutable bean with a fixed serialVersionUID; because some getters write fields on first read, two
 * instances that started with the same field values can hold different objects afterwards
 * depending on which getters were called.
 */
public class ComponentContext implements Serializable {

    /**
     * 默认序列化版本标识
     */
    private static final long serialVersionUID = -94076383583690881L;

    /**
     * 会话上下文 - 用户授权信息
     */
    protected String iamUserToken;

    /**
     * 会话上下文 - 用户所选择的UI语言环境
     */
    protected String locale;

    /**
     * 会话上下文 - 用户租户ID
     */
    protected String tenantId;

    /**
     * 会话上下文 - 用户请求唯一ID
     */
    protected String requestId;

    /**
     * 会话上下文 - 用户客户端ID
     */
    protected String clientId;

    /**
     * 会话上下文 - 用户当前使用的页面
     */
    private String pageId;

    /**
     * 会话上下文 - 保留的原始参数
     */
    private ApiRawData rawData;

    /**
     * 会话上下文 - 用户请求参数
     */
    private List<ActionSubmitParam> submitParam;

    /**
     * 会话上下文 - 应用信息
     */
    private AppInfo appInfo;

    /**
     * 会话上下文 - 多任务
     */
    private List<ActionSubmitParam> cardAllDataList;

    /**
     * No default, so it stays null until set, unlike the neighbouring flags that start as false;
     * equals and hashCode treat null and false as different values.
     */
    private Boolean cardListGlobalFilterFlag;

    /**
     * Starts as Boolean.FALSE; the setter accepts null, after which the getter returns null rather
     * than false.
     */
    private Boolean addAllSelectButton = false;

    /**
     * Starts as Boolean.FALSE and, like the flag above, can be set back to null through its
     * setter.
     */
    private Boolean canBottomButton = false;

    /**
     * 会话上下文 - 监听器 - 设置初始选中值
     */
    private String choice;

    /**
     * 会话上下文 - 监听器 - 自定义hooks
     */
    private List<Map<String, Object>> hooks;

    /**
     * 会话上下文 - 卡片动作 -修改卡片id
     */
    private String modifyCardDataId;

    /**
     * 原始UiBotPageData类型
     */
    private UiBotPageData rawUiBotPageData;

    /**
     * Starts as Boolean.FALSE; read and written through getIsReserveWhenEmpty and
     * setIsReserveWhenEmpty.
     */
    private Boolean isReserveWhenEmpty = false;

    /**
     * No default, so null until set.
     */
    private Integer commonRawDataParentType;

    /**
     * 会话上下文 - 是否只读，为空时按需计算
     */
    private Boolean readOnly = null;

    /**
     * 会话上下文 - 执行上下文
     */
    private PcUiBotExecuteContext executeContext;

    /**
     * 会话上下文 - 页面
     */
    private PcUiBotPageDefine pageDefine;

    /**
     * 会话上下文 - 用户id
     */
    private String userId;

    /**
     * 会话上下文 - 数据来源
     */
    private String sourceType;

    /**
     * 会话上下文 - 列表容器个数
     */
    private Integer listContainerCount = 0;

    /**
     * 会话上下文 - 页面布局信息
     */
    private Map<String, Map<String, Object>> pageLayoutInfo;

    /**
     * 会话上下文 - 忽略多数据源标识
     */
    private Boolean skipMultiDataSource = false;

    /**
     * Computes on first read only: a null field triggers justIsReadOnly(this), whose result is
     * stored. justIsReadOnly always returns a non-null literal, so every later call returns the
     * cached value without rechecking, even if the page define, execute context or user id change
     * afterwards. Calling setReadOnly(null) clears the cache so the next read recomputes.
     */
    public Boolean getReadOnly() {
        if(readOnly == null){
            readOnly = justIsReadOnly(this);
        }

        return readOnly;
    }

    /**
     * Derives the read-only state from a context without touching its cached flag. It answers
     * false whenever the context, its execute context or its page define is null, and false for
     * any page define that is not a PcUiBotTaskPageDefine, so only task pages can be read-only.
     * For task pages the checks run in order and the first match returns true: shelved state,
     * shared task owned by someone else, finished flag, then a completed state on the execute
     * context or on the page define.
     */
    public static Boolean justIsReadOnly(ComponentContext buildContext) {
        if(buildContext == null
                || buildContext.getExecuteContext() == null
                || buildContext.pageDefine == null){
            return false;
        }

        // The backlog below is read from the page define's own execute context, while the admin,
        // sharing and state checks further down use the context's execute context; the two can be
        // different objects.
        if(buildContext.pageDefine instanceof PcUiBotTaskPageDefine){
            // Without at least one backlog entry the method answers false at once, before the
            // shelved, finished and completed checks, so a task page with an empty or missing
            // backlog is never read-only.
            if(buildContext.pageDefine.getExecuteContext() == null
                    || buildContext.pageDefine.getExecuteContext().getTaskWithBacklogData() == null
                    || buildContext.pageDefine.getExecuteContext().getTaskWithBacklogData().getBacklog() == null
                    || buildContext.pageDefine.getExecuteContext().getTaskWithBacklogData().getBacklog().size() == 0
            ){
                return false;
            }

            // StringUtils.equals is null-safe and case-sensitive, so only the exact lower-case
            // state code matches here, while the completed checks below ignore case; a null state
            // code simply does not match.
            if(StringUtils.equals("shelved", buildContext.pageDefine.getDataStateCode())){
                return true;
            }

            // Only the first backlog entry's performer counts. That entry must be a
            // DrarenorAtmcBacklogData, or the cast throws ClassCastException.
            String performerId = ((DrarenorAtmcBacklogData)buildContext.pageDefine.getExecuteContext().getTaskWithBacklogData().getBacklog().get(0)).getPerformerId();
            // Compared with StringUtils.equals, which treats two nulls as equal, so a null user id
            // with a null performer id counts as the same person.
            String userId = buildContext.getUserId();
            // BooleanUtils.isTrue maps a null super-admin flag to false, and the data source is
            // compared ignoring case, so "ptm" also qualifies; a null data source does not.
            boolean isSuperAndTaskEngine = BooleanUtils.isTrue(buildContext.getExecuteContext().getIsSuperAdmin()) && "PTM".equalsIgnoreCase(buildContext.getExecuteContext().getDataFrom());
            // Read-only when all three hold: the user is not the performer, the task is shared,
            // and the user is not a super admin on that data source. Example: user "u1", performer
            // "u2", shared, not super admin gives true; the same with user "u2", or with the task
            // not shared, falls through to the checks below.
            if(!StringUtils.equals(userId, performerId) && buildContext.getExecuteContext().isShared() && !isSuperAndTaskEngine){
                return true;
            }

            // The cast holds because the instanceof test above already matched this page define.
            PcUiBotTaskPageDefine taskPageDefine = (PcUiBotTaskPageDefine)buildContext.pageDefine;

            // A null finished flag counts as not finished, so only an explicit true makes the page
            // read-only here.
            if(taskPageDefine.getFinished() != null && taskPageDefine.getFinished()){
                return true;
            }

            // Matches "completed" in any letter case on the context's execute context; a null
            // state code skips this check.
            if (buildContext.getExecuteContext() != null &&
                    buildContext.getExecuteContext().getDataStateCode() != null &&
                    buildContext.getExecuteContext().getDataStateCode().equalsIgnoreCase("completed")) {
                return true;
            }

            // Same completed test on the page define's data state code, also ignoring case and
            // skipping null.
            if (buildContext.getPageDefine() != null &&
                    buildContext.getPageDefine().getDataStateCode() != null &&
                    buildContext.getPageDefine().getDataStateCode().equalsIgnoreCase("completed")) {
                return true;
            }

            // A task page that passed every check stays editable.
            return false;
        }

        // Reached for any page define that is not a task page define.
        return false;
    }

    /**
     * Uses the implicit no-argument constructor, so every field holds its declared default: the
     * four flags set to false, the count set to zero, and the rest null until a setter runs.
     */
    public static ComponentContext createEmpty() {
        return new ComponentContext();
    }

    /**
     * A null field is replaced by a new ApiRawData that is also stored, so later calls return that
     * same instance and changes made to it stay in this context.
     */
    public ApiRawData getRawData() {
        return this.rawData = Optional.ofNullable(this.rawData).orElse(new ApiRawData());
    }

    /**
     * A null list is replaced by a new empty ArrayList that is stored, so callers can add to the
     * returned list and see the additions on the next call.
     */
    public List<ActionSubmitParam> getCardAllDataList() {
        return this.cardAllDataList = Optional.ofNullable(this.cardAllDataList).orElse(new ArrayList<>());
    }

    /**
     * Same lazy fill as the two getters above: a null field becomes a stored new UiBotPageData.
     */
    public UiBotPageData getRawUiBotPageData() {
        return this.rawUiBotPageData = Optional.ofNullable(this.rawUiBotPageData).orElse(new UiBotPageData());
    }

    public String getIamUserToken() {
        return this.iamUserToken;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getPageId() {
        return this.pageId;
    }

    /**
     * Unlike the card list getter, this returns null when nothing has been set.
     */
    public List<ActionSubmitParam> getSubmitParam() {
        return this.submitParam;
    }

    public AppInfo getAppInfo() {
        return this.appInfo;
    }

    public Boolean getCardListGlobalFilterFlag() {
        return this.cardListGlobalFilterFlag;
    }

    public Boolean getAddAllSelectButton() {
        return this.addAllSelectButton;
    }

    public Boolean getCanBottomButton() {
        return this.canBottomButton;
    }

    public String getChoice() {
        return this.choice;
    }

    public List<Map<String, Object>> getHooks() {
        return this.hooks;
    }

    public String getModifyCardDataId() {
        return this.modifyCardDataId;
    }

    public Boolean getIsReserveWhenEmpty() {
        return this.isReserveWhenEmpty;
    }

    public Integer getCommonRawDataParentType() {
        return this.commonRawDataParentType;
    }

    public PcUiBotExecuteContext getExecuteContext() {
        return this.executeContext;
    }

    public PcUiBotPageDefine getPageDefine() {
        return this.pageDefine;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public Integer getListContainerCount() {
        return this.listContainerCount;
    }

    public Map<String, Map<String, Object>> getPageLayoutInfo() {
        return this.pageLayoutInfo;
    }

    public Boolean getSkipMultiDataSource() {
        return this.skipMultiDataSource;
    }

    /**
     * Every setter stores the value as given, null included, and returns this so calls can be
     * chained.
     */
    public ComponentContext setIamUserToken(final String iamUserToken) {
        this.iamUserToken = iamUserToken;
        return this;
    }

    public ComponentContext setLocale(final String locale) {
        this.locale = locale;
        return this;
    }

    public ComponentContext setTenantId(final String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public ComponentContext setRequestId(final String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ComponentContext setClientId(final String clientId) {
        this.clientId = clientId;
        return this;
    }

    public ComponentContext setPageId(final String pageId) {
        this.pageId = pageId;
        return this;
    }

    /**
     * Setting null here is undone on the next getRawData call, which stores a fresh empty
     * ApiRawData.
     */
    public ComponentContext setRawData(final ApiRawData rawData) {
        this.rawData = rawData;
        return this;
    }

    public ComponentContext setSubmitParam(final List<ActionSubmitParam> submitParam) {
        this.submitParam = submitParam;
        return this;
    }

    public ComponentContext setAppInfo(final AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    /**
     * Setting null here is undone on the next getCardAllDataList call, which stores a fresh empty
     * list.
     */
    public ComponentContext setCardAllDataList(final List<ActionSubmitParam> cardAllDataList) {
        this.cardAllDataList = cardAllDataList;
        return this;
    }

    public ComponentContext setCardListGlobalFilterFlag(final Boolean cardListGlobalFilterFlag) {
        this.cardListGlobalFilterFlag = cardListGlobalFilterFlag;
        return this;
    }

    public ComponentContext setAddAllSelectButton(final Boolean addAllSelectButton) {
        this.addAllSelectButton = addAllSelectButton;
        return this;
    }

    public ComponentContext setCanBottomButton(final Boolean canBottomButton) {
        this.canBottomButton = canBottomButton;
        return this;
    }

    public ComponentContext setChoice(final String choice) {
        this.choice = choice;
        return this;
    }

    public ComponentContext setHooks(final List<Map<String, Object>> hooks) {
        this.hooks = hooks;
        return this;
    }

    public ComponentContext setModifyCardDataId(final String modifyCardDataId) {
        this.modifyCardDataId = modifyCardDataId;
        return this;
    }

    /**
     * Setting null here is undone on the next getRawUiBotPageData call, which stores a fresh empty
     * object.
     */
    public ComponentContext setRawUiBotPageData(final UiBotPageData rawUiBotPageData) {
        this.rawUiBotPageData = rawUiBotPageData;
        return this;
    }

    public ComponentContext setIsReserveWhenEmpty(final Boolean isReserveWhenEmpty) {
        this.isReserveWhenEmpty = isReserveWhenEmpty;
        return this;
    }

    public ComponentContext setCommonRawDataParentType(final Integer commonRawDataParentType) {
        this.commonRawDataParentType = commonRawDataParentType;
        return this;
    }

    /**
     * A non-null value overrides the computed read-only state for good; null discards any cached
     * value so the next getReadOnly call runs justIsReadOnly again.
     */
    public ComponentContext setReadOnly(final Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    /**
     * Replacing the execute context does not refresh a read-only flag that was already computed
     * and cached.
     */
    public ComponentContext setExecuteContext(final PcUiBotExecuteContext executeContext) {
        this.executeContext = executeContext;
        return this;
    }

    /**
     * Replacing the page define does not refresh an already cached read-only flag either; call
     * setReadOnly(null) after changing it if the flag must follow.
     */
    public ComponentContext setPageDefine(final PcUiBotPageDefine pageDefine) {
        this.pageDefine = pageDefine;
        return this;
    }

    public ComponentContext setUserId(final String userId) {
        this.userId = userId;
        return this;
    }

    public ComponentContext setSourceType(final String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public ComponentContext setListContainerCount(final Integer listContainerCount) {
        this.listContainerCount = listContainerCount;
        return this;
    }

    public ComponentContext setPageLayoutInfo(final Map<String, Map<String, Object>> pageLayoutInfo) {
        this.pageLayoutInfo = pageLayoutInfo;
        return this;
    }

    public ComponentContext setSkipMultiDataSource(final Boolean skipMultiDataSource) {
        this.skipMultiDataSource = skipMultiDataSource;
        return this;
    }

    /**
     * Compares each of the 27 instance fields through its getter, returning false at the first
     * difference. Because getters are used, comparing fills null raw data, card list and raw page
     * data with empty objects and computes and caches readOnly on both instances.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ComponentContext)) return false;
        final ComponentContext other = (ComponentContext) o;
        // Lets a subclass that overrides canEqual refuse equality with a plain ComponentContext,
        // keeping the comparison symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$cardListGlobalFilterFlag = this.getCardListGlobalFilterFlag();
        final Object other$cardListGlobalFilterFlag = other.getCardListGlobalFilterFlag();
        if (this$cardListGlobalFilterFlag == null ? other$cardListGlobalFilterFlag != null : !this$cardListGlobalFilterFlag.equals(other$cardListGlobalFilterFlag))
            return false;
        final Object this$addAllSelectButton = this.getAddAllSelectButton();
        final Object other$addAllSelectButton = other.getAddAllSelectButton();
        if (this$addAllSelectButton == null ? other$addAllSelectButton != null : !this$addAllSelectButton.equals(other$addAllSelectButton))
            return false;
        final Object this$canBottomButton = this.getCanBottomButton();
        final Object other$canBottomButton = other.getCanBottomButton();
        if (this$canBottomButton == null ? other$canBottomButton != null : !this$canBottomButton.equals(other$canBottomButton))
            return false;
        final Object this$isReserveWhenEmpty = this.getIsReserveWhenEmpty();
        final Object other$isReserveWhenEmpty = other.getIsReserveWhenEmpty();
        if (this$isReserveWhenEmpty == null ? other$isReserveWhenEmpty != null : !this$isReserveWhenEmpty.equals(other$isReserveWhenEmpty))
            return false;
        final Object this$commonRawDataParentType = this.getCommonRawDataParentType();
        final Object other$commonRawDataParentType = other.getCommonRawDataParentType();
        if (this$commonRawDataParentType == null ? other$commonRawDataParentType != null : !this$commonRawDataParentType.equals(other$commonRawDataParentType))
            return false;
        // getReadOnly computes and caches the flag when it is still null, so two contexts with no
        // preset flag compare by their computed read-only states.
        final Object this$readOnly = this.getReadOnly();
        final Object other$readOnly = other.getReadOnly();
        if (this$readOnly == null ? other$readOnly != null : !this$readOnly.equals(other$readOnly)) return false;
        final Object this$listContainerCount = this.getListContainerCount();
        final Object other$listContainerCount = other.getListContainerCount();
        if (this$listContainerCount == null ? other$listContainerCount != null : !this$listContainerCount.equals(other$listContainerCount))
            return false;
        final Object this$skipMultiDataSource = this.getSkipMultiDataSource();
        final Object other$skipMultiDataSource = other.getSkipMultiDataSource();
        if (this$skipMultiDataSource == null ? other$skipMultiDataSource != null : !this$skipMultiDataSource.equals(other$skipMultiDataSource))
            return false;
        final Object this$iamUserToken = this.getIamUserToken();
        final Object other$iamUserToken = other.getIamUserToken();
        if (this$iamUserToken == null ? other$iamUserToken != null : !this$iamUserToken.equals(other$iamUserToken))
            return false;
        final Object this$locale = this.getLocale();
        final Object other$locale = other.getLocale();
        if (this$locale == null ? other$locale != null : !this$locale.equals(other$locale)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId)) return false;
        final Object this$clientId = this.getClientId();
        final Object other$clientId = other.getClientId();
        if (this$clientId == null ? other$clientId != null : !this$clientId.equals(other$clientId)) return false;
        final Object this$pageId = this.getPageId();
        final Object other$pageId = other.getPageId();
        if (this$pageId == null ? other$pageId != null : !this$pageId.equals(other$pageId)) return false;
        // A null rawData is never compared as null; each side is filled with a new ApiRawData
        // first and the pair is compared with ApiRawData's own equals.
        final Object this$rawData = this.getRawData();
        final Object other$rawData = other.getRawData();
        if (this$rawData == null ? other$rawData != null : !this$rawData.equals(other$rawData)) return false;
        final Object this$submitParam = this.getSubmitParam();
        final Object other$submitParam = other.getSubmitParam();
        if (this$submitParam == null ? other$submitParam != null : !this$submitParam.equals(other$submitParam))
            return false;
        final Object this$appInfo = this.getAppInfo();
        final Object other$appInfo = other.getAppInfo();
        if (this$appInfo == null ? other$appInfo != null : !this$appInfo.equals(other$appInfo)) return false;
        // Both sides become lists before comparison, so a context whose card list is null equals
        // one whose card list is empty, since List equality compares elements.
        final Object this$cardAllDataList = this.getCardAllDataList();
        final Object other$cardAllDataList = other.getCardAllDataList();
        if (this$cardAllDataList == null ? other$cardAllDataList != null : !this$cardAllDataList.equals(other$cardAllDataList))
            return false;
        final Object this$choice = this.getChoice();
        final Object other$choice = other.getChoice();
        if (this$choice == null ? other$choice != null : !this$choice.equals(other$choice)) return false;
        final Object this$hooks = this.getHooks();
        final Object other$hooks = other.getHooks();
        if (this$hooks == null ? other$hooks != null : !this$hooks.equals(other$hooks)) return false;
        final Object this$modifyCardDataId = this.getModifyCardDataId();
        final Object other$modifyCardDataId = other.getModifyCardDataId();
        if (this$modifyCardDataId == null ? other$modifyCardDataId != null : !this$modifyCardDataId.equals(other$modifyCardDataId))
            return false;
        // As with raw data, a null raw page data is filled on both sides before UiBotPageData's
        // equals runs.
        final Object this$rawUiBotPageData = this.getRawUiBotPageData();
        final Object other$rawUiBotPageData = other.getRawUiBotPageData();
        if (this$rawUiBotPageData == null ? other$rawUiBotPageData != null : !this$rawUiBotPageData.equals(other$rawUiBotPageData))
            return false;
        final Object this$executeContext = this.getExecuteContext();
        final Object other$executeContext = other.getExecuteContext();
        if (this$executeContext == null ? other$executeContext != null : !this$executeContext.equals(other$executeContext))
            return false;
        final Object this$pageDefine = this.getPageDefine();
        final Object other$pageDefine = other.getPageDefine();
        if (this$pageDefine == null ? other$pageDefine != null : !this$pageDefine.equals(other$pageDefine))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$pageLayoutInfo = this.getPageLayoutInfo();
        final Object other$pageLayoutInfo = other.getPageLayoutInfo();
        if (this$pageLayoutInfo == null ? other$pageLayoutInfo != null : !this$pageLayoutInfo.equals(other$pageLayoutInfo))
            return false;
        return true;
    }

    /**
     * Accepts any ComponentContext, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ComponentContext;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: result starts at 1, and each field adds
        // its hash, or 43 when null, after multiplying by 59. Example: cardListGlobalFilterFlag
        // null gives 1*59+43 = 102; addAllSelectButton false adds Boolean.FALSE's hash 1237,
        // giving 102*59+1237 = 7255. Int overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $cardListGlobalFilterFlag = this.getCardListGlobalFilterFlag();
        result = result * PRIME + ($cardListGlobalFilterFlag == null ? 43 : $cardListGlobalFilterFlag.hashCode());
        final Object $addAllSelectButton = this.getAddAllSelectButton();
        result = result * PRIME + ($addAllSelectButton == null ? 43 : $addAllSelectButton.hashCode());
        final Object $canBottomButton = this.getCanBottomButton();
        result = result * PRIME + ($canBottomButton == null ? 43 : $canBottomButton.hashCode());
        final Object $isReserveWhenEmpty = this.getIsReserveWhenEmpty();
        result = result * PRIME + ($isReserveWhenEmpty == null ? 43 : $isReserveWhenEmpty.hashCode());
        final Object $commonRawDataParentType = this.getCommonRawDataParentType();
        result = result * PRIME + ($commonRawDataParentType == null ? 43 : $commonRawDataParentType.hashCode());
        // Reading through getReadOnly means hashing can compute and cache the flag, just as equals
        // does, so equal objects still get equal hashes.
        final Object $readOnly = this.getReadOnly();
        result = result * PRIME + ($readOnly == null ? 43 : $readOnly.hashCode());
        final Object $listContainerCount = this.getListContainerCount();
        result = result * PRIME + ($listContainerCount == null ? 43 : $listContainerCount.hashCode());
        final Object $skipMultiDataSource = this.getSkipMultiDataSource();
        result = result * PRIME + ($skipMultiDataSource == null ? 43 : $skipMultiDataSource.hashCode());
        final Object $iamUserToken = this.getIamUserToken();
        result = result * PRIME + ($iamUserToken == null ? 43 : $iamUserToken.hashCode());
        final Object $locale = this.getLocale();
        result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $clientId = this.getClientId();
        result = result * PRIME + ($clientId == null ? 43 : $clientId.hashCode());
        final Object $pageId = this.getPageId();
        result = result * PRIME + ($pageId == null ? 43 : $pageId.hashCode());
        // The three lazily filled fields are hashed after filling, so a null field hashes as the
        // hash of its new empty object rather than as 43.
        final Object $rawData = this.getRawData();
        result = result * PRIME + ($rawData == null ? 43 : $rawData.hashCode());
        final Object $submitParam = this.getSubmitParam();
        result = result * PRIME + ($submitParam == null ? 43 : $submitParam.hashCode());
        final Object $appInfo = this.getAppInfo();
        result = result * PRIME + ($appInfo == null ? 43 : $appInfo.hashCode());
        final Object $cardAllDataList = this.getCardAllDataList();
        result = result * PRIME + ($cardAllDataList == null ? 43 : $cardAllDataList.hashCode());
        final Object $choice = this.getChoice();
        result = result * PRIME + ($choice == null ? 43 : $choice.hashCode());
        final Object $hooks = this.getHooks();
        result = result * PRIME + ($hooks == null ? 43 : $hooks.hashCode());
        final Object $modifyCardDataId = this.getModifyCardDataId();
        result = result * PRIME + ($modifyCardDataId == null ? 43 : $modifyCardDataId.hashCode());
        final Object $rawUiBotPageData = this.getRawUiBotPageData();
        result = result * PRIME + ($rawUiBotPageData == null ? 43 : $rawUiBotPageData.hashCode());
        final Object $executeContext = this.getExecuteContext();
        result = result * PRIME + ($executeContext == null ? 43 : $executeContext.hashCode());
        final Object $pageDefine = this.getPageDefine();
        result = result * PRIME + ($pageDefine == null ? 43 : $pageDefine.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $pageLayoutInfo = this.getPageLayoutInfo();
        // Every field takes part, so changing any field through a setter changes the hash; an
        // instance kept in a hash-based collection must not be changed while it is stored there.
        result = result * PRIME + ($pageLayoutInfo == null ? 43 : $pageLayoutInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all 27 fields through their getters, so building the string has the same side
        // effects as equals: the three lazy fields get filled and readOnly gets computed and
        // cached.
        return "ComponentContext(iamUserToken=" + this.getIamUserToken() + ", locale=" + this.getLocale() + ", tenantId=" + this.getTenantId() + ", requestId=" + this.getRequestId() + ", clientId=" + this.getClientId() + ", pageId=" + this.getPageId() + ", rawData=" + this.getRawData() + ", submitParam=" + this.getSubmitParam() + ", appInfo=" + this.getAppInfo() + ", cardAllDataList=" + this.getCardAllDataList() + ", cardListGlobalFilterFlag=" + this.getCardListGlobalFilterFlag() + ", addAllSelectButton=" + this.getAddAllSelectButton() + ", canBottomButton=" + this.getCanBottomButton() + ", choice=" + this.getChoice() + ", hooks=" + this.getHooks() + ", modifyCardDataId=" + this.getModifyCardDataId() + ", rawUiBotPageData=" + this.getRawUiBotPageData() + ", isReserveWhenEmpty=" + this.getIsReserveWhenEmpty() + ", commonRawDataParentType=" + this.getCommonRawDataParentType() + ", readOnly=" + this.getReadOnly() + ", executeContext=" + this.getExecuteContext() + ", pageDefine=" + this.getPageDefine() + ", userId=" + this.getUserId() + ", sourceType=" + this.getSourceType() + ", listContainerCount=" + this.getListContainerCount() + ", pageLayoutInfo=" + this.getPageLayoutInfo() + ", skipMultiDataSource=" + this.getSkipMultiDataSource() + ")";
    }
}
