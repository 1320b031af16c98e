/*
 * Describes one milestone node with a name, a time string, an active flag and a tip.
 */
package com.drarenor.mobile.mobileuibot.core.component.milestone;

import lombok.Data;

import java.io.Serializable;

/**
 * 里程碑中的一个节点：名称、时间与是否高亮
 */
@Data
public class MilestoneNode implements Serializable {

    private static final long serialVersionUID = 126511093527656L;

    private String name;

    private String time;

    private Boolean active;

    private String tip;
}
