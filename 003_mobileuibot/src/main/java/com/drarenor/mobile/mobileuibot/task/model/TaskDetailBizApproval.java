/*
 * Task detail stored as an insertion-ordered map from string keys to mobile components, tagged by
 * TaskDetail; each constructor just forwards to LinkedHashMap.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class TaskDetailBizApproval extends LinkedHashMap<String, MobileComponent> implements TaskDetail, Serializable {

	private static final long serialVersionUID = 5409231548732742955L;

	public TaskDetailBizApproval(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public TaskDetailBizApproval(int initialCapacity) {
		super(initialCapacity);
	}

	public TaskDetailBizApproval() {
		super();
	}

	public TaskDetailBizApproval(Map<? extends String, ? extends MobileComponent> m) {
		super(m);
	}

	/**
	 * With accessOrder true, get moves an entry to the end, so iteration follows last access
	 * rather than insertion.
	 */
	public TaskDetailBizApproval(int initialCapacity, float loadFactor, boolean accessOrder) {
		super(initialCapacity, loadFactor, accessOrder);
	}
}
