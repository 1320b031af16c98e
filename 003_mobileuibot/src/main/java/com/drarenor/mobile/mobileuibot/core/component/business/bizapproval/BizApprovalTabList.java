/*
 * An ArrayList of BizApprovalTab that is itself a mobile component, so the whole tab collection is
 * sent as one unit under its own type key.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.bizapproval;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 项目Tab List，包含审批待办项目列表。
 */
public class BizApprovalTabList extends ArrayList<BizApprovalTab> implements MobileComponent, Serializable {
    private static final long serialVersionUID = -8735426644668149310L;
    public static final String COMPONENT_TYPE = "BIZ_APPROVAL_TAB_LIST";

    /**
     * 建立一个空的BizApprovalTabList
     *
     * @return 一个空的BizApprovalTabList
     */
    public static BizApprovalTabList createEmpty(){
        return new BizApprovalTabList();
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
