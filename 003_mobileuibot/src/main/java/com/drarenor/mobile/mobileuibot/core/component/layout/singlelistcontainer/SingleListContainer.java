/*
 * Describes a list container component that takes its typed child list from
 * BaseListMobileComponent and reports its type as SINGLE_LIST_CONTAINER.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.singlelistcontainer;

import com.drarenor.mobile.mobileuibot.core.component.BaseListMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;

@SuppressWarnings("ALL")
@Data
public class SingleListContainer<T extends BaseMobileComponent> extends BaseListMobileComponent<T> {

    private static final long serialVersionUID = 4592777528577395650L;

    public static final String COMPONENT_TYPE = "SINGLE_LIST_CONTAINER";

    private String ruleJs = "function(){alert('test666');}";

    /**
     * Each new instance calls forceSetCmptVersion2, so the inherited version setting is applied as
     * soon as it is constructed.
     */
    public SingleListContainer() {
        forceSetCmptVersion2();
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
