/*
 * Groups rows of a submittable list under one theme. Title and subtitle arrive already computed,
 * the theme-tagged column schemas are gathered once, and then each row becomes a Child whose field
 * list is built from the remaining table columns; each Child keeps its source row as rawData.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.bizprocess;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagDefinitionCodeEnum;
import com.drarenor.mobile.mobileuibot.core.component.basic.Field;
import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 多层可提交列表中的一组（一个主题）：标题、副标题，及组内每行资料
 */
@Data
public class BizProcessDataItem implements Serializable {

    private static final long serialVersionUID = -6183734718512346120L;

    private String title;

    private String subtitle;

    private List<Child> children;

    /**
     * One theme of rows: each row becomes a child showing the row's value of every column that is
     * not tagged as the theme title or subtitle (those are shown once, on the group).
     */
    public static BizProcessDataItem create(ApiRequest apiRequest, UiBotLayout layout, String title, String subtitle, UiBotModel pcUiBotModel,
                                            List<Map<String, Object>> bizDataList, List<UiBotTableColumn> tableColumns,
                                            List<ColumnTag> columnTagList, List<Rule> mobileRuleList) {
        BizProcessDataItem item = new BizProcessDataItem();
        item.setTitle(title);
        item.setSubtitle(subtitle);
        // Matches tag codes case-insensitively and drops tags without a definition or a schema;
        // e.g. title tag on orderNo and subtitle tag on customer give [orderNo, customer].
        List<String> themeSchemas = columnTagList.stream()
                .filter(ct -> ct.getTagDefinition() != null
                        && (ColumnTagDefinitionCodeEnum.DISPLAY_THEME_TITLE.getCode().equalsIgnoreCase(ct.getTagDefinition().getCode())
                        || ColumnTagDefinitionCodeEnum.DISPLAY_THEME_SUBTITLE.getCode().equalsIgnoreCase(ct.getTagDefinition().getCode())))
                .map(ColumnTag::getSchema).filter(Objects::nonNull).collect(Collectors.toList());
        // One child per row, in row order; an empty bizDataList gives an empty, not null, children
        // list.
        List<Child> children = new ArrayList<>(bizDataList.size());
        for (Map<String, Object> bizData : bizDataList) {
            Child child = new Child();
            // Keeps the row map itself, not a copy.
            child.setRawData(bizData);
            // With themeSchemas [orderNo, customer] and columns orderNo, item, qty, each child
            // gets fields for item and qty only; a column with a null schema is never excluded
            // because the list holds no nulls.
            child.setFieldList(tableColumns.stream()
                    .filter(column -> !themeSchemas.contains(column.getSchema()))
                    .map(column -> Field.create(column, column.getValueForDisplay(bizData)))
                    .collect(Collectors.toList()));
            children.add(child);
        }
        item.setChildren(children);
        return item;
    }

    /**
     * 组内的一行资料
     */
    @Data
    public static class Child implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<Field> fieldList;
        private Map<String, Object> rawData;
    }
}
