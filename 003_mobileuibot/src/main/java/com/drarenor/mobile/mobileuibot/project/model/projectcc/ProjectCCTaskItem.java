package com.drarenor.mobile.mobileuibot.project.model.projectcc;

import java.io.Serializable;

import lombok.Data;

/**
 * 项目专员工作台的一个任务节点: its name, its type (ProjectCCTaskItemTypeEnum: normal or exception)
 * and the next step cards below it.
 */
@Data
public class ProjectCCTaskItem implements Serializable {

    private static final long serialVersionUID = -3094120457709934126L;

    private String id;

    private String name;

    private Integer type;

    private NextCrumbs nextCrumbs;
}
