/*
 * Serializable holder that pairs the configured advanced-filter options with the options a user
 * has picked, and Lombok generates its accessors, equality, hash code and string form from both
 * lists.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @menu 高级筛选对象
 * @description 是列表自定义快搜高级筛选对象
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CardListSeniorFilter implements Serializable {
    private static final long serialVersionUID = -4284371248534863786L;

    /**
     * @menu 是筛选配置
     **/
    private List<CardListSeniorFilterDefaultOption> defaultOptionList;

    /**
     * @menu 是所选的筛选
     **/
    private List<CardListSeniorFilterSelectedOption> selectedOptionList;
}
