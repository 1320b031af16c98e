/*
 * Builds the smart precise search list for one data path. It gathers the table columns from every
 * layout of the PC model and loads the column tags stored for the path. It keeps only the
 * DISPLAY_GROUP tags, in groupNo order, and turns each business-data row under the path into one
 * SmartPreciseSearch. Each item's fields pair a tag's schema with the matching column's header and
 * the row's value. The request's dataKey, the query parameters and the activity id are copied onto
 * every item.
 */
package com.drarenor.mobile.mobileuibot.search.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagDefinitionCodeEnum;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagService;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentListBuilder;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearch;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearchField;
import com.drarenor.mobile.mobileuibot.core.component.search.SmartPreciseSearchStyleTypeEnum;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumnDefinition;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 智能搜索（精确）列表：args 依次为 [0] 查询参数、[1] 活动ID、[2] 数据路径、[3] 选中行的业务数据。
 * 路径下的每一行业务数据生成一项，字段取路径上 DISPLAY_GROUP 标签（按 groupNo）对应的表格栏位。
 */
@Component("smartPreciseSearchListBuilder")
public class SmartPreciseSearchListBuilder implements MobileComponentListBuilder<SmartPreciseSearch> {

    @Autowired
    private ColumnTagService columnTagService;

    @Override
    public String getMobileComponentType() {
        return SmartPreciseSearch.COMPONENT_TYPE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<SmartPreciseSearch> build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Class<SmartPreciseSearch> clazz, Object... args) {
        // args needs at least four entries. A shorter array throws ArrayIndexOutOfBoundsException,
        // and a wrongly typed entry fails at the casts below.
        Object params = args[0];
        String tmActivityId = (String) args[1];
        String path = (String) args[2];
        Map<String, Object> bizData = (Map<String, Object>) args[3];

        // Columns from all layouts go into one flat list, so a schema that appears in two layouts
        // resolves to the one from the earlier layout.
        List<UiBotTableColumn> tableColumns = new ArrayList<>();
        if (pcUiBotModel.getLayout() != null) {
            for (UiBotLayout layout : pcUiBotModel.getLayout()) {
                List<UiBotTableColumnDefinition> columnDefs = layout.getColumnDefs();
                if (columnDefs != null) {
                    tableColumns.addAll(UiBotTableColumnDefinition.decomposeTableColumnDefinitions(columnDefs));
                }
            }
        }
        // With no tags for the path, no items are built at all, even when bizData has rows.
        List<ColumnTag> columnTagList = columnTagService.listColumnTagsByPath(path);
        if (columnTagList == null || columnTagList.isEmpty()) {
            return Collections.emptyList();
        }
        // The tag's path is checked again, ignoring case, together with the tag code. Sorting by
        // groupNo fixes the field order: tags numbered 3, 1, 2 give fields in the order 1, 2, 3.
        List<ColumnTag> groupTagList = columnTagList.stream()
                .filter(tag -> tag.getPath().equalsIgnoreCase(path) && tag.getTagDefinition().getCode().equalsIgnoreCase(ColumnTagDefinitionCodeEnum.DISPLAY_GROUP.getCode()))
                .sorted(Comparator.comparingInt(ColumnTag::getGroupNo))
                .collect(Collectors.toList());

        // dataKey is read once from the request's raw data and shared by every item.
        String dataKey = apiRequest.getRawData().getString("dataKey");
        List<SmartPreciseSearch> smartPreciseSearches = new ArrayList<>();
        // Each row returned for the path yields exactly one item, even when it ends up with no
        // fields.
        for (Map<String, Object> row : UiBotDesignerRenderService.getDataByPath(bizData, path, true)) {
            List<SmartPreciseSearchField> fields = new ArrayList<>(groupTagList.size());
            for (ColumnTag columnTag : groupTagList) {
                for (UiBotTableColumn column : tableColumns) {
                    // The first column whose schema matches is used. A tag that matches no column
                    // adds no field, so an item can have fewer fields than groupTagList.
                    if (columnTag.getSchema().equals(column.getSchema())) {
                        Object value = row.get(columnTag.getSchema());
                        SmartPreciseSearchField field = new SmartPreciseSearchField();
                        field.setFieldId(columnTag.getSchema());
                        field.setFieldLayoutType(1);
                        field.setFieldTitle(column.getHeaderName());
                        // Values that are not strings go through String.valueOf, so 12 becomes
                        // "12" and a key missing from the row becomes the text "null".
                        field.setFieldValue(value instanceof String ? (String) value : String.valueOf(value));
                        fields.add(field);
                        break;
                    }
                }
            }
            SmartPreciseSearch smartPreciseSearch = new SmartPreciseSearch();
            smartPreciseSearch.setStyleType(SmartPreciseSearchStyleTypeEnum.LEFT_IMAGE_RIGHT_TEXT.getValue());
            smartPreciseSearch.setFields(fields);
            smartPreciseSearch.setDataKey(dataKey);
            smartPreciseSearch.setQueryInfo(params);
            smartPreciseSearch.setTmActivityId(tmActivityId);
            smartPreciseSearches.add(smartPreciseSearch);
        }
        return smartPreciseSearches;
    }
}
