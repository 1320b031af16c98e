/*
 * Models a project's task list as a plain list of items, reported as TASK_LIST, with no fields
 * beyond its elements.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.projectcc;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.util.ArrayList;

/**
 * 专案的任务列表：按分类分组的任务
 */
public class TaskList extends ArrayList<DataItemInTaskList> implements MobileComponent {

    private static final long serialVersionUID = -2003547893011361950L;

    public static final String COMPONENT_TYPE = "TASK_LIST";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
