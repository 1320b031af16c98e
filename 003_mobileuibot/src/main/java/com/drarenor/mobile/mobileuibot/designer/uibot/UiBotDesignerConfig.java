/*
 * Holds the raw knowledge-map data for one task activity (the mobile and PC activity definitions,
 * field tags, rules and action response metadata) and turns each part into a designer-side
 * structure through its own init method. The raw fields must be set first; each init method then
 * reads them and sets its own flag only when it succeeds. initDesignerConfig runs the init methods
 * in a fixed order because field tags are built from the chosen data source. The query methods
 * check those flags before they read the built structures, and a dotted field path is resolved by
 * walking the action response metadata tree level by level.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.MobileLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.designer.DesignerConfig;
import com.drarenor.mobile.mobileuibot.designer.uibot.page.PageDataState;
import com.drarenor.mobile.mobileuibot.designer.uibot.page.UiBotDesignerPage;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsActivityDefinition;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsRuleContent;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsRuleQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsTagQueryResourceContent;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsTagQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata.KnowledgeMapsActionMetadataElement;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata.KnowledgeMapsActionMetadataQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata.KnowledgeMapsActionMetadataResponse;
import com.drarenor.mobile.mobileuibot.task.common.TaskStringUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Lombok generates the accessors; superclass fields are left out of equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UiBotDesignerConfig extends DesignerConfig {

    private final static Logger log = LoggerFactory.getLogger(UiBotDesignerConfig.class);

    private static final long serialVersionUID = -8115122632007551011L;

    /**
     * Set by initDesignerConfig to true only when the page, data source, tag, rule and metadata
     * flags are all true; the PC page flag is not part of it.
     */
    private Boolean initialized = false;
    /**
     * Field for handling Mobile Layout type
     */
    private MobileLayoutTypeEnum mobileLayoutType;

    /**
     * Mobile page built from rawTaskActivityDefinition.
     */
    private UiBotDesignerPage page;
    private Boolean pageInitialized = false;

    /**
     * PC page built from pcRawTaskActivityDefinition, with its own flag.
     */
    private UiBotDesignerPage pcPage;
    private Boolean pcPageInitialized = false;

    private UiBotDesignerDataSource dataSource;
    /**
     * Full map of data sources by designer id; dataSource holds only its first entry.
     */
    private UiBotDesignerDataSourceMap dataSourceMap;
    private Boolean dataSourceInitialized = false;

    private List<UiBotDesignerFieldTagConfig> tagConfigs;
    private Boolean tagInitialized = false;

    private List<UiBotDesignerRuleConfig> ruleConfigs;
    private Boolean ruleInitialized = false;

    /**
     * Root of the action response field tree; its dataName must match the top segment of any path
     * asked for in getFieldInResponseMetadata.
     */
    private UiBotDesignerActionMetadataElement actionResponseMetadata;
    private Boolean actionResponseMetadataInitialized = false;

    // RAW FIELDS that may not been given necessary value in some cases
    private KnowledgeMapsActivityDefinition rawTaskActivityDefinition;

    /**
     * Source of pcPage; it is read only by initPcPage.
     */
    private KnowledgeMapsActivityDefinition pcRawTaskActivityDefinition;

    /**
     * Tag results whose response paths are cut down to field ids in initFieldTag.
     */
    private List<KnowledgeMapsTagQueryResult> rawFieldTags;

    private KnowledgeMapsRuleQueryResult rawRule;

    private KnowledgeMapsActionMetadataQueryResult rawActionMetadata;

    /**
     * Field NAME Splitter Operator for Designer Activity
     */
    public static final String DESIGNER_FIELD_SPLITTER = ".";

    /**
     * Basic INIT Method
     */
    public void initDesignerConfig() {
        // Each part is built only while its target is still null, so calling this again leaves
        // built parts alone and retries only the ones that failed. initDataSource has to run
        // before initFieldTag, which returns early without a data source.
        if (null == this.page) {
            this.initPage();
        }
        if (null == this.pcPage) {
            this.initPcPage();
        }
        if (null == this.dataSource) {
            this.initDataSource();
        }
        if (null == this.tagConfigs) {
            this.initFieldTag();
        }
        if (null == this.ruleConfigs) {
            this.initRule();
        }
        if (null == this.actionResponseMetadata) {
            this.initActionResponseMetadata();
        }
        // Check condition for INIT
        this.initialized = this.pageInitialized &&
                this.dataSourceInitialized &&
                this.tagInitialized &&
                this.ruleInitialized &&
                this.actionResponseMetadataInitialized;
    }

    /**
     * Check does mobile layout exist
     *
     * @return true if exist else return false
     */
    public boolean isExistMobileLayOut() {
        // Only an explicit false returns here; with a null flag the check falls through and a null
        // page gives an empty list.
        if (Boolean.FALSE.equals(this.pageInitialized)) {
            return false;
        }

        List<PageDataState> dataStates = Optional.ofNullable(this.page)
                .map(UiBotDesignerPage::getDataStates)
                .orElse(Lists.newArrayList());

        if (CollectionUtils.isEmpty(dataStates)) {
            return false;
        }

        // True as soon as any data state has a non-empty layout; data states without a layout are
        // passed over.
        for (PageDataState dataState : dataStates) {
            if (!CollectionUtils.isEmpty(dataState.getLayout())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get Designer forms formCode
     *
     * @return If no formCode or no activity , then return null
     */
    public String getBindFormFormCode() {
        if (this.rawTaskActivityDefinition == null) {
            return null;
        }

        String pattern = this.rawTaskActivityDefinition.getString("pattern");
        String category = this.rawTaskActivityDefinition.getString("category");
        // Both pattern and category must be non-empty before the data-entry check is asked.
        if (!StringUtils.hasLength(pattern) || !StringUtils.hasLength(category)) {
            return null;
        }

        // IF the task is not business data entry driven, then return null
        if (!TaskStringUtil.isBizDataEntryDriven(pattern, category)) {
            return null;
        }

        JSONObject bindForm = this.rawTaskActivityDefinition.getJSONObject("bindForm");

        // A JSONObject is a Map, so a missing or empty bindForm returns null.
        if (CollectionUtils.isEmpty(bindForm)) {
            return null;
        }

        return bindForm.getString("formCode");
    }

    /**
     * Reads the application field of the mobile activity definition; null when no definition is
     * set.
     */
    public String getAppCode() {
        if (this.rawTaskActivityDefinition == null) {
            return null;
        }

        return this.rawTaskActivityDefinition.getString("application");
    }

    public Boolean isCustomize() {
        if (Boolean.FALSE.equals(this.pageInitialized)) {
            return false;
        }
        // A null page or a null isCustomize both give false, since map yields an empty Optional
        // for a null result.
        return Optional.ofNullable(this.page)
                .map(UiBotDesignerPage::getIsCustomize)
                .orElse(false);
    }

    public Boolean isPcCustomize() {
        if (Boolean.FALSE.equals(this.pcPageInitialized)) {
            return false;
        }
        return Optional.ofNullable(this.pcPage)
                .map(UiBotDesignerPage::getIsCustomize)
                .orElse(false);
    }

    private void selectMobileLayoutType() {

    }

    /**
     * Init Page
     */
    public void initPage() {
        // Without a mobile definition the page stays null and pageInitialized stays false, which
        // keeps the overall initialized flag false.
        if (null == this.rawTaskActivityDefinition) {
            return;
        }

        JSONObject rawPage = this.rawTaskActivityDefinition.getJSONObject("pages");
        if (null == rawPage) {
            log.error("Athena-KM returned NULL pages, PLZ CHECK THEM. No-More process will be done !");
            return;
        }

        UiBotDesignerPage uiBotDesignerPage = JsonUtil.objectToJavaObject(rawPage, UiBotDesignerPage.class);
        // The page is prepared before it is stored and the flag is set, so a page that is stored
        // has already been through initDesignerPageConfig.
        uiBotDesignerPage.initDesignerPageConfig();
        this.page = uiBotDesignerPage;
        this.pageInitialized = true;
    }

    /**
     * Init PC Page
     */
    public void initPcPage() {
        // Same steps as initPage, but only pcPage and pcPageInitialized are touched.
        if (null == this.pcRawTaskActivityDefinition) {
            return;
        }

        JSONObject rawPage = this.pcRawTaskActivityDefinition.getJSONObject("pages");
        if (null == rawPage) {
            log.error("Athena-KM returned NULL pages, PLZ CHECK THEM. No-More process will be done !");
            return;
        }

        UiBotDesignerPage uiBotDesignerPage = JsonUtil.objectToJavaObject(rawPage, UiBotDesignerPage.class);
        uiBotDesignerPage.initDesignerPageConfig();
        this.pcPage = uiBotDesignerPage;
        this.pcPageInitialized = true;
    }

    /**
     * Init DataSource
     */
    public void initDataSource() {
        if (null == this.rawTaskActivityDefinition) {
            return;
        }

        // DataSourceMap is something like LinkedHashMap<<designDataSourceId UiBotDesignerDataSource>>
        JSONObject rawDataSourceMap = this.rawTaskActivityDefinition.getJSONObject("dataSources");

        if (null == rawDataSourceMap) {
            log.error("Athena-KM returned NULL/EMPTY dataSources, PLZ CHECK THEM!");
            return;
        }

        // The whole map is kept even when it is empty; only dataSource and its flag depend on
        // finding an entry.
        UiBotDesignerDataSourceMap uiBotDesignerDataSourceMap = JsonUtil.objectToJavaObject(rawDataSourceMap, UiBotDesignerDataSourceMap.class);
        this.dataSourceMap = uiBotDesignerDataSourceMap;

        // Get FIRST element in dataSourceMap
        Set<Map.Entry<String, UiBotDesignerDataSource>> dataSourceEntry = uiBotDesignerDataSourceMap.entrySet();
        UiBotDesignerDataSource targetDataSource = null;
        String dataSourceDesignId = "";

        // The counter stops the loop after one entry. For entries ds1 -> A and ds2 -> B the result
        // is key "ds1" and source A; which entry counts as first follows the map's iteration
        // order.
        int i = 0;
        for (Map.Entry<String, UiBotDesignerDataSource> entry : dataSourceEntry) {
            if (i == 1) {
                break;
            }
            dataSourceDesignId = entry.getKey();
            targetDataSource = entry.getValue();
            i++;
        }
        // An empty map, or a null value in its first entry, leaves dataSource null and the flag
        // false.
        if (null != targetDataSource) {
            // The designer key is stored on the source so that initFieldTag can build its path
            // prefix from it.
            targetDataSource.setDataSourceKeyInDesigner(dataSourceDesignId);
            this.dataSource = targetDataSource;
            this.dataSourceInitialized = true;
        }
    }

    /**
     * Init field tags
     */
    public void initFieldTag() {
        if (null == this.rawFieldTags || null == this.dataSource) {
            return;
        }

        // New configs are appended to an existing list, so calling this directly again adds each
        // tag a second time.
        if (null == this.tagConfigs) {
            this.tagConfigs = new ArrayList<>(this.rawFieldTags.size());
        }

        String actionId = this.dataSource.getActionId();
        String serviceName = this.dataSource.getServiceName();
        String key = this.dataSource.getDataSourceKeyInDesigner();
        // With actionId "act" and key "ds1" the prefix is "act.response.ds1."; even with null
        // parts it is at least 11 characters long, because the concatenation writes "null".
        String prefix = actionId + DESIGNER_FIELD_SPLITTER + "response" + DESIGNER_FIELD_SPLITTER + key + DESIGNER_FIELD_SPLITTER;

        for (KnowledgeMapsTagQueryResult rawFieldTag : this.rawFieldTags) {
            // Strip Prefix from String [actionId].response.[dataSourceId].documentCode > get fieldId - documentCode
            String response = Optional.ofNullable(rawFieldTag.getResourceContent())
                    .map(KnowledgeMapsTagQueryResourceContent::getResponse)
                    .orElse("");
            // Only the lengths are compared, so a response with no resource content ("") is always
            // skipped. A response that is exactly as long as the prefix gives an empty field id.
            if (response.length() < prefix.length()) {
                log.warn("Tag response is shorter than prefix {}, skipped", prefix);
                continue;
            }
            // The first prefix-length characters are dropped as they stand:
            // "act.response.ds1.documentCode" gives "documentCode".
            String fieldId = response.substring(prefix.length());
            // Allocate a new UiBotDesignerFieldTag
            UiBotDesignerFieldTagConfig fieldTagConfig = new UiBotDesignerFieldTagConfig();
            fieldTagConfig.setEspFieldId(fieldId);
            fieldTagConfig.setEspServiceName(serviceName);
            fieldTagConfig.setTags(rawFieldTag.getTags());
            this.tagConfigs.add(fieldTagConfig);
        }
        // The flag is set even when the raw tag list is empty or every tag was skipped.
        this.tagInitialized = true;
    }

    /**
     * Init RULE
     */
    public void initRule() {
        if (null == this.rawRule) {
            return;
        }

        // A task with no rules leaves ruleInitialized false, which in turn keeps initialized
        // false.
        if (CollectionUtils.isEmpty(this.rawRule.getRules())) {
            return;
        }

        if (null == this.ruleConfigs) {
            this.ruleConfigs = new ArrayList<>(this.rawRule.getRules().size());
        }

        // Only the mobile content of each rule is carried over, in the order the raw rules come
        // in.
        for (KnowledgeMapsRuleContent rule : this.rawRule.getRules()) {
            UiBotDesignerRuleConfig ruleConfig = new UiBotDesignerRuleConfig();
            ruleConfig.setContentMobile(rule.getContentMobile());
            this.ruleConfigs.add(ruleConfig);
        }

        this.ruleInitialized = true;
    }

    /**
     * Init metaData of a specific action response
     */
    public void initActionResponseMetadata() {
        if (null == this.rawActionMetadata) {
            return;
        }

        // A null response or null data leaves the metadata unset and its flag false.
        Optional<KnowledgeMapsActionMetadataElement> optResponseData = Optional.ofNullable(this.rawActionMetadata.getResponse())
                .map(KnowledgeMapsActionMetadataResponse::getData);

        if (optResponseData.isPresent()) {
            this.actionResponseMetadata = JsonUtil.objectToJavaObject(optResponseData.get(), UiBotDesignerActionMetadataElement.class);
            // Metadata have inited
            this.actionResponseMetadataInitialized = true;
        }
    }

    /**
     * 获取EspField - actionResponseMetadata - fieldTree中指定节点
     *
     * @param parentFieldId 上级字段集合对应的字段dataName，不能为空
     * @param targetFieldId 需要获取的字段dataName，不能为空
     * @return 对应指定字段的节点
     */
    public UiBotDesignerActionMetadataElement getFieldInResponseMetadata(final String parentFieldId, final String targetFieldId) {
        // The metadata must be both flagged and present; either one missing ends the lookup with
        // null.
        if (Boolean.FALSE.equals(this.actionResponseMetadataInitialized) || Objects.isNull(this.actionResponseMetadata)) {
            log.error("No Field Metadata From Designer Database...");
            return null;
        }

        if (!StringUtils.hasLength(parentFieldId) || !StringUtils.hasLength(targetFieldId)) {
            log.error("parentFieldId and targetFieldId must has length...");
            return null;
        }

        String newParentFieldId = parentFieldId;
        String newTargetFieldId = targetFieldId;

        // 若parentFieldId 非顶级 , 分割parentFieldId '.'部分，重新拼凑新的targetField，并进入下次递归
        if (parentFieldId.contains(DESIGNER_FIELD_SPLITTER)) {
            // split takes a regex, so the dot is escaped; the limit of 2 keeps everything after
            // the first dot together.
            String[] spiltedParentFieldAry = parentFieldId.split("\\" + DESIGNER_FIELD_SPLITTER, 2);
            // 递归 > 下一级 newParentField
            newParentFieldId = spiltedParentFieldAry[0];
            newTargetFieldId = String.join(DESIGNER_FIELD_SPLITTER, spiltedParentFieldAry[1], targetFieldId);
            log.debug("parentFieldId: {} is not simple, splitting parentFieldId and getField recursively...newParentFieldId is: {}, newTargetFieldId is: {}", parentFieldId, newParentFieldId, newTargetFieldId);
            return getFieldInResponseMetadata(newParentFieldId, newTargetFieldId);
        }

        // 若parentFieldId为Simple的情况下，即已经为上一次递归的结果，去下一层子field中寻找targetFieldId的元素
        // newParentField is the Simple parentField, search it in cur fieldMetaDataArray
        if (!Objects.equals(newParentFieldId, this.actionResponseMetadata.getDataName())) {
            log.error("parentFieldId: {} is NOT matched with Metadata...", parentFieldId);
            return null;
        }

        UiBotDesignerActionMetadataElement parentFieldElement = this.actionResponseMetadata;
        // For "b.c" this looks for child "b" under the root and then for child "c" under "b".
        return searchTargetElement(parentFieldElement, newTargetFieldId);
    }

    /**
     * 从给定的一个父Field节点 查找下一级子节点 递归
     *
     * @param parentFieldElement 上级字段
     * @param targetFieldId      目标字段全路径 a.b.c or c
     * @return 目标节点
     */
    private UiBotDesignerActionMetadataElement searchTargetElement(final UiBotDesignerActionMetadataElement parentFieldElement, final String targetFieldId) {
        // 递归出口 2：parentFieldId已为null 说明targetField不存在对应的Field
        if (Objects.isNull(parentFieldElement)) {
            // A null element means the segment asked for in the previous call had no matching
            // child, so the whole path is not found.
            log.error("parentFieldElement is NULL, searchTargetElement STOPPED...");
            return null;
        }

        // 匹配下次递归需要找的是下一层field集合内的hierachy/单一field
        if (targetFieldId.contains(DESIGNER_FIELD_SPLITTER)) {
            // Splits off the next segment; "b.c" gives "b" to find among the children here and "c"
            // to pass on to the next call.
            String[] splitedTargetFieldAry = targetFieldId.split("\\" + DESIGNER_FIELD_SPLITTER, 2);
            // 递归 search NEXT_LAYER_PARENT_FILED
            String newParentFieldId = splitedTargetFieldAry[0];
            String newTargetFieldId = splitedTargetFieldAry[1];
            // search next layer from designerActionFields
            UiBotDesignerActionMetadataElement newParentFieldElement = parentFieldElement.getField().stream()
                    .filter(e -> Objects.equals(e.getDataName(), newParentFieldId))
                    .findFirst().orElse(null);
            // return next TARGET_FIELD_FULL_ID
            return searchTargetElement(newParentFieldElement, newTargetFieldId);
        } else {
            // return targetFieldId simple
            return parentFieldElement.getField().stream()
                    .filter(e -> Objects.equals(e.getDataName(), targetFieldId))
                    .findFirst().orElse(null);
        }
    }
}
