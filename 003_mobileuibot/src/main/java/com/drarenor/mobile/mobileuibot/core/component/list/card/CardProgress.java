/*
 * Holds a card's progress block: a child card, a list of progress rates, a url and an action run
 * on a tap.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.progress.ProgressRate;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 卡片上的进度：子卡片、进度条、地址与点击动作
 */
@Data
public class CardProgress implements Serializable {

    private static final long serialVersionUID = -8780656826946405327L;

    private ChildCard childCard;

    private List<ProgressRate> progressRateList;

    private String url;

    private Action action;
}
