/*
 * Sort setup for the card view, holding one list of default sort items and one list of sort items
 * offered as filters, with Lombok supplying both constructors, accessors, equality and string
 * form.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @menu 排序对象
 * @description 是卡片视图排序对象
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardListSort implements Serializable {
    private static final long serialVersionUID = -5493314436332513899L;

    /**
     * @menu 是默认排序列表
     **/
    private List<CardListSortItem> defaultSortList;

    /**
     * @menu 是排序筛选列表
     **/
    private List<CardListSortItem> sortFilterList;
}
