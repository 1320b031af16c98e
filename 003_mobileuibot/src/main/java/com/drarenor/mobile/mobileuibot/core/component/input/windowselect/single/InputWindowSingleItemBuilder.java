/*
 * Turns tabular business rows into single-select window items, each with an id, title, subtitle,
 * summary lines, the raw row and an optional drill-down button. Two entry points feed one shared
 * item builder. build reads a page layout and stored column tags. buildInputWindowData rewrites
 * the request's parent-row parameters, runs a remote query, merges suggested and full results, and
 * synthesizes column tags from the request's roleAttention and dataKeys. Column tags decide which
 * fields form the id, title, subtitle and summary, and enum columns are translated through a
 * dictionary lookup only when the designer flag is set.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.api.ApiRawData;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.map.MapUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagDefinition;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagDefinitionCodeEnum;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagService;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentListBuilder;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.list.card.OrderOptionEnum;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotApiMetadata;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDataSourceDTO;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDataSourceSetDTO;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotMetadataField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.QueryResult;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.QueryResultSet;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotBizFieldBase;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotTmOperationOpenWindowDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumnDefinition;
import com.fasterxml.jackson.core.type.TypeReference;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Registered under a fixed bean name; its only fields are injected services, so all request data
 * travels through method arguments and the request object.
 */
@Component("inputWindowSingleItemBuilder")
public class InputWindowSingleItemBuilder implements MobileComponentListBuilder<InputWindowSingleItem> {

    private static final Logger logger = LoggerFactory.getLogger(InputWindowSingleItemBuilder.class);

    /**
     * Source of stored column tags, looked up by activity id, by path, or by path plus page id.
     */
    @Autowired
    private ColumnTagService columnTagService;

    /**
     * Runs the remote query with metadata for the window flow.
     */
    @Autowired
    private DrarenorAtdmProxyService drarenorAtdmProxyService;

    @Autowired
    private LocaleService localeService;

    /**
     * Dictionary service used only to translate enum codes into display values for summary lines.
     */
    @Autowired
    private DrarenorKnowledgeMapsProxyService drarenorKnowledgeMapsProxyService;


    /**
     * Component type key this builder reports; the value is fixed.
     */
    @Override
    public String getMobileComponentType() {
        return "WINDOW_SINGLE_SELECT_ITEM";
    }

