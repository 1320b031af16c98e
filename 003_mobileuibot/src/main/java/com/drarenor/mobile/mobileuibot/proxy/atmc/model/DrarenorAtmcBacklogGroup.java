/*
 * Groups backlog counts by user and task definition together with an attached action, as a
 * Serializable Lombok data holder.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes parameters in field declaration order, from userId through
 * action, so reordering fields silently changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DrarenorAtmcBacklogGroup implements Serializable {

    private static final long serialVersionUID = 4006689815516341493L;

    private String userId;

    private String userName;

    private String taskDefCode;

    private String taskDefName;

    /**
     * 逾期数量
     */
    private Integer overdueNum;

    /**
     * 今日数量
     */
    private Integer todayNum;

    /**
     * 提前数量
     */
    private Integer advancedNum;


    /**
     * 按钮
     */
    private Action action;
}
