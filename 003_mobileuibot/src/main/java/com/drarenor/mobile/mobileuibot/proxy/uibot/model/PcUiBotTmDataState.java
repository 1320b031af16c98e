/*
 * Holds one data-state configuration and lazily derives the mobile page layout and tip settings
 * from the first entry of its generic layout list. Lombok generates the other accessors and the
 * builder. The explicit getters for pageLayout and tipSetting replace the generated ones. They
 * cache the value they derive back into the field, so an explicit value set beforehand always
 * wins.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.MobileRenderDataUtil;
import com.drarenor.mobile.mobileuibot.designer.uibot.page.PageFieldMetaData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotPageLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotTmOperation;
import com.fasterxml.jackson.core.type.TypeReference;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.util.CollectionUtils;

/**
 * @className: PcUiBotTmDataState
 * @description: 数据状态
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PcUiBotTmDataState {

    /**
     * 時光機-狀態code
     */
    private String code;

    /**
     * 時光機-狀態過濾code
     */
    private String dataFilterCode;

    /**
     * 時光機-狀態過濾
     */
    private PcUiBotTmDataFilter dataFilter;

    /**
     * 操作
     */
    private List<PcUiBotTmOperation> operations;

    /**
     * 提交动作
     */
    private List<PcUiBotTmAction> submitActions;

    /**
     * 扩展欄位
     */
    private Map<String, Object> extendedFields;

    /**
     * 时光机-数据创建方式
     */
    private PcUiBotSubmitType submitType;

    /**
     * 时光机-是否多选合并单据查询
     */
    private Boolean multipleSelectMerge;

    /**
     * 时光机-活动
     */
    private List<PcUiBotTmActivityStates> taskStates;

    /**
     * 时光机-设定
     */
    private JSONObject settings;


    /**
     * 任务中止动作
     */
    private PcUiBotTmAction abortTaskAction;

    /**
     * 提交的schema
     */
    private List<String> submitSchemas;

    /**
     * 合并查询
     */
    private Boolean mergeQuery;

    /**
     * 启用列表分页
     */
    private Boolean enablePaging;

    /**
     * 列表页栏位
     */
    private PageFieldMetaData showMetadatas;

    /**
     * 启用虚拟滚动
     */
    private Boolean enableVirtualScrolling;

    /**
     * 启用全选功能
     */
    private Boolean enableSelectAll;

    /**
     * 启用后端分页功能
     */
    private Boolean enableBackEndPaging;

    /**
     * 启用后端分页限额功能
     */
    private Boolean enableBackEndPagingLimit;

    /**
     * 是否自动追加搁置数据(默认true)
     */
    @Builder.Default
    private Boolean autoAppendShelvedDataState = true;

    /**
     * tab设置
     */
    private List<PcUiBotTmTab> tabs;

    /**
     * 启用过滤
     */
    private Boolean enableFilter;

    /**
     * 视图查询设置, 默认null
     */
    private List<PcUiBotTmDataViewQuery> dataViewQuerys;

    /**
     * 单据层级特殊设定, 默认null
     */
    private List<Map<String, Object>> hooks;

    /**
     * 默认tab页code
     */
    private String defaultTabMobileCode;

    /**
     * 时光机-是否表单
     */
    private Boolean showSingleHeadFrom;

    /**
     * 时光机-布局
     */
    private List<Layout> layout;

    /**
     * 手机版布局
     */
    private List<UiBotPageLayout> pageLayout;

    /**
     * 时光机-tip设定
     */
    private UiBotTipSetting tipSetting;

    /**
     * master数据是否可选择来源表头/表身（通用查询页面状态时光机设定）
     */
    private Boolean masterFromDataSourceName;

    /**
     * Builds and caches the mobile layout from the first layout entry only: its data map goes
     * through multilingual processing with the current request's locale, then its "data" key is
     * converted to a list of page layouts. When nothing can be derived the field stays null, so
     * each later call tries again.
     */
    public List<UiBotPageLayout> getPageLayout() {
        // Derivation runs only when no layout has been set or cached and the generic layout list
        // has at least one entry; otherwise the current field value is returned unchanged.
        if (null == pageLayout && !CollectionUtils.isEmpty(layout)) {
            // Each map step turns a null into an empty Optional, so a null first entry, a null
            // data map or a missing "data" key all end in null instead of an exception.
            pageLayout = Optional.ofNullable(layout.get(0)).map(Layout::getData).map(r -> {
                // The locale comes from the current request context, so this path depends on that
                // context being available when the getter is first called.
                MobileRenderDataUtil.multilingualProcessing(r, AppRequestContext.getContextEntity().getLocale());
                return r;
            }).map(map -> map.get("data")).map(r -> JsonUtil.objectToJavaObject(r, new TypeReference<List<UiBotPageLayout>>() {
            })).orElse(null);
            if (!CollectionUtils.isEmpty(pageLayout)) {
                // Each converted layout is passed its own component type once, right after
                // conversion; later calls return the cached list without converting again.
                pageLayout.forEach(uiBotPageLayout -> uiBotPageLayout.convert(uiBotPageLayout.getComponentType()));
            }
        }
        return pageLayout;
    }

    /**
     * Same lazy, cached lookup as the page layout, but it reads the "tipSetting" key of the first
     * entry's data map and applies no multilingual processing.
     */
    public UiBotTipSetting getTipSetting() {
        if (null == tipSetting && !CollectionUtils.isEmpty(layout)) {
            tipSetting = Optional.ofNullable(layout.get(0)).map(Layout::getData).map(map -> map.get("tipSetting")).map(r -> JsonUtil.objectToJavaObject(r, new TypeReference<UiBotTipSetting>() {
            })).orElse(null);
        }
        return tipSetting;
    }


    /**
     * 是否显示标题
     */
    public Boolean getShowTitle() {
        // Not backed by a field; returns the data filter's showTitle value, or null when no data
        // filter is set.
        return Optional.ofNullable(dataFilter).map(PcUiBotTmDataFilter::getShowTitle).orElse(null);
    }

    /**
     * Generic layout entry; only the data map of the first entry is read, through its "data" and
     * "tipSetting" keys.
     */
    @Data
    public static class Layout {

        String schema;

        /**
         * 布局类型
         */
        String componentType;

        /**
         * 元数据
         */
        Map<String, Object> data;


    }
}
