/*
 * Builds a list container component that repeats a template of child components once for each row
 * of bound data. handleComponentParam runs the multiple-data-source step and the base handling,
 * then handleListContainer. That method resolves the row list from the data map by path and
 * schema. For each row it converts rawContentGroup through Layout, renders the result with the
 * designer render service and keeps the first component. Afterwards it clears the template and the
 * data source, so the component carries only contentGroup.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.container;

import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapperJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.DataSource;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist.ZtbViewList;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.LayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

@Data
public class ListContainer extends BaseMobileComponent {


    private static final long serialVersionUID = -2795416208743300451L;

    /**
     * Type key returned by returnComponentType.
     */
    public static final String COMPONENT_TYPE = "LIST_CONTAINER";

    /**
     * 布局类型(默认VERTICAL：垂直 HORIZONTAL:水平)
     */
    private Integer layoutType = LayoutTypeEnum.VERTICAL.getValue();

    /**
     * 是否允许换行
     */
    private Boolean allowWrap;

    /**
     * 间距
     */
    private Integer spacing;

    /**
     * 边距
     */
    private Integer margin;

    /**
     * 展开列表内容
     */
    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    private List<BaseMobileComponentWrapper<BaseMobileComponent>> rawContentGroup;

    /**
     * Rebuilt by handleListContainer with one entry per data row whose rendered group is
     * non-empty, holding only that group's first component.
     */
    @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
    private List<BaseMobileComponentWrapper<BaseMobileComponent>> contentGroup;

    /**
     * 数据源
     */
    private DataSource dataSource;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * The data-source step runs first, and the base handling and list expansion then receive the
     * same data map.
     */
    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // 处理多数据源
        super.resetCmptMultipleDataSourceData(cmptContext, executeContext, this.dataSource, data);
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        handleListContainer(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
    }

    /**
     * 处理布局容器
     */
    private void handleListContainer(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        List<Map<String, Object>> dataList;
        // All three branches read rows with the same lookup and differ only in the raw map. With
        // the marker on a child node, the map is stored without the marker; with the marker on any
        // other node, the raw map is cleared; without a marker, the map is stored as is.
        if (data.containsKey("LIST_MARKER")) {
            if (ZtbViewList.isChildNode(mobilePath, schema)) {
                // This removes the key from the caller's map itself, not from a copy.
                data.remove("LIST_MARKER");
                mobilePageRawData.setRawMap(data);
                dataList = (List<Map<String, Object>>) UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
            } else {
                mobilePageRawData.setRawMap(null);
                dataList = (List<Map<String, Object>>) UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
            }
        } else {
            mobilePageRawData.setRawMap(data);
            dataList = (List<Map<String, Object>>) UiBotDesignerRenderService.getDataByPathAndSchema(data, mobilePath, schema);
        }

        // A null or empty row list returns here, so contentGroup, rawContentGroup and dataSource
        // keep their earlier values.
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        // This replaces any earlier content. If rawContentGroup is already null, for example on a
        // second call, the list stays empty.
        this.contentGroup = new ArrayList<>();
        if (!CollectionUtils.isEmpty(dataList) && !CollectionUtils.isEmpty(this.rawContentGroup)) {
            UiBotDesignerRenderService renderService = SpringContextHolder.getBean(UiBotDesignerRenderService.class);
            dataList.forEach(r -> {
                // Each row converts the template afresh through Layout, whose field uses the
                // wrapper deserializer, so buildCmptDsl works on the converted group rather than
                // on rawContentGroup.
                Layout layout = JsonUtil.objectToJavaObject(new Layout().setContentGroup(this.rawContentGroup), Layout.class);
                List<BaseMobileComponentWrapper<BaseMobileComponent>> rawContentGroup = layout.getContentGroup();
                renderService.buildCmptDsl(cmptContext, executeContext, rawContentGroup, r, mobilePageRawData);
                if (!CollectionUtils.isEmpty(rawContentGroup)) {
                    // Only the first rendered component is kept. For example, 3 rows give at most
                    // 3 entries, even if the template holds several components.
                    this.contentGroup.add(rawContentGroup.get(0));
                }
            });
        }
        // The template and data source are dropped once expansion succeeds. Later calls therefore
        // have nothing to expand.
        this.rawContentGroup = null;
        this.dataSource = null;
    }

    /**
     * 布局容器内容组
     */
    @Data
    @Accessors(chain = true)
    private static class Layout {

        /**
         * The same content deserializer as on the outer fields, so the conversion in
         * handleListContainer rebuilds typed wrappers.
         */
        @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
        private List<BaseMobileComponentWrapper<BaseMobileComponent>> contentGroup;
    }
}
