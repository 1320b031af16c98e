/*
 * Builds the mobile head-and-body container from the page model's pageData section selected by the
 * layout schema, using the PC model and the business row matched by dataKey. The head reuses the
 * first CONTAINER entry and rebuilds its detail rows from DISPLAY_GROUP column tags through
 * buildContentList, getItemListByBizDataAndColumnTag and buildGroupList. Each body section becomes
 * either a webview, whose URL template buildUrl and getUrlByBizDataAndColumnTag fill from graph
 * info, or a precise-search item list produced by the injected builder. Sections that resolve to
 * nothing show a no-data model instead.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.headbodycontainer;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagDefinitionCodeEnum;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentBuilder;
import com.drarenor.mobile.mobileuibot.core.component.basic.Field;
import com.drarenor.mobile.mobileuibot.core.component.basic.FieldAlignmentTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.Attachment;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentStyleTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.layout.container.Container;
import com.drarenor.mobile.mobileuibot.core.component.layout.container.ContainerContent;
import com.drarenor.mobile.mobileuibot.core.component.layout.container.ContainerContentGroupLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearch;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearchField;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearchItemList;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearchStyleTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.webview.Webview;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumnDefinition;
import com.drarenor.mobile.mobileuibot.search.model.SmartPreciseSearchListBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Spring bean with no per-request state: apart from the logger, its only field is the injected
 * search-list builder, so each build call works only on its own arguments.
 */
@Component("headBodyContainerBuilder")
public class HeadBodyContainerBuilder implements MobileComponentBuilder<HeadBodyContainer> {
    private static final Logger logger = LoggerFactory.getLogger(HeadBodyContainerBuilder.class);

    /**
     * Produces the search cards for SMART_PRECISE_SEARCH_ITEM_LIST body sections from the request
     * params, tmActivityId, the resolved path and the matched business row.
     */
    @Autowired
    private SmartPreciseSearchListBuilder smartPreciseSearchListBuilder;

    @Override
    public String getMobileComponentType() {
        // Component type key reported for this builder.
        return "HEAD_BODY_CONTAINER";
    }

