/*
 * Holds one page definition as a mutable bean whose state lives in its fields, with a getter and a
 * setter for each field and no logic beyond equality, hashing and printing. Callers fill an
 * instance through the setters and read it back through the getters. Nothing here validates a
 * value or links one field to another. equals, hashCode and toString each read every field through
 * its getter, so the three stay consistent only while every field appears in all of them. Most
 * fields start as null; four Boolean flags and the rules list start with values.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotTmOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so only the implicit no-argument one exists. All setup after
 * construction goes through the setters, or, for abortTaskAction, through direct field access from
 * the same package.
 */
public class PcUiBotTmPage {
    /**
     * The text fields title through subDescription start as null and are compared with
     * String.equals, so differences in case or whitespace make two pages unequal.
     */
    private String title;
    private String subTitle;
    private String description;
    private String subDescription;
    /**
     * The list fields from here on start as null. An absent list and an empty list are not equal
     * in equals, and they hash differently: null adds 43, while an empty list's hash is 1.
     */
    private List<String> prePerformer;
    private List<String> subjectMatterTargets;
    private List<String> subjectMatter;
    private List<String> subjectMatterProperties;
    private List<String> roleAttention;

    /**
     * dataKeyProperties through showDataProperties are String lists with no default; nothing in
     * this class checks their contents or size.
     */
    private List<String> dataKeyProperties;
    private List<String> subjectExpect;
    private List<String> subjectShortfall;
    private List<String> showDataProperties;
    /**
     * The element type PcUiBotTmOperation comes from the operation subpackage, and its own equals
     * decides whether two operations lists match.
     */
    private List<PcUiBotTmOperation> operations;
    /**
     * Submit actions share the PcUiBotTmAction type with abortTaskAction but are held separately.
     * equals compares this list element by element in order, so the same actions in a different
     * order make two pages unequal.
     */
    private List<PcUiBotTmAction> submitActions;
    /**
     * Nullable Boolean with no default, unlike enableDataState; unboxing the getter's result in a
     * condition throws NullPointerException while it is unset.
     */
    private Boolean showSubmitActions ;
    /**
     * Open map with String keys and untyped values. Map.equals and Map.hashCode recurse into the
     * values, so the stored objects need working equals and hashCode for page equality and hashing
     * to be meaningful.
     */
    private Map<String, Object> extendedFields;
    private Boolean mergeQuery;
    private Boolean multipleSelectMerge;
    /**
     * A single PcUiBotSubmitType value rather than a list, compared with that type's own equals.
     */
    private PcUiBotSubmitType submitType;
    /**
     * taskStates and dataStates below hold different element types, PcUiBotTmActivityStates and
     * PcUiBotTmDataState, and are stored and compared independently.
     */
    private List<PcUiBotTmActivityStates> taskStates;
    /**
     * A fastjson JSONObject, so arbitrary nested JSON can be carried; equality and hashing are
     * delegated to the JSONObject's own equals and hashCode.
     */
    private JSONObject settings;
    /**
     * No access modifier, so code in the same package can read or assign this field directly
     * without going through the getter or setter.
     */
    PcUiBotTmAction abortTaskAction;
    /**
     * Defaults to false, so a newly built page reports false rather than null;
     * setEnableDataState(null) can still put null back.
     */
    private Boolean enableDataState = false;
    /**
     * Also false by default; this and enableDataState are the two flags that start as false.
     */
    private Boolean enableSimplifyPack = false;
    private List<PcUiBotTmDataState> dataStates;
    private Boolean isCustomize;
    private Boolean needOriginalLayout;
    private String dataSourceName;
    private Boolean statusFlag;
    private List<String> domain;
    /**
     * Three separate paging flags, all null until set. Nothing here enforces any combination, so
     * enableBackEndPaging may be true while enablePaging is still null.
     */
    private Boolean enablePaging;
    private Boolean enableBackEndPaging;
    private Boolean enableBackEndPagingLimit;
    /**
     * Defaults to true, as does autoAppendShelvedDataState below, so either one stays on unless a
     * caller sets it to false.
     */
    private Boolean autoAppendTerminateDataState = true;
    private Boolean autoAppendShelvedDataState = true;
    /**
     * Its element type is the Layout type nested in PcUiBotTmDataState, the same outer type used
     * for the dataStates elements.
     */
    private List<PcUiBotTmDataState.Layout> layout;
    /**
     * The only collection created up front: each instance gets its own mutable ArrayList, so
     * getRules().add(...) works on a new page while the other list getters return null.
     */
    private List<Map<String, Object>> rules = new ArrayList<>();
    /**
     * Hooks have the same list-of-maps shape as rules but start as null. Callers must handle null
     * here, and for rules only if rules has been set to null.
     */
    private List<Map<String, Object>> hooks;
    private String explanation;
    /**
     * Tabs and dataViewQuerys hold types from this package. defaultTabMobileCode below is a
     * separate String, and nothing here checks that it matches any tab.
     */
    private List<PcUiBotTmTab> tabs;
    private List<PcUiBotTmDataViewQuery> dataViewQuerys;
    /**
     * Kept alongside the single dataSourceName field; the two are stored and compared
     * independently, with no rule tying one to the other.
     */
    private List<String> dataSourceNames;
    private String defaultTabMobileCode;
    /**
     * The last two Boolean flags. equals and hashCode check them at the end of the Boolean group
     * near the start, while toString prints them last.
     */
    private Boolean showSingleHeadFrom;
    private Boolean masterFromDataSourceName;

