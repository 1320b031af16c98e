/*
 * Declares BUTTON_GROUP, a group of bottom buttons with a button layout and an alignment setting;
 * it reports the FLOW component layout type for every instance.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.drarenor.mobile.mobileuibot.core.component.BaseGroupMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 按钮组
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ButtonGroup extends BaseGroupMobileComponent<BottomButtonDrarenorAthena> {

    private static final long serialVersionUID = -4516374683802669125L;

    public static final String COMPONENT_TYPE = "BUTTON_GROUP";

    /**
     * 按钮排列方式，ButtonLayoutTypeEnum 的值
     */
    private Integer buttonLayoutType;

    /**
     * 对齐方式，ButtonGroupAlignEnum 的值
     */
    private Integer alignmentType;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Fixed value: the group reports FLOW whatever buttonLayoutType holds.
     */
    @Override
    public ComponentLayoutTypeEnum getComponentLayoutType() {
        return ComponentLayoutTypeEnum.FLOW;
    }
}
