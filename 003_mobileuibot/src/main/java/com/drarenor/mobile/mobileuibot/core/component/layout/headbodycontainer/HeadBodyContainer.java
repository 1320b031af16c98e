/*
 * Lays out a page as one head block above a list of body blocks, each body carrying its own title,
 * and reports the type tag HEAD_BODY_CONTAINER.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.headbodycontainer;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 头部加主体的容器：头部一块，主体为多个区块
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class HeadBodyContainer extends BaseMobileComponent {

    private static final long serialVersionUID = -8130935419442271385L;

    public static final String COMPONENT_TYPE = "HEAD_BODY_CONTAINER";

    private HeadBodyContainerHead head;

    private List<HeadBodyContainerBody> body;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
