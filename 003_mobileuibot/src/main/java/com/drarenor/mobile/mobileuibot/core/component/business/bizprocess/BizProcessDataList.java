/*
 * Builds the approval to-do list component shown on mobile. create reads the UiBot model, column
 * tags and data rows, groups rows by their display-theme title (plus subtitles when tagged), and
 * turns each group into one BizProcessDataItem. It also decides whether batch selection is
 * offered, whether an end-of-list text appears, and which toast is shown when nothing is selected.
 * The lazily created data list is shared by create, which appends through getData, and by
 * bizDataSize, which totals the children of every item.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.bizprocess;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTagDefinitionCodeEnum;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotActionSubmitType;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 表示一个审批待办资料列表
 */
public class BizProcessDataList extends BaseMobileComponent implements Serializable {
    public final static String COMPONENT_TYPE = "MULTI_LEVEL_SUBMITTABLE_LIST";
    private static final long serialVersionUID = 1380251415040439L;
    /**
     * More groups than this makes create set the end-of-list text.
     */
    private static final Integer MAX_THEME_SIZE_TO_USE_FINISHED_TEXT = 2;
    /**
     * More source rows than this also sets the end-of-list text; exceeding either limit is enough.
     */
    private static final Integer MAX_DATA_SIZE_TO_USE_FINISHED_TEXT = 2;
    /**
     * Separates the title value from the joined subtitle values inside each grouping key; create
     * splits keys on it again to recover both parts.
     */
    private static final String GROUPING_SPLITTER_TITLE = "\uE05A";
    private static final String GROUPING_SPLITTER_SUBTITLE = " ";

    /**
     * True when at least one UiBot action submits in batch, so rows can be multi-selected.
     */
    private Boolean selectable;
    private String finishedText = "";
    private List<BizProcessDataItem> data;
    private String toastMsg;

