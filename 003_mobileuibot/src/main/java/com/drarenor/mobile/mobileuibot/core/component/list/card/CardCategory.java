/*
 * Groups the cards of a card list under one category name.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 卡片列表中的一个分类：分类名称及其卡片
 */
@Data
public class CardCategory implements Serializable {

    private static final long serialVersionUID = 1227050513052659770L;

    private String categoryName;

    private List<Card> cardList;
}
