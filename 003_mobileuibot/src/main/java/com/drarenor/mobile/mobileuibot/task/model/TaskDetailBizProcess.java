/*
 * Task detail for business-processing tasks, as an ordered map from schema key to mobile component
 * that is also a TaskDetail and Serializable. Unlike the abstract detail class, it keeps no layout
 * list and no locale service. Each constructor only forwards to the matching LinkedHashMap
 * constructor, so the accessOrder=true variant reorders entries as they are read.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 业务处理类任务详情
 */
public class TaskDetailBizProcess extends LinkedHashMap<String, MobileComponent> implements TaskDetail, Serializable {

    private static final long serialVersionUID = -2177824337043402674L;

    public TaskDetailBizProcess(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public TaskDetailBizProcess(int initialCapacity) {
        super(initialCapacity);
    }

    public TaskDetailBizProcess() {
        super();
    }

    public TaskDetailBizProcess(Map<? extends String, ? extends MobileComponent> m) {
        super(m);
    }

    public TaskDetailBizProcess(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

}