    /**
     * 透过UiBotModel构建此项目资料列表。
     *
     * @param bizProcessDataListLayout 系统预设Text、Logo图片与图标设定
     * @param bizDataList              呈现于审计待办项目画面的商务资料列表
     * @param pcUiBotModel             UibotModel
     * @param tableColumns             Uibot的数据设定
     * @param columnTagList            Uibot上打的Tag
     * @return 审批待办项目单位数据列表
     */
    public static BizProcessDataList create(ApiRequest apiRequest, UiBotLayout bizProcessDataListLayout, List<Map<String, Object>> bizDataList, UiBotModel pcUiBotModel, List<UiBotTableColumn> tableColumns, List<ColumnTag> columnTagList, List<Rule> mobileRuleList) {
        String locale = apiRequest.getLocale();
        BizProcessDataList bizProcessDataList = new BizProcessDataList();

        // 1. Whether enable multiple select
        // check if there are any action registered with isBatch = true
        boolean selectable = pcUiBotModel.getActions().stream()
                .anyMatch(uiBotAction -> Optional
                        .ofNullable(uiBotAction.getSubmitType())
                        .map(UiBotActionSubmitType::getIsBatch)
                        .orElse(false));
        bizProcessDataList.setSelectable(selectable);

        // 2. Main data processing
        // 2-1 Grouping by display theme title column, if there is no display theme, take the first non-editable column instead
        Optional<ColumnTag> optThemeTitleTag = columnTagList.stream().filter(ct -> ColumnTagDefinitionCodeEnum.DISPLAY_THEME_TITLE.getCode().equalsIgnoreCase(ct.getTagDefinition().getCode())).findFirst();

        UiBotTableColumn themeTitleColumn;
        // With no title tag, the first column that cannot be edited becomes the title column; with
        // a tag, the column whose schema matches the tag schema ignoring case. When nothing
        // matches, the column is null.
        if (!optThemeTitleTag.isPresent()) {
            // UiBot doesn't have display theme tag, take the first non-editable column instead
            themeTitleColumn = tableColumns.stream().filter(uiBotTableColumn -> !uiBotTableColumn.canEdit()).findFirst().orElse(null);
        } else {
            ColumnTag themeTitleTag = optThemeTitleTag.get();
            String themeTagSchema = themeTitleTag.getSchema();
            themeTitleColumn = tableColumns.stream().filter(col -> col.getSchema().equalsIgnoreCase(themeTagSchema)).findFirst().orElse(null);
        }

        // 2-2 If bizDataList contains theme subtitle, do grouping by both bizValue of themeTitleTag and themeSubtitleTag
        List<UiBotTableColumn> themeSubtitleColumnList = new ArrayList<>();
        // Subtitle tags are sorted by orderNo and each adds its first matching column, so subtitle
        // values are joined in tag order; tags with no matching column add nothing.
        List<ColumnTag> themeSubtitleColumnTagList = columnTagList.stream().filter(ct -> ColumnTagDefinitionCodeEnum.DISPLAY_THEME_SUBTITLE.getCode().equalsIgnoreCase(ct.getTagDefinition().getCode())).sorted(Comparator.comparingInt(ColumnTag::getOrderNo)).collect(Collectors.toList());
        themeSubtitleColumnTagList.forEach(ct -> tableColumns.stream().filter(col -> col.getSchema().equalsIgnoreCase(ct.getSchema())).findFirst().ifPresent(themeSubtitleColumnList::add));

        // bizDataList = {bizData1, bizData2, bizData3,...,bizDataN}
        // group by bizValue of a specific column which is used as Display Theme Title
        Map<String, List<Map<String, Object>>> byThemeTagSchema
                = bizDataList.stream()
                .collect(Collectors.groupingBy(
                        bizData -> {
                            // 1. Always use Display Theme Title
                            String themeTitleBizValue = themeTitleColumn.getValueForDisplay(bizData);
                            if (themeSubtitleColumnList.isEmpty()) {
                                return themeTitleBizValue;
                            }
                            // 2. If there is also Display Theme Subtitle, concat bizValues of Display Theme Subtitle
                            String themeSubtitleBizValueConcated = themeSubtitleColumnList.stream().map(column -> column.getValueForDisplay(bizData)).collect(Collectors.joining(" "));
                            // Example: title value PO-1 with subtitle values A and B gives PO-1,
                            // then the splitter, then A B.
                            return themeTitleBizValue + GROUPING_SPLITTER_TITLE + themeSubtitleBizValueConcated;
                        }
                ));

        // 2-3 Build BizProcessDataList by grouped data
        // Map: {themeTitle1:{ridDataSet1, ridDataSet2, ridDataSet3, ..., ridDataSetN},...,
        //       themeTitleN:{ridDataSet1, ridDataSet2, ridDataSet3, ..., ridDataSetN}}
        //          themeTitle1(bizValueOftThemeTitleColumn)
        //            |                                 |
        // themeSubTitle1(bizValueOftThemeSubtitleCol)...themeSubtitleN(bizValueOftThemeSubtitleCol)
        // rid1data|rid2data|rid3data |... |rid1data|rid2data|rid3data |...
        if (!byThemeTagSchema.isEmpty()) {
            for (String key : byThemeTagSchema.keySet()) {
                // Splitting that example key gives title PO-1 and subtitle A B; a key without the
                // splitter, or with nothing after it, yields one piece, so the subtitle is empty.
                String[] splitKey = key.split(GROUPING_SPLITTER_TITLE);
                String title = splitKey[0];
                String subtitle = splitKey.length > 1 ? splitKey[1] : "";
                // Each group becomes one data item built from only that group's rows.
                bizProcessDataList.getData().add(BizProcessDataItem.create(apiRequest, bizProcessDataListLayout, title, subtitle, pcUiBotModel, byThemeTagSchema.get(key), tableColumns, columnTagList, mobileRuleList));
            }
        }

        // 3. Finished text determine
        if (bizProcessDataList.getData().size() > MAX_THEME_SIZE_TO_USE_FINISHED_TEXT || bizDataList.size() > MAX_DATA_SIZE_TO_USE_FINISHED_TEXT) {
            bizProcessDataList.setFinishedText(LocaleUtil.getMobileTextByKey(locale, "已经到底啦"));
        }

        // 4. Toast message for user if there are no selections
        bizProcessDataList.setToastMsg(LocaleUtil.getMobileTextByKey(locale, "还未勾选任何数据"));

        return bizProcessDataList;
    }

    /**
     * 建立一个空的BizProcessDataList
     *
     * @return 一个空的BizProcessDataList
     */
    public static BizProcessDataList createEmpty() {
        return new BizProcessDataList();
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }


    /***
     * 计算BizProcessDataList中BizProcessDataItem中Children的总数
     * @return Children的总数
     */
    public int bizDataSize() {
        if (null == data || data.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (BizProcessDataItem dataItem : data) {
            if (null != dataItem.getChildren()) {
                int dataItemChildrenSize = dataItem.getChildren().size();
                sum += dataItemChildrenSize;
            }
        }

        return sum;
    }

    public Boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(Boolean selectable) {
        this.selectable = selectable;
    }

    public String getFinishedText() {
        return finishedText;
    }

    public void setFinishedText(String finishedText) {
        this.finishedText = finishedText;
    }

    /**
     * Creating the list on demand lets create append items without calling setData; after
     * setData(null) the next call starts a fresh empty list.
     */
    public List<BizProcessDataItem> getData() {
        if (null == data) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<BizProcessDataItem> data) {
        this.data = data;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
