/*
 * Serializable mobile component for one approval tab; BaseTab holds its name, description and
 * BizApprovalDataList content, and the type string lets renderers tell this tab apart.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.bizapproval;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.io.Serializable;

/**
 * 在BizApprovalTabList中的项目资料
 */
public class BizApprovalTab extends BaseTab<BizApprovalDataList> implements MobileComponent, Serializable {
    private static final long serialVersionUID = -6981346411900635586L;
    /**
     * Type key that returnComponentType reports for every instance of this tab.
     */
    public static final String COMPONENT_TYPE = "BIZ_APPROVAL_TAB";

    public BizApprovalTab() {
        super();
    }

    public BizApprovalTab(String name) {
        super(name);
    }

    public BizApprovalTab(String name, String desc) {
        super(name, desc);
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