    /**
     * Expects three varargs in fixed order: the business row matched by dataKey, the column tags,
     * and the layout whose schema selects this container's section of pageData. Assert throws
     * IllegalArgumentException when one is null or of the wrong type. Head and body are filled
     * independently, so a missing part leaves that property unset on the returned container.
     */
    @Override
    public HeadBodyContainer build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class<HeadBodyContainer> clazz, Object... args) {
        Assert.isInstanceOf(Map.class, args[0], "dataKeyMatchedBizData must NOT be null!");
        Map<String, Object> dataKeyMatchedBizData = (Map<String, Object>) args[0];

        Assert.isInstanceOf(List.class, args[1], "not instanceof List.class!");
        List<ColumnTag> columnTagList = (List<ColumnTag>) args[1];

        Assert.isInstanceOf(UiBotLayout.class, args[2], "not instanceof UiBotLayout.class!");
        UiBotLayout pageSettingLayout = (UiBotLayout) args[2];

        HeadBodyContainer headBodyContainer = new HeadBodyContainer();
        HeadBodyContainerHead headBodyContainerHead = new HeadBodyContainerHead();

        String locale = apiRequest.getLocale();
        String dataKey = (String) apiRequest.getRawData().get("dataKey");

        // The pageSetting model supplies the head/body structure, while pcUiBotModel supplies the
        // column definitions and the biz-data schema the helpers read.
        UiBotModel uiBotModel = pageSetting.getPageModel();

        UiBotPageData pageData = uiBotModel.getPageData();

        // Precondition: pageData must hold a map under the layout schema, because map is
        // dereferenced below without a null check.
        Map<String, Object> map = (Map<String, Object>) pageData.get(pageSettingLayout.getSchema());
        if (map.get("head") != null) {
            Map<String, Object> headMap = (Map<String, Object>) map.get("head");// pageData head 里信息

            if (headMap != null && headMap.size() > 0) {

                List<Map<String, Object>> headLayOut = (List<Map<String, Object>>) headMap.get("layout");
                // Starts empty so that a head layout without any CONTAINER entry fails the schema
                // check below and no head is set.
                String schema = "";
                if (headLayOut != null && headLayOut.size() > 0) {

                    Map<String, Object> containerLayout = null;
                    // Only the first CONTAINER entry counts; any later ones are ignored.
                    for (Map<String, Object> lay1 : headLayOut) {
                        if ("CONTAINER".equals(lay1.get("type"))) {//获取layout type为Container的schema
                            schema = (String) lay1.get("schema");
                            containerLayout = lay1;
                            break;
                        }
                    }
                    // A null or blank schema, for example a CONTAINER entry without a schema key,
                    // skips the whole head.
                    if (schema != null && !schema.trim().equals("")) {
                        Map<String, Object> pageDataOut = (Map<String, Object>) headMap.get("pageData");
                        Container container = null;
                        if (pageDataOut != null && pageDataOut.size() > 0) {

                            // The stored container settings are reused; only the toggle texts and
                            // the content list are replaced.
                            container = JsonUtil.objectToJavaObject(pageDataOut.get(schema), Container.class);
                            // Localized toggle labels get an arrow appended: the up arrow for
                            // show-less here and the down arrow for show-more on the next line.
                            container.setShowLessText(LocaleUtil.getMobileTextByDatabaseKey(locale, container.getShowLessText()) + "\u2227");//∧
                            container.setShowMoreText(LocaleUtil.getMobileTextByDatabaseKey(locale, container.getShowMoreText()) + "\u2228");//∨
                            // Detail rows come from the PC column definitions and the tagged
                            // fields of the matched business row.
                            container.setContentList(buildContentList(pcUiBotModel, dataKeyMatchedBizData, columnTagList, locale));// 详情数据

                            // The updated container is written back as a map under the same
                            // schema, so pageDataOut keeps its shape and converts to UiBotPageData
                            // in one step.
                            pageDataOut.put(schema, JsonUtil.objectToJavaObject(container, Map.class));
                        }
                        // Runs even when pageDataOut was null or empty, in which case the
                        // container content is not rebuilt.
                        headBodyContainerHead.setPageData(JsonUtil.objectToJavaObject(pageDataOut, UiBotPageData.class));


                        // The head layout is copied from the CONTAINER entry that supplied the
                        // schema above.
                        UiBotLayout uiBotLayout = JsonUtil.objectToJavaObject(containerLayout, UiBotLayout.class);//container 的属性
                        List<UiBotLayout> uiBotLayouts = new ArrayList<>(1);
                        uiBotLayouts.add(uiBotLayout);

                        headBodyContainerHead.setLayout(uiBotLayouts);
                        // The head is attached only after a CONTAINER schema has been found.
                        headBodyContainer.setHead(headBodyContainerHead);

                    }
                }
            }
        }

        // Each body entry yields at most one body. Entries with an empty layout list, or whose
        // first layout is neither WEBVIEW nor SMART_PRECISE_SEARCH_ITEM_LIST, add nothing. The
        // body list can therefore be shorter than bodyMaps, or even empty.
        if (map.get("body") != null) {
            List<HeadBodyContainerBody> headBodyContainerBodies;
            List<Map<String, Object>> bodyMaps = (List<Map<String, Object>>) map.get("body");

            if (bodyMaps != null && bodyMaps.size() > 0) {

                headBodyContainerBodies = new ArrayList<>(bodyMaps.size());
                for (Map<String, Object> bodyMap : bodyMaps) {

                    List<Map<String, Object>> bodyLayOuts = (List<Map<String, Object>>) bodyMap.get("layout");
                    if (bodyLayOuts == null || bodyLayOuts.size() == 0) continue;
                    // Only the first layout entry of a section drives its type and schema.
                    Map<String, Object> bodyLayout = bodyLayOuts.get(0);
                    Map<String, Object> bodyPageData = (Map<String, Object>) bodyMap.get("pageData");

                    String schema = (String) bodyLayout.get("schema");
                    List<UiBotLayout> uiBotLayouts = new ArrayList<>(1);
                    uiBotLayouts.add(JsonUtil.objectToJavaObject(bodyLayout, UiBotLayout.class));

                    if ("WEBVIEW".equals(bodyLayout.get("type"))) {
                        HeadBodyContainerBody headBodyContainerBody = new HeadBodyContainerBody();
                        headBodyContainerBody.setTitle(LocaleUtil.getMobileTextByKey(locale, (String) bodyMap.get("title")));

                        // Optional falls back to a new Webview when the conversion yields null.
                        Webview webview = Optional.ofNullable(JsonUtil.objectToJavaObject(bodyPageData.get(schema), Webview.class)).orElse(new Webview());
                        String resultUrl = this.buildUrl(pcUiBotModel, dataKeyMatchedBizData, columnTagList, webview.getUrl());

                        // The "null" test catches placeholders filled through String.valueOf of a
                        // missing graph value. For example, with cad_url absent,
                        // ".../view?f=${cad_info.graph_info.cad_url}" becomes ".../view?f=null",
                        // and the section shows the no-data model instead of that page.
                        if (!StringUtils.hasLength(resultUrl) || resultUrl.toLowerCase().contains("null")) {
                            headBodyContainerBody.createEmptyContentModel(apiRequest.getLocale(), "暂无数据");

                        } else {
                            webview.initSetting(locale);
                            webview.setUrl(resultUrl);
                            headBodyContainerBody.setLayout(uiBotLayouts);
                            // The resolved URL replaces the template, and the webview goes back
                            // into pageData as a map under its schema before conversion.
                            bodyPageData.put(schema, JsonUtil.objectToJavaObject(webview, Map.class));
                            headBodyContainerBody.setPageData(JsonUtil.objectToJavaObject(bodyPageData, UiBotPageData.class));

                        }

                        // continue keeps a WEBVIEW section from also being tested as a search
                        // list.
                        headBodyContainerBodies.add(headBodyContainerBody);
                        continue;
                    }

                    if ("SMART_PRECISE_SEARCH_ITEM_LIST".equals(bodyLayout.get("type"))) {

                        String id = pcUiBotModel.getContent().getActivityId();
                        List<Map<String, Object>> list = (List<Map<String, Object>>) bodyPageData.get(schema);
                        String countNumText = "";
                        if (list != null && list.size() > 0) {
                            // countNumText comes only from the "data" map of the first list
                            // element; that element must carry such a map.
                            Map<String, Object> data = (Map<String, Object>) list.get(0).get("data");
                            countNumText = (String) data.get("countNumText");
                        }

                        List<SmartPreciseSearch> smartPreciseSearches = null;

                        List<Map<String, Object>> pathInfos = (List<Map<String, Object>>) bodyMap.get("pathInfo");

                        String path = "";
                        // The path is chosen by substring match: an activity id such as
                        // "task_abc_01" selects the pathInfo entry whose id is "abc". The first
                        // match wins, and the path stays empty when nothing matches. pathInfo must
                        // be present, since the loop has no null guard.
                        for (Map<String, Object> pathInfo : pathInfos) {
                            if (id != null && id.contains((String) pathInfo.get("id"))) {
                                path = (String) pathInfo.get("path");
                                break;
                            }

                        }

                        // The delegate receives a null page setting and, as varargs in this order,
                        // the raw params, tmActivityId, the path chosen above and the matched
                        // business row.
                        smartPreciseSearches = this.smartPreciseSearchListBuilder.build(apiRequest, null, pcUiBotModel, SmartPreciseSearch.class, apiRequest.getRawData().get("params"), apiRequest.getRawData().getString("tmActivityId"), path, dataKeyMatchedBizData);

                        SmartPreciseSearchItemList smartPreciseSearchItemList = new SmartPreciseSearchItemList(countNumText);
                        smartPreciseSearchItemList.addAllComponentsToList(smartPreciseSearches, "SMART_PRECISE_SEARCH_ITEM");

                        // The item-list object itself, not a map, is stored in pageData before the
                        // conversion to UiBotPageData below.
                        bodyPageData.put(schema, smartPreciseSearchItemList);

                        HeadBodyContainerBody headBodyContainerBody = new HeadBodyContainerBody();

                        // The title is resolved with getMobileTextByDatabaseKey, whereas the
                        // webview branch uses getMobileTextByKey.
                        headBodyContainerBody.setTitle(LocaleUtil.getMobileTextByDatabaseKey(locale, (String) bodyMap.get("title")));

                        // Layout and pageData are set only when the list has items; otherwise the
                        // section carries the no-data model.
                        if (smartPreciseSearchItemList.isNotEmpty()) {
                            headBodyContainerBody.setLayout(uiBotLayouts);
                            headBodyContainerBody.setPageData(JsonUtil.objectToJavaObject(bodyPageData, UiBotPageData.class));
                        } else {
                            headBodyContainerBody.createEmptyContentModel(apiRequest.getLocale(), "暂无数据");

                        }

                        headBodyContainerBodies.add(headBodyContainerBody);


                    }

                }
                // Set whenever bodyMaps is non-empty, even if no section qualified.
                headBodyContainer.setBody(headBodyContainerBodies);

            }
        }

        return headBodyContainer;
    }

    /**
     * 构建精确搜索渲染模型
     *
     * @param columnTagList
     * @return
     */
    private List<SmartPreciseSearch> buildSmartPreciseSearch(UiBotModel pcUiBotModel, Map<String, Object> dataKeyMatchedBizData, List<ColumnTag> columnTagList, String dataKey, String locale) {
        // Returns an empty list when the PC model has no layouts or its target layout has no
        // column definitions. Otherwise it matches tags against the resolved columns under the
        // biz-data schema.
        List<UiBotLayout> uiBotLayouts = pcUiBotModel.getLayout();
        if (uiBotLayouts == null || uiBotLayouts.isEmpty()) return Collections.emptyList();

        UiBotLayout pcDataLayout = pcUiBotModel.searchPcTargetLayout().getTargetUiBotLayout();
        String schema = pcUiBotModel.searchBizDataSchema();

        List<UiBotTableColumnDefinition> tableColumnDefinitionList = pcDataLayout.getColumnDefs();
        if (tableColumnDefinitionList == null) return Collections.emptyList();
        // Turns the column definitions into the UiBotTableColumn list that tag schemas are matched
        // against.
        List<UiBotTableColumn> tableColumns = UiBotTableColumnDefinition.decomposeTableColumnDefinitions(tableColumnDefinitionList);

        return this.getSmartPreciseSearchListByBizData(schema, dataKeyMatchedBizData, pcUiBotModel, columnTagList, tableColumns, locale);
    }

    /**
     * 依照 DISPLAY_GROUP 标签，从业务数据 graph_info 的 history_cad_info 中构建精确搜索列表
     *
     * @param path
     * @param keyBizData
     * @param columnTagList
     * @param locale
     * @return
     */
    private List<SmartPreciseSearch> getSmartPreciseSearchListByBizData(String path, Map<String, Object> keyBizData, UiBotModel pcUiBotModel, List<ColumnTag> columnTagList, List<UiBotTableColumn> tableColumns, String locale) {
        // Keeps DISPLAY_GROUP tags whose path equals the given path, ignoring case, and sorts them
        // by groupNo so fields follow group order.
        List<ColumnTag> groupTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path) && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_GROUP.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getGroupNo))
                .collect(Collectors.toList());
        /*
            1. 根据 tags 匹配表格栏位，生成搜索字段
         */
        List<SmartPreciseSearchField> smartPreciseSearchFields;
        smartPreciseSearchFields = new ArrayList<>(groupTagList.size());
        // A tag with no column of the same schema yields no field; the first matching column
        // supplies the title from its header name.
        for (ColumnTag columnTag : groupTagList) {
            SmartPreciseSearchField smartPreciseSearchField = new SmartPreciseSearchField();
            for (UiBotTableColumn column : tableColumns) {
                if (columnTag.getSchema().equals(column.getSchema())) {
                    smartPreciseSearchField.setFieldId(columnTag.getSchema());
                    smartPreciseSearchField.setFieldLayoutType(1);
                    smartPreciseSearchField.setFieldTitle(column.getHeaderName());
                    smartPreciseSearchFields.add(smartPreciseSearchField);
                    break;
                }
            }
        }

        List<SmartPreciseSearch> smartPreciseSearches = new ArrayList<>();

        // Cards are built only from the first graph_info entry's history_cad_info rows; a missing
        // or empty level returns the empty list.
        List<Map<String, Object>> graphInfoList = (List<Map<String, Object>>) keyBizData.get("graph_info");
        if (graphInfoList == null || graphInfoList.size() <= 0) return smartPreciseSearches;
        List<Map<String, Object>> historyCadInfoList = (List<Map<String, Object>>) graphInfoList.get(0).get("history_cad_info");
        if (historyCadInfoList == null || historyCadInfoList.size() <= 0) return smartPreciseSearches;
        for (Map<String, Object> bizData : historyCadInfoList) {
            SmartPreciseSearch smartPreciseSearch = new SmartPreciseSearch();
            for (SmartPreciseSearchField smartPreciseSearchField : smartPreciseSearchFields) {
                if (smartPreciseSearchField.getFieldId() == null) {
                } else {
                    // Non-string values are stringified, so a key missing from the row becomes the
                    // text "null".
                    if (bizData.get(smartPreciseSearchField.getFieldId()) instanceof String) {
                        smartPreciseSearchField.setFieldValue((String) bizData.get(smartPreciseSearchField.getFieldId()));
                    } else {
                        smartPreciseSearchField.setFieldValue(String.valueOf(bizData.get(smartPreciseSearchField.getFieldId())));
                    }
                }
            }
            // Every card uses the left-image, right-text style.
            smartPreciseSearch.setStyleType(SmartPreciseSearchStyleTypeEnum.LEFT_IMAGE_RIGHT_TEXT.getValue());
            smartPreciseSearch.setFields(smartPreciseSearchFields);
            smartPreciseSearches.add(smartPreciseSearch);
        }
        return smartPreciseSearches;
    }

    /**
     * 构建Url
     *
     * @param pcUiBotModel
     * @param dataKeyMatchedBizData
     * @param columnTagList
     * @param url
     * @return
     */
    private String buildUrl(UiBotModel pcUiBotModel, Map<String, Object> dataKeyMatchedBizData, List<ColumnTag> columnTagList, String url) {
        // A blank template returns an empty string, which build treats as no data.
        if (!StringUtils.hasLength(url)) return "";

        List<UiBotLayout> uiBotLayouts = pcUiBotModel.getLayout();
        if (uiBotLayouts == null || uiBotLayouts.isEmpty()) return "";
        // The biz-data schema serves as the tag path filter in the helper.
        String schema = pcUiBotModel.searchBizDataSchema();

        return this.getUrlByBizDataAndColumnTag(schema, url, dataKeyMatchedBizData, columnTagList);
    }

    /**
     * 替换url里的参数
     *
     * @param schema
     * @param url
     * @param bizData
     * @param columnTagList
     * @return
     */
    private String getUrlByBizDataAndColumnTag(String schema, String url, Map<String, Object> bizData, List<ColumnTag> columnTagList) {

        // Only DISPLAY_GRAPH_ONLINE_DRAWING tags under this schema are used, in groupNo order.
        List<ColumnTag> groupOnlineDrawingTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(schema) && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_GRAPH_ONLINE_DRAWING.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getGroupNo))
                .collect(Collectors.toList());

        for (ColumnTag columnTag : groupOnlineDrawingTagList) {
            Map<String, Object> graphInfo = null;
            String onlineDrawingFormat, cadUrl, cadUrl3d;
            // The tag's schema names the biz-data key holding graph info. A list uses its first
            // map and a map is used directly; null, an empty list or any other value skips the
            // tag.
            Object bizDataValue = bizData.get(columnTag.getSchema());
            if (bizDataValue instanceof List) {
                List<Map<String, Object>> listBizDataValue = (List<Map<String, Object>>) bizDataValue;
                if (!listBizDataValue.isEmpty()) {
                    graphInfo = listBizDataValue.get(0);
                }
            } else if (bizDataValue instanceof Map) {
                graphInfo = (Map<String, Object>) bizDataValue;
            }
            if (null == graphInfo) {
                continue;
            }
            // Missing keys become the text "null" through String.valueOf.
            onlineDrawingFormat = String.valueOf(graphInfo.get("online_drawing_format"));
            cadUrl = String.valueOf(graphInfo.get("cad_url"));
            cadUrl3d = String.valueOf(graphInfo.get("cad_url_3d"));

            // Each placeholder is replaced wherever it occurs, so once a tag with graph info has
            // filled them, later tags find nothing left to replace. The lowest-groupNo tag with
            // usable graph info therefore decides the URL; for example, cad_url "a.dwg" turns
            // "${cad_info.graph_info.cad_url}" into "a.dwg". The host placeholder takes the mobile
            // UI URL from AppContext's API URL setting.
            url = url.contains("${athena_host}") ? url.replace("${athena_host}", AppContext.getApiUrlSetting().getMuiUrl()) : url;
            url = url.contains("${cad_info.graph_info.online_drawing_format}") ? url.replace("${cad_info.graph_info.online_drawing_format}", onlineDrawingFormat) : url;
            url = url.contains("${cad_info.graph_info.cad_url}") ? url.replace("${cad_info.graph_info.cad_url}", cadUrl) : url;
            url = url.contains("${cad_info.graph_info.cad_url_3d}") ? url.replace("${cad_info.graph_info.cad_url_3d}", cadUrl3d) : url;
        }
        return url;
    }

    /**
     * 构建详情渲染模型
     *
     * @param pcUiBotModel
     * @param dataKeyMatchedBizData
     * @param columnTagList
     * @return
     */
    private List<ContainerContent> buildContentList(UiBotModel pcUiBotModel, Map<String, Object> dataKeyMatchedBizData, List<ColumnTag> columnTagList, String locale) {
        // Uses the same guards as the precise-search variant: no layouts or no column definitions
        // means no detail rows.
        List<UiBotLayout> uiBotLayouts = pcUiBotModel.getLayout();
        if (uiBotLayouts == null || uiBotLayouts.isEmpty()) return Collections.emptyList();

        UiBotLayout pcDataLayout = pcUiBotModel.searchPcTargetLayout().getTargetUiBotLayout();
        String schema = pcUiBotModel.searchBizDataSchema();

        List<UiBotTableColumnDefinition> tableColumnDefinitionList = pcDataLayout.getColumnDefs();
        if (tableColumnDefinitionList == null) return Collections.emptyList();
        List<UiBotTableColumn> tableColumns = UiBotTableColumnDefinition.decomposeTableColumnDefinitions(tableColumnDefinitionList);

        return this.getItemListByBizDataAndColumnTag(schema, tableColumns, dataKeyMatchedBizData, columnTagList, pcUiBotModel, locale);
    }

    /**
     * 从pc端業務資料中取出目前選中的那一筆主表业务数据，依照 SchemaColumnTag 的设定 copy 主表对应栏位的欄位資料
     *
     * @param path
     * @param tableColumns
     * @param bizData
     * @param columnTagList
     * @param locale
     * @return
     */
    private List<ContainerContent> getItemListByBizDataAndColumnTag(String path, List<UiBotTableColumn> tableColumns, Map<String, Object> bizData, List<ColumnTag> columnTagList, UiBotModel pcUiBotModel, String locale) {
        List<ContainerContent> containerContents = new ArrayList<>();
        // Maps groupNo to the tags sharing it, in sorted order.
        Map<Integer, List<ColumnTag>> groupNos = new HashMap<>();
        List<ColumnTag> groupTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path) && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_GROUP.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getGroupNo))
                .collect(Collectors.toList());
        /*
            1. 对tags 的 groupNo 进行分组 置入 Map 中
         */
        for (ColumnTag columnTag : groupTagList) {
            // Appends to an existing group or starts a new list; lists are created non-empty, so
            // the size check only separates absent keys.
            List<ColumnTag> columnTags = groupNos.get(columnTag.getGroupNo());
            if (columnTags != null && columnTags.size() > 0) {
                columnTags.add(columnTag);
            } else {
                columnTags = new ArrayList<>();
                columnTags.add(columnTag);
                groupNos.put(columnTag.getGroupNo(), columnTags);
            }
        }

        /*
            2. 根据 GroupNo 分组 新建 ItemList( 详情，一行） 并添加 List<Field> 设定
         */
        List<ColumnTag> groupOnlineDrawingTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path) && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_GRAPH_ONLINE_DRAWING.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getGroupNo))
                .collect(Collectors.toList());

        // Rows follow HashMap key iteration order; the sort above fixes only the order of tags
        // within each group.
        for (Integer groupNo : groupNos.keySet()) {
            ContainerContent containerContent = new ContainerContent();
            List<ColumnTag> sameGroupNoColumnTags = groupNos.get(groupNo);

            // A group with a single tag takes a full line; two or more share a line and wrap onto
            // a new one when they overflow.
            if (sameGroupNoColumnTags.size() == 1) {
                containerContent.setGroupLayoutType(ContainerContentGroupLayoutTypeEnum.EXCLUSIVE_ONE_LINE.getValue());
            } else {
                containerContent.setGroupLayoutType(ContainerContentGroupLayoutTypeEnum.SHARE_ONE_LINE_AND_OVERFLOW_WITH_NEW_LINE.getValue());
            }

            containerContent.setGroupList(this.buildGroupList(tableColumns, sameGroupNoColumnTags, bizData, pcUiBotModel, locale));
            containerContents.add(containerContent);
        }

        return containerContents;
    }

    /**
     * 构建组件组
     *
     * @param tableColumns
     * @param columnTags
     * @param bizData
     * @param pcUiBotModel
     * @param locale
     * @return
     */
    private List<UiBotModel> buildGroupList(List<UiBotTableColumn> tableColumns, List<ColumnTag> columnTags, Map<String, Object> bizData, UiBotModel pcUiBotModel, String locale) {

        // One UiBotModel per tag, in tag order, each with a single layout entry named by the tag's
        // schema.
        List<UiBotModel> uiBotModels = new ArrayList<>(columnTags.size());

        List<String> attSchema = new ArrayList<>();//附件组件

        Boolean isUpload = false;

        for (ColumnTag columnTag : columnTags) {
            List<UiBotLayout> layoutList = new ArrayList<>();
            UiBotLayout layout = new UiBotLayout();
            UiBotModel uiBotModel = new UiBotModel(layoutList);
            Field field = null;
            Attachment attachment = null;
            // Reset for each tag so a previous upload column cannot mark this tag as an
            // attachment.
            isUpload = false;


            for (UiBotTableColumn uiBotTableColumn : tableColumns) {
                if (uiBotTableColumn.getSchema().equals(columnTag.getSchema())) {
                    // Null types become empty strings so the upload test cannot throw.
                    String dataType = Optional.ofNullable(uiBotTableColumn.getDataType()).orElse("");
                    String type = Optional.ofNullable(uiBotTableColumn.getType()).orElse("");
                    //上传类型的栏位使用附件组件
                    if (type.toUpperCase().contains("UPLOAD")) {
                        // Any column type containing "upload" in any case, such as "FILE_UPLOAD",
                        // is rendered as an attachment.
                        attSchema.add(columnTag.getSchema());
                        isUpload = true;
                        attachment = Attachment.create(Attachment.class, locale, uiBotTableColumn, bizData);
                        attachment.setStyleType(AttachmentStyleTypeEnum.TITLE_WEAKENED.getValue());
                    } else {
                        isUpload = false;
                        // Regular columns become a field with the label on the left and the value
                        // centered, read from bizData.
                        field = Field.create(uiBotTableColumn, bizData, FieldAlignmentTypeEnum.LABEL_LEFT_VALUE_CENTER);
                    }
                    break;
                }
            }

            if (isUpload) {
                //只读且无文件的附件组件不添加到pageData里
                if (attachment == null || attachment.getType() == null
                        || !Objects.equals(attachment.getType(), AttachmentTypeEnum.READ_ONLY.getValue())
                        || (attachment.getFileList() != null && attachment.getFileList().size() != 0)) {
                    // Added unless it is a read-only attachment whose file list is null or empty;
                    // a read-only one with files, or any other type, is kept.
                    uiBotModel.addPageData(columnTag.getSchema(), attachment);
                }
            } else {
                if (field == null) {
                    //无法在BeanCode的字段信息中找到，fake一个出来，展示的数值使用Tag中设定数值，按字段类型取得
                    if (StringUtils.hasLength(LocaleUtil.getMobileTextByDatabaseKey(locale, columnTag.getLabel()))) {
                        // The localized tag label becomes the header of a synthetic column with
                        // the tag's schema, so the value is still read from bizData under that
                        // key. With an empty label, nothing is added to pageData.
                        field = Field.create(UiBotTableColumn.create(LocaleUtil.getMobileTextByDatabaseKey(locale, columnTag.getLabel()), columnTag.getSchema()), bizData, FieldAlignmentTypeEnum.LABEL_LEFT_VALUE_CENTER);
                        uiBotModel.addPageData(columnTag.getSchema(), field);
                    }
                } else {
                    uiBotModel.addPageData(columnTag.getSchema(), field);
                }
            }

            // The layout is added whether or not pageData got an entry, so a skipped attachment or
            // unlabeled field still leaves a layout naming its schema.
            if (isUpload) {//附件组件
                layout.setSchema(columnTag.getSchema());
                layout.setType("ATTACHMENT");
            } else {
                layout.setSchema(columnTag.getSchema());
                layout.setType("FIELD");
            }
            layoutList.add(layout);

            uiBotModels.add(uiBotModel);
        }

        return uiBotModels;
    }
}
