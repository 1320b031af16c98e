/*
 * Holds one named category of task items for a task list, with Lombok-generated getters and
 * setters.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.projectcc;

import com.drarenor.mobile.mobileuibot.project.model.projectcc.ProjectCCTaskItem;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class DataItemInTaskList implements Serializable {
    private static final long serialVersionUID = 4923088931035832098L;
    private String categoryName;
    private List<ProjectCCTaskItem> data;
    /**
     * Starts as false, so the project line stays hidden unless a caller sets this flag.
     */
    private Boolean showProjectLine = false;
}
