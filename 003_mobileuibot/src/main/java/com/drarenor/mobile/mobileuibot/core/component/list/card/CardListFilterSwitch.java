/*
 * Describes a filter switch on a card list: whether it is shown, its name and whether it is on.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.Data;

import java.io.Serializable;

/**
 * 卡片列表上的筛选开关：是否显示、名称与开关状态
 */
@Data
public class CardListFilterSwitch implements Serializable {

    private static final long serialVersionUID = -5412780043116830451L;

    private Boolean show;

    private String name;

    private Boolean checked;
}
