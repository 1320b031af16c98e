/*
 * Task detail kept as an insertion-ordered map from string keys to mobile components, tagged by
 * TaskDetail; only the implicit no-argument constructor exists.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class TaskDetailBizDataEntryDriven extends LinkedHashMap<String, MobileComponent> implements TaskDetail, Serializable {

	private static final long serialVersionUID = 3318392157748019964L;
}
