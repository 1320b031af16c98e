/*
 * One sort entry, identified by a filter ID and a filter name and tagged with the source of its
 * sort data, that carries the list of options a user can pick for it.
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
 * @menu 排序项目对象
 * @description 是卡片视图排序项目对象
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardListSortItem implements Serializable {
    /**
     * This value is fixed so that serialized entries keep matching this class.
     */
    private static final long serialVersionUID = 4297752275907470210L;

    /**
     * @menu 是筛选ID
     **/
    private String filterId;

    /**
     * @menu 是筛选名字
     **/
    private String filterName;

    /**
     * @menu 是排序资料来源
     **/
    private String sourceType;

    /**
     * @menu 是筛选选项列表
     **/
    private List<CardListOption> filterOptionList;
}
