/*
 * One entry of a task's progress trail as a component of type TASK_PROGRESS: who acted, what they
 * did, when, an optional remark and a numeric state.
 */
package com.drarenor.mobile.mobileuibot.core.component.progress;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务进度中的一步：处理人、动作、时间与状态
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TaskProgress extends BaseMobileComponent {

    private static final long serialVersionUID = -2262208453103914226L;

    public static final String COMPONENT_TYPE = "TASK_PROGRESS";

    private String name;

    private String performer;

    private String action;

    /**
     * Kept as text, so no date format is enforced here.
     */
    private String time;

    private String comment;

    private Integer state;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