    public String getTitle() {
        return this.title;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubDescription() {
        return this.subDescription;
    }

    /**
     * Getters return the stored reference itself, so changing a returned list changes this page,
     * and with it the page's hashCode and equality.
     */
    public List<String> getPrePerformer() {
        return this.prePerformer;
    }

    public List<String> getSubjectMatterTargets() {
        return this.subjectMatterTargets;
    }

    public List<String> getSubjectMatter() {
        return this.subjectMatter;
    }

    public List<String> getSubjectMatterProperties() {
        return this.subjectMatterProperties;
    }

    public List<String> getRoleAttention() {
        return this.roleAttention;
    }

    public List<String> getDataKeyProperties() {
        return this.dataKeyProperties;
    }

    public List<String> getSubjectExpect() {
        return this.subjectExpect;
    }

    public List<String> getSubjectShortfall() {
        return this.subjectShortfall;
    }

    public List<String> getShowDataProperties() {
        return this.showDataProperties;
    }

    public List<PcUiBotTmOperation> getOperations() {
        return this.operations;
    }

    public List<PcUiBotTmAction> getSubmitActions() {
        return this.submitActions;
    }

    /**
     * Returns the wrapper type and may be null, so Boolean.TRUE.equals(...) avoids the
     * NullPointerException that unboxing would throw.
     */
    public Boolean getShowSubmitActions() {
        return this.showSubmitActions;
    }

    /**
     * Returns the live map, or null if it was never set.
     */
    public Map<String, Object> getExtendedFields() {
        return this.extendedFields;
    }

    public Boolean getMergeQuery() {
        return this.mergeQuery;
    }

    public Boolean getMultipleSelectMerge() {
        return this.multipleSelectMerge;
    }

    public PcUiBotSubmitType getSubmitType() {
        return this.submitType;
    }

    public List<PcUiBotTmActivityStates> getTaskStates() {
        return this.taskStates;
    }

    public JSONObject getSettings() {
        return this.settings;
    }

    /**
     * Reads the package-private field, which same-package code may also have assigned directly.
     */
    public PcUiBotTmAction getAbortTaskAction() {
        return this.abortTaskAction;
    }

    /**
     * Non-null on a new instance because of the false default.
     */
    public Boolean getEnableDataState() {
        return this.enableDataState;
    }

    public Boolean getEnableSimplifyPack() {
        return this.enableSimplifyPack;
    }

    public List<PcUiBotTmDataState> getDataStates() {
        return this.dataStates;
    }

    /**
     * JavaBeans introspection derives the property name isCustomize from this getter name.
     */
    public Boolean getIsCustomize() {
        return this.isCustomize;
    }

    public Boolean getNeedOriginalLayout() {
        return this.needOriginalLayout;
    }

    public String getDataSourceName() {
        return this.dataSourceName;
    }

    public Boolean getStatusFlag() {
        return this.statusFlag;
    }

    public List<String> getDomain() {
        return this.domain;
    }

    public Boolean getEnablePaging() {
        return this.enablePaging;
    }

    public Boolean getEnableBackEndPaging() {
        return this.enableBackEndPaging;
    }

    public Boolean getEnableBackEndPagingLimit() {
        return this.enableBackEndPagingLimit;
    }

    /**
     * Non-null on a new instance because the field defaults to true.
     */
    public Boolean getAutoAppendTerminateDataState() {
        return this.autoAppendTerminateDataState;
    }

    public Boolean getAutoAppendShelvedDataState() {
        return this.autoAppendShelvedDataState;
    }

    public List<PcUiBotTmDataState.Layout> getLayout() {
        return this.layout;
    }

    /**
     * Returns the same list on every call, so items added through it stay in this page.
     */
    public List<Map<String, Object>> getRules() {
        return this.rules;
    }

    public List<Map<String, Object>> getHooks() {
        return this.hooks;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public List<PcUiBotTmTab> getTabs() {
        return this.tabs;
    }

    /**
     * Spelled dataViewQuerys to match the field; renaming either one would change the property
     * name that bean introspection reports.
     */
    public List<PcUiBotTmDataViewQuery> getDataViewQuerys() {
        return this.dataViewQuerys;
    }

    public List<String> getDataSourceNames() {
        return this.dataSourceNames;
    }

    public String getDefaultTabMobileCode() {
        return this.defaultTabMobileCode;
    }

    public Boolean getShowSingleHeadFrom() {
        return this.showSingleHeadFrom;
    }

    public Boolean getMasterFromDataSourceName() {
        return this.masterFromDataSourceName;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setSubDescription(final String subDescription) {
        this.subDescription = subDescription;
    }

    /**
     * Setters assign the argument as is, with no copy and no null check. The caller keeps sharing
     * the list, so later edits on either side show up in both.
     */
    public void setPrePerformer(final List<String> prePerformer) {
        this.prePerformer = prePerformer;
    }

    public void setSubjectMatterTargets(final List<String> subjectMatterTargets) {
        this.subjectMatterTargets = subjectMatterTargets;
    }

    public void setSubjectMatter(final List<String> subjectMatter) {
        this.subjectMatter = subjectMatter;
    }

    public void setSubjectMatterProperties(final List<String> subjectMatterProperties) {
        this.subjectMatterProperties = subjectMatterProperties;
    }

    public void setRoleAttention(final List<String> roleAttention) {
        this.roleAttention = roleAttention;
    }

    public void setDataKeyProperties(final List<String> dataKeyProperties) {
        this.dataKeyProperties = dataKeyProperties;
    }

    public void setSubjectExpect(final List<String> subjectExpect) {
        this.subjectExpect = subjectExpect;
    }

    public void setSubjectShortfall(final List<String> subjectShortfall) {
        this.subjectShortfall = subjectShortfall;
    }

    public void setShowDataProperties(final List<String> showDataProperties) {
        this.showDataProperties = showDataProperties;
    }

    /**
     * Replaces the whole operations list; this class offers no way to add a single operation.
     */
    public void setOperations(final List<PcUiBotTmOperation> operations) {
        this.operations = operations;
    }

    public void setSubmitActions(final List<PcUiBotTmAction> submitActions) {
        this.submitActions = submitActions;
    }

    public void setShowSubmitActions(final Boolean showSubmitActions) {
        this.showSubmitActions = showSubmitActions;
    }

    /**
     * Accepts null, after which getExtendedFields returns null again.
     */
    public void setExtendedFields(final Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
    }

    public void setMergeQuery(final Boolean mergeQuery) {
        this.mergeQuery = mergeQuery;
    }

    public void setMultipleSelectMerge(final Boolean multipleSelectMerge) {
        this.multipleSelectMerge = multipleSelectMerge;
    }

    public void setSubmitType(final PcUiBotSubmitType submitType) {
        this.submitType = submitType;
    }

    public void setTaskStates(final List<PcUiBotTmActivityStates> taskStates) {
        this.taskStates = taskStates;
    }

    /**
     * Stores the JSONObject reference, so edits made to that object through other references also
     * change this page.
     */
    public void setSettings(final JSONObject settings) {
        this.settings = settings;
    }

    /**
     * Has the same effect as assigning the package-private field directly.
     */
    public void setAbortTaskAction(final PcUiBotTmAction abortTaskAction) {
        this.abortTaskAction = abortTaskAction;
    }

    /**
     * Passing null overrides the false default; the getter then returns null, and unboxing its
     * result fails.
     */
    public void setEnableDataState(final Boolean enableDataState) {
        this.enableDataState = enableDataState;
    }

    public void setEnableSimplifyPack(final Boolean enableSimplifyPack) {
        this.enableSimplifyPack = enableSimplifyPack;
    }

    public void setDataStates(final List<PcUiBotTmDataState> dataStates) {
        this.dataStates = dataStates;
    }

    public void setIsCustomize(final Boolean isCustomize) {
        this.isCustomize = isCustomize;
    }

    public void setNeedOriginalLayout(final Boolean needOriginalLayout) {
        this.needOriginalLayout = needOriginalLayout;
    }

    public void setDataSourceName(final String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public void setStatusFlag(final Boolean statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setDomain(final List<String> domain) {
        this.domain = domain;
    }

    public void setEnablePaging(final Boolean enablePaging) {
        this.enablePaging = enablePaging;
    }

    public void setEnableBackEndPaging(final Boolean enableBackEndPaging) {
        this.enableBackEndPaging = enableBackEndPaging;
    }

    public void setEnableBackEndPagingLimit(final Boolean enableBackEndPagingLimit) {
        this.enableBackEndPagingLimit = enableBackEndPagingLimit;
    }

    /**
     * Passing null clears the true default; Boolean.FALSE switches the flag off while keeping a
     * non-null value.
     */
    public void setAutoAppendTerminateDataState(final Boolean autoAppendTerminateDataState) {
        this.autoAppendTerminateDataState = autoAppendTerminateDataState;
    }

    public void setAutoAppendShelvedDataState(final Boolean autoAppendShelvedDataState) {
        this.autoAppendShelvedDataState = autoAppendShelvedDataState;
    }

    public void setLayout(final List<PcUiBotTmDataState.Layout> layout) {
        this.layout = layout;
    }

    /**
     * Replaces the default ArrayList. After setRules(null), getRules returns null, and the page no
     * longer equals a new one, because a null list and an empty list differ.
     */
    public void setRules(final List<Map<String, Object>> rules) {
        this.rules = rules;
    }

    public void setHooks(final List<Map<String, Object>> hooks) {
        this.hooks = hooks;
    }

    public void setExplanation(final String explanation) {
        this.explanation = explanation;
    }

    public void setTabs(final List<PcUiBotTmTab> tabs) {
        this.tabs = tabs;
    }

    public void setDataViewQuerys(final List<PcUiBotTmDataViewQuery> dataViewQuerys) {
        this.dataViewQuerys = dataViewQuerys;
    }

    public void setDataSourceNames(final List<String> dataSourceNames) {
        this.dataSourceNames = dataSourceNames;
    }

    public void setDefaultTabMobileCode(final String defaultTabMobileCode) {
        this.defaultTabMobileCode = defaultTabMobileCode;
    }

    public void setShowSingleHeadFrom(final Boolean showSingleHeadFrom) {
        this.showSingleHeadFrom = showSingleHeadFrom;
    }

    /**
     * Like the other setters, it does nothing to guard against null.
     */
    public void setMasterFromDataSourceName(final Boolean masterFromDataSourceName) {
        this.masterFromDataSourceName = masterFromDataSourceName;
    }

    /**
     * Compares every field in two groups: the Boolean flags first, then the other fields in
     * declaration order. A pair counts as equal when both are null or when this side's equals
     * accepts the other side. The first mismatch returns false, so the order of checks changes
     * only how soon a mismatch is found, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field.
        if (o == this) return true;
        // Rejects null as well as other types, because instanceof is false for null.
        if (!(o instanceof PcUiBotTmPage)) return false;
        final PcUiBotTmPage other = (PcUiBotTmPage) o;
        // Asks the other object whether it accepts this one. If a subclass's canEqual rejects a
        // plain PcUiBotTmPage, the comparison is false in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Boolean fields are handled as Objects, so null is dealt with explicitly instead of by
        // unboxing.
        final Object this$showSubmitActions = this.getShowSubmitActions();
        final Object other$showSubmitActions = other.getShowSubmitActions();
        // Null-safe test: two nulls pass and a single null fails; otherwise Boolean.equals
        // decides, so TRUE against FALSE returns false here.
        if (this$showSubmitActions == null ? other$showSubmitActions != null : !this$showSubmitActions.equals(other$showSubmitActions))
            return false;
        final Object this$mergeQuery = this.getMergeQuery();
        final Object other$mergeQuery = other.getMergeQuery();
        if (this$mergeQuery == null ? other$mergeQuery != null : !this$mergeQuery.equals(other$mergeQuery))
            return false;
        final Object this$multipleSelectMerge = this.getMultipleSelectMerge();
        final Object other$multipleSelectMerge = other.getMultipleSelectMerge();
        if (this$multipleSelectMerge == null ? other$multipleSelectMerge != null : !this$multipleSelectMerge.equals(other$multipleSelectMerge))
            return false;
        // enableDataState is false on new pages, so two such instances agree here; a page where it
        // was set to null differs from one left at the default.
        final Object this$enableDataState = this.getEnableDataState();
        final Object other$enableDataState = other.getEnableDataState();
        if (this$enableDataState == null ? other$enableDataState != null : !this$enableDataState.equals(other$enableDataState))
            return false;
        final Object this$enableSimplifyPack = this.getEnableSimplifyPack();
        final Object other$enableSimplifyPack = other.getEnableSimplifyPack();
        if (this$enableSimplifyPack == null ? other$enableSimplifyPack != null : !this$enableSimplifyPack.equals(other$enableSimplifyPack))
            return false;
        final Object this$isCustomize = this.getIsCustomize();
        final Object other$isCustomize = other.getIsCustomize();
        if (this$isCustomize == null ? other$isCustomize != null : !this$isCustomize.equals(other$isCustomize))
            return false;
        final Object this$needOriginalLayout = this.getNeedOriginalLayout();
        final Object other$needOriginalLayout = other.getNeedOriginalLayout();
        if (this$needOriginalLayout == null ? other$needOriginalLayout != null : !this$needOriginalLayout.equals(other$needOriginalLayout))
            return false;
        final Object this$statusFlag = this.getStatusFlag();
        final Object other$statusFlag = other.getStatusFlag();
        if (this$statusFlag == null ? other$statusFlag != null : !this$statusFlag.equals(other$statusFlag))
            return false;
        final Object this$enablePaging = this.getEnablePaging();
        final Object other$enablePaging = other.getEnablePaging();
        if (this$enablePaging == null ? other$enablePaging != null : !this$enablePaging.equals(other$enablePaging))
            return false;
        final Object this$enableBackEndPaging = this.getEnableBackEndPaging();
        final Object other$enableBackEndPaging = other.getEnableBackEndPaging();
        if (this$enableBackEndPaging == null ? other$enableBackEndPaging != null : !this$enableBackEndPaging.equals(other$enableBackEndPaging))
            return false;
        final Object this$enableBackEndPagingLimit = this.getEnableBackEndPagingLimit();
        final Object other$enableBackEndPagingLimit = other.getEnableBackEndPagingLimit();
        if (this$enableBackEndPagingLimit == null ? other$enableBackEndPagingLimit != null : !this$enableBackEndPagingLimit.equals(other$enableBackEndPagingLimit))
            return false;
        // Both auto-append flags start as true, so they only cause a mismatch after a setter has
        // changed one of them.
        final Object this$autoAppendTerminateDataState = this.getAutoAppendTerminateDataState();
        final Object other$autoAppendTerminateDataState = other.getAutoAppendTerminateDataState();
        if (this$autoAppendTerminateDataState == null ? other$autoAppendTerminateDataState != null : !this$autoAppendTerminateDataState.equals(other$autoAppendTerminateDataState))
            return false;
        final Object this$autoAppendShelvedDataState = this.getAutoAppendShelvedDataState();
        final Object other$autoAppendShelvedDataState = other.getAutoAppendShelvedDataState();
        if (this$autoAppendShelvedDataState == null ? other$autoAppendShelvedDataState != null : !this$autoAppendShelvedDataState.equals(other$autoAppendShelvedDataState))
            return false;
        final Object this$showSingleHeadFrom = this.getShowSingleHeadFrom();
        final Object other$showSingleHeadFrom = other.getShowSingleHeadFrom();
        if (this$showSingleHeadFrom == null ? other$showSingleHeadFrom != null : !this$showSingleHeadFrom.equals(other$showSingleHeadFrom))
            return false;
        final Object this$masterFromDataSourceName = this.getMasterFromDataSourceName();
        final Object other$masterFromDataSourceName = other.getMasterFromDataSourceName();
        if (this$masterFromDataSourceName == null ? other$masterFromDataSourceName != null : !this$masterFromDataSourceName.equals(other$masterFromDataSourceName))
            return false;
        // From here the non-Boolean fields follow in declaration order, starting with title.
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title))
            return false;
        final Object this$subTitle = this.getSubTitle();
        final Object other$subTitle = other.getSubTitle();
        if (this$subTitle == null ? other$subTitle != null : !this$subTitle.equals(other$subTitle))
            return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$subDescription = this.getSubDescription();
        final Object other$subDescription = other.getSubDescription();
        if (this$subDescription == null ? other$subDescription != null : !this$subDescription.equals(other$subDescription))
            return false;
        // List.equals needs the same size and equal elements at each position, so order matters
        // and the element types' equals decides each pair.
        final Object this$prePerformer = this.getPrePerformer();
        final Object other$prePerformer = other.getPrePerformer();
        if (this$prePerformer == null ? other$prePerformer != null : !this$prePerformer.equals(other$prePerformer))
            return false;
        final Object this$subjectMatterTargets = this.getSubjectMatterTargets();
        final Object other$subjectMatterTargets = other.getSubjectMatterTargets();
        if (this$subjectMatterTargets == null ? other$subjectMatterTargets != null : !this$subjectMatterTargets.equals(other$subjectMatterTargets))
            return false;
        final Object this$subjectMatter = this.getSubjectMatter();
        final Object other$subjectMatter = other.getSubjectMatter();
        if (this$subjectMatter == null ? other$subjectMatter != null : !this$subjectMatter.equals(other$subjectMatter))
            return false;
        final Object this$subjectMatterProperties = this.getSubjectMatterProperties();
        final Object other$subjectMatterProperties = other.getSubjectMatterProperties();
        if (this$subjectMatterProperties == null ? other$subjectMatterProperties != null : !this$subjectMatterProperties.equals(other$subjectMatterProperties))
            return false;
        final Object this$roleAttention = this.getRoleAttention();
        final Object other$roleAttention = other.getRoleAttention();
        if (this$roleAttention == null ? other$roleAttention != null : !this$roleAttention.equals(other$roleAttention))
            return false;
        final Object this$dataKeyProperties = this.getDataKeyProperties();
        final Object other$dataKeyProperties = other.getDataKeyProperties();
        if (this$dataKeyProperties == null ? other$dataKeyProperties != null : !this$dataKeyProperties.equals(other$dataKeyProperties))
            return false;
        final Object this$subjectExpect = this.getSubjectExpect();
        final Object other$subjectExpect = other.getSubjectExpect();
        if (this$subjectExpect == null ? other$subjectExpect != null : !this$subjectExpect.equals(other$subjectExpect))
            return false;
        final Object this$subjectShortfall = this.getSubjectShortfall();
        final Object other$subjectShortfall = other.getSubjectShortfall();
        if (this$subjectShortfall == null ? other$subjectShortfall != null : !this$subjectShortfall.equals(other$subjectShortfall))
            return false;
        final Object this$showDataProperties = this.getShowDataProperties();
        final Object other$showDataProperties = other.getShowDataProperties();
        if (this$showDataProperties == null ? other$showDataProperties != null : !this$showDataProperties.equals(other$showDataProperties))
            return false;
        // operations and the action lists below depend on the equals of their element classes, so
        // a change there changes page equality too.
        final Object this$operations = this.getOperations();
        final Object other$operations = other.getOperations();
        if (this$operations == null ? other$operations != null : !this$operations.equals(other$operations))
            return false;
        final Object this$submitActions = this.getSubmitActions();
        final Object other$submitActions = other.getSubmitActions();
        if (this$submitActions == null ? other$submitActions != null : !this$submitActions.equals(other$submitActions))
            return false;
        // Two maps are equal when they hold the same keys mapped to equal values, whatever their
        // iteration order.
        final Object this$extendedFields = this.getExtendedFields();
        final Object other$extendedFields = other.getExtendedFields();
        if (this$extendedFields == null ? other$extendedFields != null : !this$extendedFields.equals(other$extendedFields))
            return false;
        final Object this$submitType = this.getSubmitType();
        final Object other$submitType = other.getSubmitType();
        if (this$submitType == null ? other$submitType != null : !this$submitType.equals(other$submitType))
            return false;
        final Object this$taskStates = this.getTaskStates();
        final Object other$taskStates = other.getTaskStates();
        if (this$taskStates == null ? other$taskStates != null : !this$taskStates.equals(other$taskStates))
            return false;
        // The JSONObject comparison uses that object's own equals.
        final Object this$settings = this.getSettings();
        final Object other$settings = other.getSettings();
        if (this$settings == null ? other$settings != null : !this$settings.equals(other$settings))
            return false;
        final Object this$abortTaskAction = this.getAbortTaskAction();
        final Object other$abortTaskAction = other.getAbortTaskAction();
        if (this$abortTaskAction == null ? other$abortTaskAction != null : !this$abortTaskAction.equals(other$abortTaskAction))
            return false;
        final Object this$dataStates = this.getDataStates();
        final Object other$dataStates = other.getDataStates();
        if (this$dataStates == null ? other$dataStates != null : !this$dataStates.equals(other$dataStates))
            return false;
        final Object this$dataSourceName = this.getDataSourceName();
        final Object other$dataSourceName = other.getDataSourceName();
        if (this$dataSourceName == null ? other$dataSourceName != null : !this$dataSourceName.equals(other$dataSourceName))
            return false;
        final Object this$domain = this.getDomain();
        final Object other$domain = other.getDomain();
        if (this$domain == null ? other$domain != null : !this$domain.equals(other$domain))
            return false;
        final Object this$layout = this.getLayout();
        final Object other$layout = other.getLayout();
        if (this$layout == null ? other$layout != null : !this$layout.equals(other$layout))
            return false;
        // A new page has an empty rules list, so comparing it with a page whose rules were set to
        // null fails here.
        final Object this$rules = this.getRules();
        final Object other$rules = other.getRules();
        if (this$rules == null ? other$rules != null : !this$rules.equals(other$rules))
            return false;
        final Object this$hooks = this.getHooks();
        final Object other$hooks = other.getHooks();
        if (this$hooks == null ? other$hooks != null : !this$hooks.equals(other$hooks))
            return false;
        final Object this$explanation = this.getExplanation();
        final Object other$explanation = other.getExplanation();
        if (this$explanation == null ? other$explanation != null : !this$explanation.equals(other$explanation))
            return false;
        final Object this$tabs = this.getTabs();
        final Object other$tabs = other.getTabs();
        if (this$tabs == null ? other$tabs != null : !this$tabs.equals(other$tabs))
            return false;
        final Object this$dataViewQuerys = this.getDataViewQuerys();
        final Object other$dataViewQuerys = other.getDataViewQuerys();
        if (this$dataViewQuerys == null ? other$dataViewQuerys != null : !this$dataViewQuerys.equals(other$dataViewQuerys))
            return false;
        final Object this$dataSourceNames = this.getDataSourceNames();
        final Object other$dataSourceNames = other.getDataSourceNames();
        if (this$dataSourceNames == null ? other$dataSourceNames != null : !this$dataSourceNames.equals(other$dataSourceNames))
            return false;
        final Object this$defaultTabMobileCode = this.getDefaultTabMobileCode();
        final Object other$defaultTabMobileCode = other.getDefaultTabMobileCode();
        if (this$defaultTabMobileCode == null ? other$defaultTabMobileCode != null : !this$defaultTabMobileCode.equals(other$defaultTabMobileCode))
            return false;
        // Reached only when every field check has passed.
        return true;
    }

    /**
     * Returns true for any PcUiBotTmPage, including subclasses. A subclass that overrides it to
     * require its own type makes base and subclass instances unequal in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PcUiBotTmPage;
    }

    /**
     * Combines every field that equals compares, in the same order, so equal pages always produce
     * equal hashes. All fields are mutable, so the hash changes whenever a field or a list it
     * holds changes. A page must therefore not be modified while it is a key in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the hash of the next field.
        final int PRIME = 59;
        // Starting at 1 lets a leading null field still contribute: with showSubmitActions null,
        // the value is 1 * 59 + 43 = 102.
        int result = 1;
        final Object $showSubmitActions = this.getShowSubmitActions();
        // A null field adds 43; with mergeQuery also null, the value becomes 102 * 59 + 43 = 6061.
        result = result * PRIME + ($showSubmitActions == null ? 43 : $showSubmitActions.hashCode());
        final Object $mergeQuery = this.getMergeQuery();
        result = result * PRIME + ($mergeQuery == null ? 43 : $mergeQuery.hashCode());
        final Object $multipleSelectMerge = this.getMultipleSelectMerge();
        result = result * PRIME + ($multipleSelectMerge == null ? 43 : $multipleSelectMerge.hashCode());
        final Object $enableDataState = this.getEnableDataState();
        // On a new page enableDataState is Boolean.FALSE, whose hashCode is 1237, so this step
        // adds 1237 rather than 43.
        result = result * PRIME + ($enableDataState == null ? 43 : $enableDataState.hashCode());
        final Object $enableSimplifyPack = this.getEnableSimplifyPack();
        result = result * PRIME + ($enableSimplifyPack == null ? 43 : $enableSimplifyPack.hashCode());
        final Object $isCustomize = this.getIsCustomize();
        result = result * PRIME + ($isCustomize == null ? 43 : $isCustomize.hashCode());
        final Object $needOriginalLayout = this.getNeedOriginalLayout();
        result = result * PRIME + ($needOriginalLayout == null ? 43 : $needOriginalLayout.hashCode());
        final Object $statusFlag = this.getStatusFlag();
        result = result * PRIME + ($statusFlag == null ? 43 : $statusFlag.hashCode());
        final Object $enablePaging = this.getEnablePaging();
        result = result * PRIME + ($enablePaging == null ? 43 : $enablePaging.hashCode());
        final Object $enableBackEndPaging = this.getEnableBackEndPaging();
        result = result * PRIME + ($enableBackEndPaging == null ? 43 : $enableBackEndPaging.hashCode());
        final Object $enableBackEndPagingLimit = this.getEnableBackEndPagingLimit();
        result = result * PRIME + ($enableBackEndPagingLimit == null ? 43 : $enableBackEndPagingLimit.hashCode());
        final Object $autoAppendTerminateDataState = this.getAutoAppendTerminateDataState();
        // Boolean.TRUE hashes to 1231, which is the value added here on a new page.
        result = result * PRIME + ($autoAppendTerminateDataState == null ? 43 : $autoAppendTerminateDataState.hashCode());
        final Object $autoAppendShelvedDataState = this.getAutoAppendShelvedDataState();
        result = result * PRIME + ($autoAppendShelvedDataState == null ? 43 : $autoAppendShelvedDataState.hashCode());
        final Object $showSingleHeadFrom = this.getShowSingleHeadFrom();
        result = result * PRIME + ($showSingleHeadFrom == null ? 43 : $showSingleHeadFrom.hashCode());
        final Object $masterFromDataSourceName = this.getMasterFromDataSourceName();
        result = result * PRIME + ($masterFromDataSourceName == null ? 43 : $masterFromDataSourceName.hashCode());
        final Object $title = this.getTitle();
        // Int arithmetic wraps silently on overflow, which is expected after dozens of
        // multiplications by 59; only consistency with equals matters, not the size of the number.
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $subTitle = this.getSubTitle();
        result = result * PRIME + ($subTitle == null ? 43 : $subTitle.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $subDescription = this.getSubDescription();
        result = result * PRIME + ($subDescription == null ? 43 : $subDescription.hashCode());
        final Object $prePerformer = this.getPrePerformer();
        // A list's hash depends on every element and its position, so reordering a list changes
        // the page's hash as well as its equality.
        result = result * PRIME + ($prePerformer == null ? 43 : $prePerformer.hashCode());
        final Object $subjectMatterTargets = this.getSubjectMatterTargets();
        result = result * PRIME + ($subjectMatterTargets == null ? 43 : $subjectMatterTargets.hashCode());
        final Object $subjectMatter = this.getSubjectMatter();
        result = result * PRIME + ($subjectMatter == null ? 43 : $subjectMatter.hashCode());
        final Object $subjectMatterProperties = this.getSubjectMatterProperties();
        result = result * PRIME + ($subjectMatterProperties == null ? 43 : $subjectMatterProperties.hashCode());
        final Object $roleAttention = this.getRoleAttention();
        result = result * PRIME + ($roleAttention == null ? 43 : $roleAttention.hashCode());
        final Object $dataKeyProperties = this.getDataKeyProperties();
        result = result * PRIME + ($dataKeyProperties == null ? 43 : $dataKeyProperties.hashCode());
        final Object $subjectExpect = this.getSubjectExpect();
        result = result * PRIME + ($subjectExpect == null ? 43 : $subjectExpect.hashCode());
        final Object $subjectShortfall = this.getSubjectShortfall();
        result = result * PRIME + ($subjectShortfall == null ? 43 : $subjectShortfall.hashCode());
        final Object $showDataProperties = this.getShowDataProperties();
        result = result * PRIME + ($showDataProperties == null ? 43 : $showDataProperties.hashCode());
        final Object $operations = this.getOperations();
        result = result * PRIME + ($operations == null ? 43 : $operations.hashCode());
        final Object $submitActions = this.getSubmitActions();
        result = result * PRIME + ($submitActions == null ? 43 : $submitActions.hashCode());
        final Object $extendedFields = this.getExtendedFields();
        result = result * PRIME + ($extendedFields == null ? 43 : $extendedFields.hashCode());
        final Object $submitType = this.getSubmitType();
        result = result * PRIME + ($submitType == null ? 43 : $submitType.hashCode());
        final Object $taskStates = this.getTaskStates();
        result = result * PRIME + ($taskStates == null ? 43 : $taskStates.hashCode());
        final Object $settings = this.getSettings();
        result = result * PRIME + ($settings == null ? 43 : $settings.hashCode());
        final Object $abortTaskAction = this.getAbortTaskAction();
        result = result * PRIME + ($abortTaskAction == null ? 43 : $abortTaskAction.hashCode());
        final Object $dataStates = this.getDataStates();
        result = result * PRIME + ($dataStates == null ? 43 : $dataStates.hashCode());
        final Object $dataSourceName = this.getDataSourceName();
        result = result * PRIME + ($dataSourceName == null ? 43 : $dataSourceName.hashCode());
        final Object $domain = this.getDomain();
        result = result * PRIME + ($domain == null ? 43 : $domain.hashCode());
        final Object $layout = this.getLayout();
        result = result * PRIME + ($layout == null ? 43 : $layout.hashCode());
        final Object $rules = this.getRules();
        // The default empty rules list hashes to 1, while null adds 43, matching the difference
        // that equals sees.
        result = result * PRIME + ($rules == null ? 43 : $rules.hashCode());
        final Object $hooks = this.getHooks();
        result = result * PRIME + ($hooks == null ? 43 : $hooks.hashCode());
        final Object $explanation = this.getExplanation();
        result = result * PRIME + ($explanation == null ? 43 : $explanation.hashCode());
        final Object $tabs = this.getTabs();
        result = result * PRIME + ($tabs == null ? 43 : $tabs.hashCode());
        final Object $dataViewQuerys = this.getDataViewQuerys();
        result = result * PRIME + ($dataViewQuerys == null ? 43 : $dataViewQuerys.hashCode());
        final Object $dataSourceNames = this.getDataSourceNames();
        result = result * PRIME + ($dataSourceNames == null ? 43 : $dataSourceNames.hashCode());
        final Object $defaultTabMobileCode = this.getDefaultTabMobileCode();
        result = result * PRIME + ($defaultTabMobileCode == null ? 43 : $defaultTabMobileCode.hashCode());
        // Nothing is cached, so every call reads all fields again.
        return result;
    }

    /**
     * Describes every field on one line in declaration order, which differs from equals and
     * hashCode, where the Boolean flags come first.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null and calls toString on each
        // list, map and nested object. Output for a fully filled page can be long and includes the
        // full contents of settings and extendedFields.
        return "PcUiBotTmPage(title=" + this.getTitle() + ", subTitle=" + this.getSubTitle() + ", description=" + this.getDescription() + ", subDescription=" + this.getSubDescription() + ", prePerformer=" + this.getPrePerformer() + ", subjectMatterTargets=" + this.getSubjectMatterTargets() + ", subjectMatter=" + this.getSubjectMatter() + ", subjectMatterProperties=" + this.getSubjectMatterProperties() + ", roleAttention=" + this.getRoleAttention() + ", dataKeyProperties=" + this.getDataKeyProperties() + ", subjectExpect=" + this.getSubjectExpect() + ", subjectShortfall=" + this.getSubjectShortfall() + ", showDataProperties=" + this.getShowDataProperties() + ", operations=" + this.getOperations() + ", submitActions=" + this.getSubmitActions() + ", showSubmitActions=" + this.getShowSubmitActions() + ", extendedFields=" + this.getExtendedFields() + ", mergeQuery=" + this.getMergeQuery() + ", multipleSelectMerge=" + this.getMultipleSelectMerge() + ", submitType=" + this.getSubmitType() + ", taskStates=" + this.getTaskStates() + ", settings=" + this.getSettings() + ", abortTaskAction=" + this.getAbortTaskAction() + ", enableDataState=" + this.getEnableDataState() + ", enableSimplifyPack=" + this.getEnableSimplifyPack() + ", dataStates=" + this.getDataStates() + ", isCustomize=" + this.getIsCustomize() + ", needOriginalLayout=" + this.getNeedOriginalLayout() + ", dataSourceName=" + this.getDataSourceName() + ", statusFlag=" + this.getStatusFlag() + ", domain=" + this.getDomain() + ", enablePaging=" + this.getEnablePaging() + ", enableBackEndPaging=" + this.getEnableBackEndPaging() + ", enableBackEndPagingLimit=" + this.getEnableBackEndPagingLimit() + ", autoAppendTerminateDataState=" + this.getAutoAppendTerminateDataState() + ", autoAppendShelvedDataState=" + this.getAutoAppendShelvedDataState() + ", layout=" + this.getLayout() + ", rules=" + this.getRules() + ", hooks=" + this.getHooks() + ", explanation=" + this.getExplanation() + ", tabs=" + this.getTabs() + ", dataViewQuerys=" + this.getDataViewQuerys() + ", dataSourceNames=" + this.getDataSourceNames() + ", defaultTabMobileCode=" + this.getDefaultTabMobileCode() + ", showSingleHeadFrom=" + this.getShowSingleHeadFrom() + ", masterFromDataSourceName=" + this.getMasterFromDataSourceName() + ")";
    }
}
