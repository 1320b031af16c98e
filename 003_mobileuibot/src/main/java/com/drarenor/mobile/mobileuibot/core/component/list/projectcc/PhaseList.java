/*
 * Models a project's phase list as a plain list of items, reported as PHASE_LIST; it has no fields
 * of its own beyond its elements.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.projectcc;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.util.ArrayList;

/**
 * 专案的阶段列表：每项为一个阶段及其任务
 */
public class PhaseList extends ArrayList<DataItemInTaskList> implements MobileComponent {

    private static final long serialVersionUID = 5020139786470123016L;

    public static final String COMPONENT_TYPE = "PHASE_LIST";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
