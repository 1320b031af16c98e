/*
 * Selected advanced-filter option that keeps, beside its inherited fields, one chosen filter
 * condition and one chosen joining method as plain strings, with Lombok supplying both
 * constructors and all accessors.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @menu 高级筛选已选对象
 * @description 是列表自定义快搜高级筛选已选对象
 **/
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CardListSeniorFilterSelectedOption extends CardListCommonFilterSelectedOption implements Serializable {
    private static final long serialVersionUID = 2304596841102344513L;

    /**
     * @menu 是筛选条件
     **/
    private String filterCondition;

    /**
     * @menu 是条件拼接方式
     **/
    private String spliceCondition;
}
