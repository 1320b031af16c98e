/*
 * An ArrayList of PccTailTaskProductItemTab that is also a mobile component, so the stage tabs of
 * a tail-task product folder travel as one unit under their own type key.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.pcc;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 包含尾阶段产品文件夹各阶段Tab。
 */
public class PccTailTaskProductItemTabList extends ArrayList<PccTailTaskProductItemTab> implements MobileComponent, Serializable {
    public static final String COMPONENT_TYPE = "PCC_TAIL_TASK_PRODUCT_ITEM_TAB_LIST";
    private static final long serialVersionUID = -9131111588565486608L;

    /**
     * 建立一个空的PccTailTaskProductItemTabList
     *
     * @return 一个空的PccTailTaskProductItemTabList
     */
    public static PccTailTaskProductItemTabList createEmpty() {
        return new PccTailTaskProductItemTabList();
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
