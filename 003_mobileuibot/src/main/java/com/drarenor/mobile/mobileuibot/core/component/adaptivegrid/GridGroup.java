/*
 * Declares a grid-layout group component that holds child mobile components and carries four
 * spacing settings, each starting at the MEDIUM spacing level. During rendering,
 * handleComponentParam first runs the inherited group parameter handling and only then has the
 * UiBotDesignerRenderService bean build the DSL for the children in the content group. The service
 * is looked up from the Spring context at call time rather than injected into this data object.
 */
package com.drarenor.mobile.mobileuibot.core.component.adaptivegrid;

import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.core.component.BaseGroupMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * GridGroup.
 *
 */
@Data
public class GridGroup extends BaseGroupMobileComponent<BaseMobileComponent> implements Serializable {

    private static final long serialVersionUID = -6934090937492457034L;

    /**
     * COMPONENT_TYPE.
     */
    public static final String COMPONENT_TYPE = "GRID_GROUP";

    /**
     * The spacing and margin fields hold the integer level of a GridSpacingEnum constant, here 2
     * for MEDIUM, not the enum itself; being boxed Integers, they can also be set to null through
     * the generated setters.
     */
    private Integer itemHorizontalSpacing = GridSpacingEnum.MEDIUM.getValue();

    private Integer itemVerticalSpacing = GridSpacingEnum.MEDIUM.getValue();

    private Integer gridHorizontalMargin = GridSpacingEnum.MEDIUM.getValue();

    private Integer gridVerticalMargin = GridSpacingEnum.MEDIUM.getValue();

    /**
     * 组件类型.
     *
     * @return 组件类型
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 组件布局类型.
     *
     * @return 网格布局
     */
    @Override
    public ComponentLayoutTypeEnum getComponentLayoutType() {
        return ComponentLayoutTypeEnum.GRID;
    }

    /**
     * handleComponentParam.
     *
     * @param cmptContext        cmptContext
     * @param mobilePath         mobilePath
     * @param schema             schema
     * @param data               data
     * @param executeContext     executeContext
     * @param mobilePageRawData  mobilePageRawData
     */
    @Override
    public void handleComponentParam(final ComponentContext cmptContext, final String mobilePath, final String schema, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // The base handling runs first, and the child build follows it; the same context, data and
        // raw page data are passed on with getContentGroup(), so each child is built from the same
        // inputs as this group.
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // 构建子组件
        SpringContextHolder.getBean(UiBotDesignerRenderService.class).buildCmptDsl(cmptContext, executeContext, this.getContentGroup(), data, mobilePageRawData);
    }
}