    /**
     * Returns an empty list for each missing piece along the way: no layouts, no layout whose id
     * equals its schema ignoring case, a non-table layout type, no rows, or no column definitions.
     * A null page-data entry for the schema is the one case that throws, through Assert.notNull as
     * IllegalArgumentException.
     */
    @Override
    public List<InputWindowSingleItem> build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class<InputWindowSingleItem> clazz, Object... args) {
        List<UiBotLayout> uiBotLayouts = pcUiBotModel.getLayout();
        UiBotExecuteContext executeContext = pcUiBotModel.getExecuteContext();
        String mTagId = getTagId(executeContext);
        if (uiBotLayouts == null || uiBotLayouts.isEmpty()) {
            return Collections.emptyList();
        }
        // The data layout is the first one whose id equals its own schema, ignoring case; that
        // schema also keys the rows in page data and is the path the column tags must carry.
        Optional<UiBotLayout> optPcDataLayout = pcUiBotModel.getLayout()
                .stream()
                .filter(l -> l.getId() != null && l.getId().equalsIgnoreCase(l.getSchema()))
                .findFirst();
        if (!optPcDataLayout.isPresent()) {
            return Collections.emptyList();
        }

        UiBotLayout pcDataLayout = optPcDataLayout.get();
        if (!"TABLE".equalsIgnoreCase(pcDataLayout.getType())
                && !"ATHENA_TABLE".equalsIgnoreCase(pcDataLayout.getType())
                && !"GRID_TABLE".equalsIgnoreCase(pcDataLayout.getType())) {
            return Collections.emptyList();
        }

        String schema = pcDataLayout.getSchema();
        List<Map<String, Object>> bizDataList = (List<Map<String, Object>>) pcUiBotModel.getPageData().get(schema);
        Assert.notNull(bizDataList, "pagedata." + schema + " cannot be null");
        if (bizDataList.isEmpty()) {
            return Collections.emptyList();
        }

        List<UiBotTableColumnDefinition> tableColumnDefinitionList = pcDataLayout.getColumnDefs();
        if (tableColumnDefinitionList == null) {
            return Collections.emptyList();
        }
        // Nested column definitions are flattened into plain columns so they can be looked up by
        // schema later.
        List<UiBotTableColumn> tableColumns = UiBotTableColumnDefinition.decomposeTableColumnDefinitions(tableColumnDefinitionList);
        // For this one activity id, tags come from the activity-specific lookup and the page-id
        // rules below are skipped.
        if (StrUtil.isNotEmpty(mTagId) && "start_demo_so_athenaopt_mainline_project_0001".equals(mTagId)) {
            List<ColumnTag> columnTagList = columnTagService.listColumnTagsBymTagId(mTagId);
            return getItemListByBizDataAndColumnTag(schema, tableColumns, bizDataList, columnTagList, apiRequest, Collections.emptyMap());
        }

        List<ColumnTag> columnTagList;
        // Page-scoped tags are used only when a page id is present and either the link schema or
        // the page id matches one of the listed values; any other request uses path-only tags.
        if (StringUtils.hasLength(apiRequest.getPageId())
                && ("ZtbReceiptScheduleChange".equals(apiRequest.getLinkSchema())
                || "MOBILE_PROJECT_CREATE".equalsIgnoreCase(apiRequest.getPageId())
                || "MOBILE_ATHENA_OUTSOURCE_WORK_REPORT_DETAIL".equalsIgnoreCase(apiRequest.getPageId()))) {
            columnTagList = columnTagService.listColumnTagsByPathAndPageId(schema, apiRequest.getPageId());
        } else {
            columnTagList = columnTagService.listColumnTagsByPath(schema);
        }
        // If the page-scoped lookup finds nothing, the path-only tags are used instead.
        if (CollectionUtils.isEmpty(columnTagList)) {
            columnTagList = columnTagService.listColumnTagsByPath(schema);
        }

        // An empty extension map leaves isDesigner false, so summary values from this flow are
        // shown raw, without enum translation.
        return getItemListByBizDataAndColumnTag(schema, tableColumns, bizDataList, columnTagList, apiRequest, Collections.emptyMap());
    }


    /**
     * Reads tmActivityId from the execution context as text; a missing key becomes the string
     * "null" through String.valueOf, which matches none of the special cases.
     */
    private static String getTagId(UiBotExecuteContext executeContext) {
        String mTagId = String.valueOf(executeContext.get("tmActivityId"));
        if ("start_demo_so_athenaopt_mainline_project_0001".equals(mTagId)) {
            return mTagId;
        } else {
            return mTagId;
        }
    }

    /**
     * Shared by both entry points: builds one item per row, in row order, and drops rows whose
     * resolved id is empty. Tags are filtered to the given path and to one tag code per display
     * role, then sorted by orderNo, so the incoming list may mix roles and paths.
     */
    private List<InputWindowSingleItem> getItemListByBizDataAndColumnTag(String path,
                                                                         List<UiBotTableColumn> tableColumns,
                                                                         List<Map<String, Object>> bizDataList,
                                                                         List<ColumnTag> columnTagList, ApiRequest apiRequest, Map<String, Object> extendParam) {
        List<InputWindowSingleItem> itemList = new ArrayList<>();
        // Columns are keyed by schema; when two columns share a schema the first one wins.
        Map<String, UiBotTableColumn> tableColumnMap = tableColumns
                .stream()
                .collect(Collectors.toMap(
                        UiBotBizFieldBase::getSchema,
                        c -> c,
                        (c1, c2) -> c1
                ));


        // 获取列附加标签与表格列之间的对应关系, 包含枚举字段的处理
        Map<String, Map<String, String>> translateShowValueMap = getTranslateShowValueMap(tableColumns, columnTagList, apiRequest);


        // Each role list holds only tags of its own code, which is what the allMatch checks in the
        // display helpers expect.
        List<ColumnTag> bizIdTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path)
                        && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.BUSINESS_ID.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getOrderNo))
                .collect(Collectors.toList());
        List<ColumnTag> titleTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path)
                        && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_TITLE.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getOrderNo))
                .collect(Collectors.toList());
        List<ColumnTag> subtitleTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path)
                        && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_SUBTITLE.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getOrderNo))
                .collect(Collectors.toList());
        List<ColumnTag> profileTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path)
                        && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_PROFILE.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getOrderNo))
                .collect(Collectors.toList());

        bizDataList.forEach(bizData -> {
            InputWindowSingleItem item = new InputWindowSingleItem();
            // When no business-id value can be built, the display title stands in as the id.
            String id = getBusinessDataId(bizData, bizIdTagList);
            item.setId(StringUtil.isEmpty(id) ? getDisplayTitle(bizData, titleTagList) : id);
            item.setTitle(getDisplayTitle(bizData, titleTagList));
            item.setSubtitle(getDisplaySubtitle(bizData, subtitleTagList));
            item.setShowImage(false);
            item.setContent(getDisplayProfile(bizData, profileTagList, tableColumnMap, translateShowValueMap, extendParam));
            // The detail is the row map passed in; no copy is made here.
            item.setDetail(bizData);
            // Each row gets its own drill-down button, or null when the request carries no usable
            // template.
            item.setSeeMoreButton(buildSeeMoreButton(apiRequest, bizData));
            // A row with no title but a subtitle shows the subtitle as its title; the subtitle is
            // kept too.
            if (item.getTitle().isEmpty() && !item.getSubtitle().isEmpty()) {
                item.setTitle(item.getSubtitle());
            }
            // The subtitle fallback above comes after the id is set, so it does not supply an id:
            // a row whose id fields and title fields are all empty is left out even if it has a
            // subtitle.
            if (StringUtil.isNotEmpty(item.getId())) {
                itemList.add(item);
            }
        });
        return itemList;
    }

    /**
     * Builds the button from the request's drilDownButton template and puts the row into its
     * action data; returns null when the template, its action or the action's raw data is missing.
     */
    private Button<UiBotAction> buildSeeMoreButton(ApiRequest apiRequest, Map<String, Object> bizData) {
        Map<String, Object> apiRequestRawData = apiRequest.getRawData().getInnerMap();
        Object drilDownButton = apiRequestRawData.get("drilDownButton");
        Button<UiBotAction> seeMoreButton = JsonUtil.objectToJavaObject(drilDownButton, new TypeReference<Button<UiBotAction>>() {
        });
        if (seeMoreButton == null) return null;
        Action action = seeMoreButton.getAction();
        if (action == null) return null;
        Map<String, Object> rawData = (Map<String, Object>) action.getRawData();
        if (rawData == null) return null;
        Object data = rawData.get("data");
        // When the template already has a data map, request parameters are merged in first and the
        // row second, so row fields win on matching keys; e.g. parameter {id: 1} and row {id: 7}
        // leave id 7. Otherwise the row becomes the data outright.
        if (Objects.nonNull(data) && data instanceof Map) {
            Map<String, Object> dataMap = (Map<String, Object>) data;
            if (Objects.nonNull(apiRequestRawData.get("parameter"))) {
                Map<String, Object> parameter = (Map<String, Object>) apiRequestRawData.get("parameter");
                dataMap.putAll(parameter);
            }
            dataMap.putAll(bizData);
            rawData.put("data", dataMap);
        } else {
            rawData.put("data", bizData);
        }

        return seeMoreButton;
    }

    /**
     * Builds, per column schema, a code-to-value dictionary for columns that are named by some tag
     * and carry an enum key. Tag schemas are taken from every tag passed in, whatever its path or
     * code.
     */
    private Map<String, Map<String, String>> getTranslateShowValueMap(List<UiBotTableColumn> tableColumns, List<ColumnTag> columnTagList, ApiRequest apiRequest) {
        // 获取附加标签中的 schema 列表
        List<String> columnTagSchemaList = columnTagList.stream().map(ColumnTag::getSchema).collect(Collectors.toList());

        // 根据附加标签中的 schema 列表, 从数据集的 schema 列表中筛选出需要验证的 schema 集合
        List<UiBotTableColumn> enumKeyIsNotEmptyuiBotTableColumnSet = tableColumns.stream()
                .filter(e -> columnTagSchemaList.contains(e.getSchema()) && StringUtils.hasLength(e.getEnumKey()))
                .collect(Collectors.toList());

        //用于存放后续的 "code" 到 "value" 的映射
        Map<String, Map<String, String>> translateShowValueMap = new HashMap<>();
        // One dictionary request per enum column; a failing lookup is logged and skipped, an empty
        // one is skipped, and that column's codes then stay untranslated.
        for (UiBotTableColumn enumKeyIsNotEmptyuiBotTableColumn : enumKeyIsNotEmptyuiBotTableColumnSet) {
            List<Map<String, Object>> dictByKeyList = null;
            try {
                dictByKeyList = drarenorKnowledgeMapsProxyService.getDictByKey(apiRequest.getIamUserToken(), apiRequest.getTenantId(), apiRequest.getLocale(), enumKeyIsNotEmptyuiBotTableColumn.getEnumKey());
            } catch (Exception e) {
                logger.error("InputWindowSingleItemBuilder getTranslateShowValueMap error:", e);
                continue;
            }
            if (CollectionUtils.isEmpty(dictByKeyList)) {
                continue;
            }
            // Codes and values are read as text, so a missing value becomes the string "null"; on
            // duplicate codes the first entry wins.
            Map<String, String> dictMapByKey = dictByKeyList.stream().collect(Collectors.toMap(
                    e -> String.valueOf(e.get("code")),
                    e -> String.valueOf(e.get("value")),
                    (c1, c2) -> c1
            ));
            translateShowValueMap.put(enumKeyIsNotEmptyuiBotTableColumn.getSchema(), dictMapByKey);
        }
        return translateShowValueMap;
    }

    /**
     * Joins the row's values for the business-id tags in orderNo order, each followed by its tag's
     * separator, then cuts the last separator and trims. With tags a then b and separator "&&&&",
     * row {a: 1, b: 2} gives "1&&&&2&&&&", cut to "1&&&&2". A tag of another code makes the result
     * empty, and an empty tag list also gives an empty string.
     */
    private String getBusinessDataId(Map<String, Object> bizData, List<ColumnTag> bizIdColumnTagList) {
        boolean tagCodeCorrect = bizIdColumnTagList.stream()
                .allMatch(columnTag -> columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.BUSINESS_ID.getCode()));
        if (!tagCodeCorrect) {
            return "";
        }

        StringBuffer resultSb = new StringBuffer();
        int separatorLength = 0;
        for (ColumnTag columnTag : bizIdColumnTagList) {
            String schema = columnTag.getSchema();
            // Only the last tag's separator length survives the loop, and it is that tag's
            // separator that ends the buffer.
            separatorLength = Optional.ofNullable(columnTag.getSeparator()).map(String::length).orElse(0);
            // A missing field adds nothing, but its separator is still appended.
            resultSb.append(Optional.ofNullable(bizData.get(schema)).orElse(""))
                    .append(Optional.ofNullable(columnTag.getSeparator()).orElse(";"));
        }

        if (resultSb.length() > 0) {
            return resultSb.substring(0, resultSb.length() - separatorLength).trim();
        } else {
            return "";
        }

    }

    /**
     * Same joining rule as the id, but a tag without a separator is followed by a space, which the
     * final trim removes. For tags code then name without separators, row {code: A1, name: Bolt}
     * gives "A1 Bolt " and then "A1 Bolt".
     */
    private String getDisplayTitle(Map<String, Object> bizData, List<ColumnTag> titleColumnTagList) {
        boolean tagCodeCorrect = titleColumnTagList.stream()
                .allMatch(columnTag -> columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_TITLE.getCode()));
        if (!tagCodeCorrect) {
            return "";
        }
        StringBuffer resultSb = new StringBuffer();
        int separatorLength = 0;
        for (ColumnTag columnTag : titleColumnTagList) {
            String schema = columnTag.getSchema();
            separatorLength = Optional.ofNullable(columnTag.getSeparator()).map(String::length).orElse(0);
            resultSb.append(Optional.ofNullable(bizData.get(schema)).orElse(""))
                    .append(Optional.ofNullable(columnTag.getSeparator()).orElse(" "));
        }
        if (resultSb.length() > 0) {
            return resultSb.substring(0, resultSb.length() - separatorLength).trim();
        } else {
            return "";
        }

    }

    /**
     * Builds the subtitle with the same rule as the title, from subtitle-coded tags only.
     */
    private String getDisplaySubtitle(Map<String, Object> bizData, List<ColumnTag> subtitleColumnTagList) {
        boolean tagCodeCorrect = subtitleColumnTagList.stream()
                .allMatch(columnTag -> columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_SUBTITLE.getCode()));
        if (!tagCodeCorrect) {
            return "";
        }
        StringBuffer resultSb = new StringBuffer();
        int separatorLength = 0;
        for (ColumnTag columnTag : subtitleColumnTagList) {
            String schema = columnTag.getSchema();
            separatorLength = Optional.ofNullable(columnTag.getSeparator()).map(String::length).orElse(0);
            resultSb.append(Optional.ofNullable(bizData.get(schema)).orElse(""))
                    .append(Optional.ofNullable(columnTag.getSeparator()).orElse(" "));
        }
        if (resultSb.length() > 0) {
            return resultSb.substring(0, resultSb.length() - separatorLength).trim();
        } else {
            return "";
        }

    }


    /**
     * Produces one "header value" line per summary tag whose schema names a known column and whose
     * row value is non-empty; other tags add no line. Lines follow the tags' orderNo.
     */
    private List<String> getDisplayProfile(Map<String, Object> bizData, List<ColumnTag> profileColumnTagList, Map<String, UiBotTableColumn> tableColumnMap, Map<String, Map<String, String>> translateShowValueMap, Map<String, Object> extendParam) {
        boolean tagCodeCorrect = profileColumnTagList.stream()
                .allMatch(columnTag -> columnTag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_PROFILE.getCode()));
        if (!tagCodeCorrect) {
            return Collections.emptyList();
        }
        // Only the window flow sets isDesigner true; the layout flow passes an empty map, which
        // falls back to false.
        Boolean isDesigner = MapUtil.getOrDefault(extendParam, "isDesigner", false);
        List<String> result = new ArrayList<>();
        profileColumnTagList.forEach(columnTag -> {
            String schema = columnTag.getSchema();
            if (tableColumnMap.get(schema) != null && StringUtil.isNotEmpty(Optional.ofNullable(bizData.get(schema)).map(Object::toString).orElse(""))) {

                String bizDataBySchema = Objects.toString(bizData.get(schema));
                // 在这里根据 schema 从 translateShowValueMap 中取出映射关系, 并对 "code" 转换为 "value"
                if (BooleanUtils.isTrue(isDesigner) && translateShowValueMap.containsKey(schema)) {
                    bizDataBySchema = translateShowValueMap.get(schema).get(bizDataBySchema);
                    if (!StringUtils.hasLength(bizDataBySchema)) {
                        bizDataBySchema = "-";
                    }
                }

                String content = tableColumnMap.get(schema).getHeaderName() + " " + bizDataBySchema;
                result.add(content.trim());

            }
        });
        return result;
    }

    private void translate(){

    }

    /**
     * Sets the request's parameter entry to null when no data source has an action with non-empty
     * actionParams. It returns unchanged when dataSourceSet or its dataSourceList is absent, and
     * one such action anywhere keeps parameter.
     */
    private void getPageDefineParameter(ApiRawData rawData) {
        if (rawData.get("dataSourceSet") == null) {
            return;
        }
        if (rawData.getJSONObject("dataSourceSet").get("dataSourceList") == null) {
            return;
        }
        boolean isCheckEmpty = true;
        JSONArray jsonArray = rawData.getJSONObject("dataSourceSet").getJSONArray("dataSourceList");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject dataSourceDTO = jsonArray.getJSONObject(i);
            if (dataSourceDTO.get("action") != null && !CollectionUtils.isEmpty(dataSourceDTO.getJSONObject("action").getJSONArray("actionParams"))) {
                isCheckEmpty = false;
            }

        }
        if (isCheckEmpty) {
            rawData.put("parameter", null);
        }
    }

    /**
     * 把接口中limitType是ACTIVE_PARENT_ROW的action的参数
     * 根据前端传来的上级参数，通过action的value得不到具体的值
     * 因为前端传来的参数中包装【param】
     * 例如:
     * <p>
     * 前端参数：
     * parameter:{
     * parameter:[
     * {param:
     * {
     * field_weight_unit:KG
     * }
     * }
     * ]
     * }
     * <p>
     * 接口：
     * ACTIVE_PARENT_ROW,field_weight_unit,ACTIVE_ROW_STRING,SFC001
     * <p>
     * 需要根据参数替换ACTIVE_PARENT_ROW,field_weight_unit的值
     * field_weight_unit应该是KG
     *
     * @param rawData
     */
    private void parseActiveParentRowTypeParameter(ApiRawData rawData) {
        if (rawData.get("dataSourceSet") == null) {
            return;
        }
        // Stops when the list is missing or empty; otherwise the parameter entry, which may have
        // been set to null just before, is flattened for lookup, and a null entry flattens to an
        // empty map.
        JSONArray dataSourceList = rawData.getJSONObject("dataSourceSet").getJSONArray("dataSourceList");

        if (CollectionUtils.isEmpty(dataSourceList)) {
            return;
        }
        transParentParameter(dataSourceList, (Map<String, Object>) rawData.get("parameter"));
    }


    /**
     * Rewrites in place each ACTIVE_PARENT_ROW action parameter of each data source whose
     * parameterType is ACTIVE_PARENT_ROW. Its value is read as a flattened key, the found value
     * becomes the new text value, and the type turns into ACTIVE_ROW_CONSTANT. A key with no match
     * leaves a null value but still changes the type.
     */
    private void transParentParameter(JSONArray dataSourceList, Map<String, Object> parameter) {
        for (int i = 0; i < dataSourceList.size(); i++) {
            JSONObject dataSourceDTO = dataSourceList.getJSONObject(i);
            if ("ACTIVE_PARENT_ROW".equals(dataSourceDTO.get("parameterType")) && null != dataSourceDTO.get("action") && !CollectionUtils.isEmpty(dataSourceDTO.getJSONObject("action").getJSONArray("actionParams"))) {
                JSONArray actionParams = dataSourceDTO.getJSONObject("action").getJSONArray("actionParams");
                // The flattened map is rebuilt for each matching data source.
                Map<String, Object> parameterMapping = flatParameter(parameter);
                for (int j = 0; j < actionParams.size(); j++) {
                    JSONObject actionParameter = actionParams.getJSONObject(j);
                    if ("ACTIVE_PARENT_ROW".equals(actionParameter.getString("type"))) {
                        Object paramValue = parameterMapping.get(actionParameter.getString("value"));
                        actionParameter.put("type", "ACTIVE_ROW_CONSTANT");
                        actionParameter.put("value", null != paramValue ? String.valueOf(paramValue) : null);
                    }
                }
            }
        }
    }

    /**
     * Flattens each top-level parameter entry into dotted keys, starting at depth 1; null or empty
     * input gives an empty map, and a later entry overwrites an earlier one on equal keys.
     */
    private Map<String, Object> flatParameter(Map<String, Object> parameter) {
        Map<String, Object> parameterMapping = new HashMap<>();
        if (!CollectionUtils.isEmpty(parameter)) {
            for (Map.Entry<String, Object> entry : parameter.entrySet()) {
                parameterMapping.putAll(flatParameterHelp(entry.getKey(), entry.getValue(), 1));
            }
        }
        return parameterMapping;
    }


    /**
     * Stores the value under its key, then descends. A list is replaced under the same key by the
     * flattening of its first element, at the same depth, and each map entry is added under
     * key.child one level deeper. For {parameter: [{param: {field_weight_unit: KG}}]} this yields
     * parameter.param.field_weight_unit -> KG, plus parameter and parameter.param holding the
     * inner maps.
     */
    private Map<String, Object> flatParameterHelp(String key, Object value, int recursionDepth) {
        Map<String, Object> parameterMapping = new HashMap<>();
        parameterMapping.put(key, value);

        // At depth 3 the value is stored whole and not opened further, so anything nested deeper
        // is reachable only through its parent key.
        if (null == value || recursionDepth >= 3) {
            return parameterMapping;
        }

        // 如果是list，key不变，值取list的第一个
        if (value instanceof List) {
            if (!CollectionUtils.isEmpty((List<Object>) value)) {
                Object firstElement = ((List<Object>) value).get(0);
                // Recursing at the same depth overwrites the list under this key with its first
                // element; later elements are ignored.
                parameterMapping.putAll(flatParameterHelp(key, firstElement, recursionDepth));
            }
        } else if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            if (!CollectionUtils.isEmpty(map)) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // A copy of the depth is incremented so each sibling entry starts one level
                    // below this one, not below the previous sibling.
                    int tmpRecursionDepth = recursionDepth;
                    parameterMapping.putAll(flatParameterHelp(key + "." + entry.getKey(), entry.getValue(), ++tmpRecursionDepth));
                }
            }
        }

        return parameterMapping;
    }


    /**
     * useHasNext==true后端检索，否则前端检索
     *
     * @param apiRequest
     * @return
     */
    public InputWindowSingleResponseData buildInputWindowData(ApiRequest apiRequest) {
        // An empty response is returned for a missing main result or an empty item list.
        InputWindowSingleResponseData responseData = InputWindowSingleResponseData.empty();

        Boolean useHasNext = apiRequest.getRawData().getBoolean("useHasNext");
        // Both rewrites change the request's raw data and must run before it is serialized into
        // the query below; the first may set parameter to null, which the second then reads.
        if (BooleanUtils.isTrue(useHasNext)) {
            getPageDefineParameter(apiRequest.getRawData());
            //查询数据开窗
            parseActiveParentRowTypeParameter(apiRequest.getRawData());
        }

        //调用Athena的查询action
        QueryResultSet queryResultSet = drarenorAtdmProxyService.queryWithMetaData(apiRequest.getLocale(), apiRequest.getIamUserToken(), JsonUtil.javaObjectToJsonString(apiRequest.getRawData()), apiRequest.getTenantId());

        // Merging runs before the null check on the main result because it can replace the main
        // result itself.
        merageOpenwindowData(queryResultSet);

        if (queryResultSet == null || queryResultSet.getMainQueryResult() == null) {
            return responseData;
        }

        // 构建item列表
        List<InputWindowSingleItem> itemList = buildWindowItem(apiRequest, queryResultSet);

        if (CollectionUtils.isEmpty(itemList)) {
            return responseData;
        }

        // The search type tells the client whether filtering happens on the backend (useHasNext
        // true) or on the client; total counts only the items built here.
        responseData.setSearchType(BooleanUtils.isTrue(useHasNext) ? InputWindowSingleSelectSearchTypeEnum.BACKEND_SEARCH.getType() : InputWindowSingleSelectSearchTypeEnum.FRONTEND_SEARCH.getType());
        responseData.setList(itemList);
        responseData.setTotal(itemList.size());
        return responseData;
    }

    /**
     * 构建开窗列表项
     *
     * @param apiRequest     api入参
     * @param queryResultSet athena返回结果
     * @return
     */
    public List<InputWindowSingleItem> buildWindowItem(ApiRequest apiRequest, QueryResultSet queryResultSet) {
        ApiRawData rawData = apiRequest.getRawData();
        // 数据源名称
        String dataSourceName = queryResultSet.getMainQueryResult().getDataSourceName();
        // 左侧：显示标题、显示摘要、id字段；右侧：显示字段
        List<ColumnTag> columnTagList = buildDisplayField(dataSourceName, (List<String>) rawData.get("roleAttention"), (List<String>) rawData.get("dataKeys"));
        // 业务数据
        List<Map<String, Object>> bizDataList = getQueryResultData(rawData, (List<Map<String, Object>>) queryResultSet.getPageData().get(dataSourceName));
        // 排序
        handleDataSort(rawData,bizDataList);
        // 构造元数据对象
        List<UiBotTableColumn> tableColumns = createShowMetadataColumn(queryResultSet.getMainQueryResult().getApiMetadataCollection().getMasterApiMetadata());
        //标识调用的是设计器
        Map<String, Object> extendParam = new HashMap<>();
        // The window flow is the only caller that turns on enum-code translation in the summary
        // lines.
        extendParam.put("isDesigner", true);
        return getItemListByBizDataAndColumnTag(dataSourceName, tableColumns, bizDataList, columnTagList, apiRequest, extendParam);
    }

    /**
     * 处理业务数据的排序
     *
     * @param rawData     api请求参数
     * @param bizDataList 业务数据列表
     */
    private void handleDataSort(ApiRawData rawData, List<Map<String, Object>> bizDataList) {
        // Sorts only for client-side search: with useHasNext true the backend order is kept, and
        // missing or empty mobileSortInfo leaves the rows as they are.
        if (CollectionUtils.isEmpty(bizDataList)) {
            return;
        }
        Boolean useHasNext = rawData.getBoolean("useHasNext");
        if (BooleanUtils.isTrue(useHasNext)) {
            return;
        }
        List<PcUiBotTmOperationOpenWindowDefine.SortInfo> mobileSortInfo = JsonUtil.objectToJavaObject(rawData.get("mobileSortInfo"), new TypeReference<List<PcUiBotTmOperationOpenWindowDefine.SortInfo>>() {
        });
        if (CollectionUtils.isEmpty(mobileSortInfo)) {
            return;
        }

        // Sort keys are tried in order until one differs; e.g. with keys qty (number, descending)
        // then name, rows with qty 3 and 7 put 7 first, and equal qty falls through to name.
        List<Map<String, Object>> collect = bizDataList.stream().sorted((o1, o2) -> {
            for (PcUiBotTmOperationOpenWindowDefine.SortInfo sortInfo : mobileSortInfo) {
                String sortField = sortInfo.getSortField();
                String dataType = sortInfo.getDataType();

                Object value1 = o1.get(sortField);
                Object value2 = o2.get(sortField);

                int result = 0;
                // Strings compare by a Chinese collator chosen from the request context locale,
                // simplified for zh_CN and traditional otherwise; null values compare as empty
                // strings.
                if ("string".equals(dataType)) {
                    Collator collator;
                    if ("zh_CN".equalsIgnoreCase(AppRequestContext.getContextEntity().getLocale())) {
                        collator = Collator.getInstance(Locale.SIMPLIFIED_CHINESE);
                    } else {
                        collator = Collator.getInstance(Locale.TRADITIONAL_CHINESE);
                    }
                    result = collator.compare(Objects.toString(value1, ""), Objects.toString(value2, ""));
                } else if ("number".equals(dataType)) {
                    // Numbers compare by intValue, so 2.9 and 2.1 tie at 2, and a non-numeric or
                    // null value counts as 0. Any other data type yields 0 and moves on to the
                    // next key.
                    int num1 = (value1 instanceof Number) ? ((Number) value1).intValue() : 0;
                    int num2 = (value2 instanceof Number) ? ((Number) value2).intValue() : 0;
                    result = Integer.compare(num1, num2);
                }

                if (result != 0) {
                    // The comparison is kept when sortType equals the ascending option's type and
                    // reversed for any other value.
                    return OrderOptionEnum.ASC.getType().equals(sortInfo.getSortType()) ? result : -result;
                }
            }
            return 0;
        }).collect(Collectors.toList());
        // The sorted rows are written back into the same list so the caller's reference sees the
        // new order.
        bizDataList.clear();
        bizDataList.addAll(collect);
    }

    /**
     * 获取业务数据
     *
     * @param rawData     api请求参数
     * @param bizDataList 完整的业务数据列表
     * @return 业务数据列表
     */
    private List<Map<String, Object>> getQueryResultData(ApiRawData rawData, List<Map<String, Object>> bizDataList) {
        if (CollectionUtils.isEmpty(bizDataList)) {
            return new ArrayList<>();
        }
        // Only the first data source's actionId is checked; without a dataSourceSet it stays empty
        // and no action-specific reshaping applies.
        String actionId = "";
        PcUiBotDataSourceSetDTO pcUiBotDataSourceSetDTO = JsonUtil.objectToJavaObject(rawData.get("dataSourceSet"), PcUiBotDataSourceSetDTO.class);
        List<PcUiBotDataSourceDTO> pcUiBotDataSourceDTOList = Optional.ofNullable(pcUiBotDataSourceSetDTO).map(PcUiBotDataSourceSetDTO::getDataSourceList).orElse(Collections.emptyList());
        if (!CollectionUtils.isEmpty(pcUiBotDataSourceDTOList)) {
            actionId = pcUiBotDataSourceDTOList.get(0).getActionId();
        }
        // For the total_judgment_level schema, the rows become the judgment_header_list of the
        // first row, keeping only entries whose judgment_type reads as "1"; all other rows are
        // dropped.
        if ("total_judgment_level".equals(rawData.getString("schema"))) {
            bizDataList = ((List<Map<String, Object>>) Optional.ofNullable(bizDataList.get(0).get("judgment_header_list")).orElse(new ArrayList<>())).stream()
                    .filter(r -> "1".equals(StringUtil.valueOf(r.get("judgment_type")))).collect(Collectors.toList());
        }
        // 针对获取单个部门的员工列表做处理
        if ("esp_question.eoc.dept.user.info.get".equalsIgnoreCase(actionId)) {
            // Each department row is expanded into its employee_info entries, and each employee
            // gets the department's id and name written into it; e.g. a department with two
            // employees yields two rows, and one with no employee_info yields none.
            bizDataList = bizDataList.stream().map(e -> {
                List<Map<String, Object>> employeeInfoListByDepartment = (List<Map<String, Object>>) MapUtil.getOrDefault(e, "employee_info", Collections.<Map<String, Object>>emptyList());
                employeeInfoListByDepartment.forEach(item -> {
                    item.put("department_id", e.get("department_id"));
                    item.put("department_name", e.get("department_name"));
                });
                return employeeInfoListByDepartment;
            }).flatMap(Collection::stream).collect(Collectors.toList());
        }
        return bizDataList;
    }

    /**
     * 构造活动数据字段
     *
     * @param dataSourceName
     * @param roleAttention
     * @param dataKeys
     * @return
     */
    private List<ColumnTag> buildDisplayField(String dataSourceName, List<String> roleAttention, List<String> dataKeys) {
        // Synthesizes column tags in place of stored ones. The first roleAttention field is the
        // title and the rest are summary lines, while every dataKeys field joins the business id
        // with "&&&&". No subtitle tags are made, so subtitles in this flow are empty.
        List<ColumnTag> columnTagList = new ArrayList<>();
        // 显示字段
        if (!CollectionUtils.isEmpty(roleAttention)) {
            for (int i = 0; i < roleAttention.size(); i++) {
                // orderNo follows list position, so title and summary order match the request
                // order.
                ColumnTag columnTag = new ColumnTag().setPath(dataSourceName).setSchema(roleAttention.get(i)).setOrderNo(i);
                columnTagList.add(columnTag);
                ColumnTagDefinition tagDefinition = new ColumnTagDefinition();
                columnTag.setTagDefinition(tagDefinition);
                if (i == 0) {
                    tagDefinition.setCode(ColumnTagDefinitionCodeEnum.DISPLAY_TITLE.getCode());
                } else {
                    tagDefinition.setCode(ColumnTagDefinitionCodeEnum.DISPLAY_PROFILE.getCode());
                }
            }
        }

        // 主键字段
        if (!CollectionUtils.isEmpty(dataKeys)) {
            for (int i = 0; i < dataKeys.size(); i++) {
                ColumnTag columnTag = new ColumnTag().setPath(dataSourceName).setSchema(dataKeys.get(i)).setOrderNo(i).setSeparator("&&&&");
                columnTagList.add(columnTag);
                ColumnTagDefinition tagDefinition = new ColumnTagDefinition();
                columnTag.setTagDefinition(tagDefinition);
                tagDefinition.setCode(ColumnTagDefinitionCodeEnum.BUSINESS_ID.getCode());
            }
        }
        return columnTagList;
    }

    private List<UiBotTableColumn> createShowMetadataColumn(PcUiBotApiMetadata masterApiMetadata) {
        // Columns come from the sub-fields of the first response field. The description becomes
        // the header shown before each summary value, the name becomes the schema the tags match,
        // and the enum key lets the dictionary lookup apply.
        List<PcUiBotMetadataField> subFields = masterApiMetadata.getResponseFields().get(0).getSubFields();
        return subFields.stream().map(r -> {
            UiBotTableColumn uiBotTableColumn = new UiBotTableColumn();
            uiBotTableColumn.setDataType(r.getDataType());
            uiBotTableColumn.setHeaderName(r.getDescription());
            uiBotTableColumn.setPath(r.getPath());
            uiBotTableColumn.setSchema(r.getName());
            uiBotTableColumn.setEnumKey(r.getEnumKey());
            return uiBotTableColumn;
        }).collect(Collectors.toList());
    }


    /**
     * 对开窗的result 合并整理 1。保证推荐数据在前面，2。去重
     *
     * @param queryResultSet
     */
    private void merageOpenwindowData(QueryResultSet queryResultSet) {
        if (queryResultSet == null) {
            return;
        }

        // Acts only when the result set reports suggestActionName; otherwise the results are left
        // as they came.
        if (queryResultSet.contains("suggestActionName")) {
            // Results are grouped by data source name; because the group map has no set order, the
            // loop below handles allActionName and suggestActionName arriving in either order.
            Map<String, List<QueryResult>> group = queryResultSet.getQueryResults().stream().collect(Collectors.groupingBy(QueryResult::getDataSourceName));
            QueryResult queryResult_main = new QueryResult();
            QueryResult queryResult = new QueryResult();
            if (group.size() > 1) {
                for (Map.Entry<String, List<QueryResult>> groupItem : group.entrySet()) {
                    List<QueryResult> resultList = groupItem.getValue();
                    if (CollectionUtils.isEmpty(resultList)) {
                        continue;
                    }
                    for (QueryResult queryResult_tmp : resultList) {
                        // Full-list rows are marked recommend false. If suggested rows were seen
                        // first, they are moved to the front of this result and the result is
                        // moved to the end of the result list; otherwise this result is kept to
                        // receive them later.
                        if ("allActionName".equals(queryResult_tmp.getDataSourceName())) {
                            queryResult_tmp.getData().forEach(item -> {
                                item.put("recommend", false);
                            });
                            queryResult_main = queryResult_tmp;
                            if (queryResult.getData() != null) {
                                queryResult_main.getData().removeAll(queryResult.getData());
                                queryResult_main.getData().addAll(0, queryResult.getData());
                                queryResultSet.getQueryResults().remove(queryResult_tmp);
                                queryResult = queryResult_main;
                                queryResultSet.getQueryResults().add(queryResult_main);
                            } else {
                                queryResult = queryResult_tmp;
                            }
                        } else if ("suggestActionName".equals(queryResult_tmp.getDataSourceName())) {
                            queryResult_tmp.getData().forEach(item -> {
                                item.put("recommend", true);
                            });
                            if (queryResult.getData() != null) {
                                queryResultSet.getQueryResults().remove(queryResult_tmp);
                                queryResult.getData().addAll(0, queryResult_tmp.getData());
                                //重新组合索引
                                queryResult.getDataKeyIndex().putAll(queryResult_tmp.getDataKeyIndex());
                            } else {
                                queryResult = queryResult_tmp;
                                queryResultSet.getQueryResults().remove(queryResult_tmp);
                            }
                        }
                    }
                }

                // Dedupe runs only when the full list has rows and its first row has __DATA_KEY.
                // All recommended rows are kept first, and a full-list row is kept only if it has
                // __DATA_KEY and no recommended row shares it. For suggested keys K1, K2 and full
                // keys K2, K3 the result is K1, K2, K3, with K1 and K2 recommended, and it becomes
                // the main result.
                if (queryResult_main.getData() != null && !queryResult_main.getData().isEmpty() && queryResult_main.getData().get(0).get("__DATA_KEY") != null) {
                    List<Map<String, Object>> listalls = new ArrayList<>();
                    List<Map<String, Object>> listallT = new ArrayList<>();
                    List<Map<String, Object>> listallF = new ArrayList<>();
                    queryResult_main.getData().forEach(data -> {
                        if (data.containsKey("recommend") && (boolean) data.get("recommend")) {
                            //如果recommend是true 直接添加，因为智能补全中可能有重复的，这种就不考虑排重了
                            listallT.add(data);
                        } else {
                            if (data.containsKey("__DATA_KEY")) {
                                //主列表中的recommend一定是false，主键不在智能补全列表中的才加进来
                                Optional<Map<String, Object>> optional = listallT.stream().filter(t -> t.containsKey("__DATA_KEY") && t.get("__DATA_KEY").equals(data.get("__DATA_KEY"))).findFirst();
                                if (!optional.isPresent()) {
                                    listallF.add(data);
                                }
                            }
                        }
                    });
                    //返回有排重的主列表和智能补全列表
                    listalls.addAll(listallT);
                    listalls.addAll(listallF);
                    queryResult_main.resetData(listalls);
                    queryResultSet.setMainQueryResult(queryResult_main);
                }
            }

            // When the suggested source alone is the main result, its rows and those of the first
            // query result are marked recommend true, with no merging.
            if (group.size() == 1 && "suggestActionName".equals(queryResultSet.getMainQueryResult().getDataSourceName())) {
                queryResultSet.getMainQueryResult().getData().forEach(item -> {
                    item.put("recommend", true);
                });

                if (queryResultSet.getQueryResults() != null && !queryResultSet.getQueryResults().isEmpty()) {
                    queryResultSet.getQueryResults().get(0).getData().forEach(item -> {
                        item.put("recommend", true);
                    });
                }
            }
        }
    }
}
