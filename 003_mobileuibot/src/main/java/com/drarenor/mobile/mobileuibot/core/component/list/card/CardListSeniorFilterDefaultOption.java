/*
 * Configured advanced-filter option that adds two lists of base options to the fields it inherits:
 * the filter conditions that can be chosen and the ways conditions can be joined.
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
 * @menu 高级筛选配置对象
 * @description 是列表自定义快搜高级筛选配置对象
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardListSeniorFilterDefaultOption extends CardListCommonFilterDefaultOption implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2304095801102731933L;

    /**
     * @menu 是筛选条件列表
     **/
    private List<CardListBaseOption> filterConditionList;

    /**
     * @menu 是条件拼接列表
     **/
    private List<CardListBaseOption> spliceConditionList;
}
