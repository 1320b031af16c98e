/*
 * Holds one card of a card list, such as a project card, with its times, labels, filters, child
 * card, progress and tap action. convert fills the basic fields from a project.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.basic.Label;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProject;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 列表中的一张卡片（如专案卡片）：名称、时间、标签、子卡片与进度
 */
@Data
public class Card implements Serializable {

    private static final long serialVersionUID = -6049651430906353116L;

    private String id;

    private String name;

    /**
     * 卡片类型，CardTypeEnum 的值
     */
    private Integer type;

    private String startTime;

    private String endTime;

    private String createTime;

    private Boolean importance;

    private Boolean isTeamProject;

    private String bottomTipText;

    private List<Label> labelList;

    private List<CardListFilter> filterContentList;

    private ChildCard childCard;

    private CardProgress progress;

    private Action action;

    /**
     * Takes the project's id, name, times and importance.
     */
    public void convert(DrarenorAtmcProject project) {
        // A null project id stays null; any other id becomes its string form, e.g. 42 becomes
        // "42".
        this.id = project.getId() == null ? null : project.getId().toString();
        this.name = project.getName();
        this.startTime = project.getStartTime();
        this.endTime = project.getEndTime();
        this.createTime = project.getCreateTime();
        // Type, labels, filters, child card, progress and action are left as they were and must be
        // set separately.
        this.importance = project.getImportance();
    }
}
