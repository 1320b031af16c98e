/*
 * Component with no fields of its own beyond its base class; it only identifies itself as
 * GLOBAL_SEARCH_ITEM_LIST through returnComponentType.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;

import java.io.Serializable;

public class GlobalSearchItemList extends BaseMobileComponent implements Serializable {

    private static final long serialVersionUID = 1314907472315775104L;

    public static final String COMPONENT_TYPE = "GLOBAL_SEARCH_ITEM_LIST";


    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
