/*
 * Groups task progress entries into one TASK_PROGRESS_LIST component, with equality that also
 * compares the base component's fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.progress;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务进度列表
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TaskProgressList extends BaseMobileComponent {

    private static final long serialVersionUID = 7779567212913066046L;

    public static final String COMPONENT_TYPE = "TASK_PROGRESS_LIST";

    /**
     * Starts as an empty list, so entries can be added without a null check; the setter can still
     * replace it with null.
     */
    private List<TaskProgress> taskProgressList = new ArrayList<>();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
