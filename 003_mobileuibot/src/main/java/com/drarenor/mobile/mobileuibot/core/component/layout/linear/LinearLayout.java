/*
 * Represents a linear layout group component of type LINEAR_LAYOUT that reports LINEAR as its
 * layout category. During parameter handling, it runs the inherited handling first, clears a flex
 * value of "1", and then passes its content group to UiBotDesignerRenderService to build the
 * children's DSL with the same context and data.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.linear;

import com.drarenor.mobile.mobileuibot.common.context.SpringContextHolder;
import com.drarenor.mobile.mobileuibot.core.component.BaseGroupMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel.LayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Objects;

/**
 * <p>
 * LinearLayout
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class LinearLayout extends BaseGroupMobileComponent<BaseMobileComponent> {

    private static final long serialVersionUID = 6049656878967834095L;

    public static final String COMPONENT_TYPE = "LINEAR_LAYOUT";

    /**
     * 布局类型
     *
     * @see LayoutTypeEnum
     */
    private Integer layoutType;

    /**
     * 间距
     */
    private Integer spacing;

    /**
     * 外间距
     */
    private Integer margin;

    /**
     * 弹性盒
     */
    private String flex;

    //region 构造函数
    {
        // This instance initializer runs for every constructor, so each new instance starts as
        // vertical until the layout type is set to something else.
        this.layoutType = LayoutTypeEnum.VERTICAL.getValue();
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    @Override
    public void handleComponentParam(ComponentContext cmptContext, final String mobilePath, final String schema, final Map<String, Object> data, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);

        // Only the exact string "1" is cleared to null. Any other value, such as "2" or "1.0", is
        // left unchanged.
        if (Objects.equals(this.flex, "1")){
            this.flex = null;
        }

        // The service is looked up from the Spring context on each call instead of being held in a
        // field. It receives the content group together with the same context, data and raw page
        // data.
        final UiBotDesignerRenderService bean = SpringContextHolder.getBean(UiBotDesignerRenderService.class);
        bean.buildCmptDsl(cmptContext, executeContext, this.getContentGroup(),data, mobilePageRawData);

    }
    //endregion

    @Override
    public ComponentLayoutTypeEnum getComponentLayoutType() {
        return ComponentLayoutTypeEnum.LINEAR;
    }
}
