/*
 * Mobile UI component for one global search category's result list, reporting its type through
 * returnComponentType; it carries the category name and id, paging and expansion flags, a count
 * text, the entries and, for unpaged display, nested per-category results.
 */
package com.drarenor.mobile.mobileuibot.search.model;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.proxy.kbs.model.Pagination;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GlobalSearchData extends BaseMobileComponent implements Serializable {

    private static final long serialVersionUID = 2128876533862079836L;
    public static final String COMPONENT_TYPE = "GLOBAL_SEARCH_ITEM_LIST";
    private String name; // 類別名稱，ex：我的任務
    private String searchCategoryId; // 現在搜索的類別
    private Boolean entryJump;
    private Boolean usePaging;
    /**
     * Defaults to false only through the no-args constructor; the all-args constructor sets it
     * from its argument, which may be null.
     */
    private Boolean useExpand = false;
    private Pagination pagination;
    private Boolean showSearchBox;
    private String countNumText;
    private List<GlobalSearchContent> contentList;
    private List<GlobalSearchData> allContent; // for 一次顯示所有結果，不分頁

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

}
