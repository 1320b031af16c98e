/*
 * Adds a type string to the base option for group filtering; equality also compares the fields of
 * the base option.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 分组筛选的一个选项，类型为 CardListGroupOptionTypeEnum 的值
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardListGroupOption extends CardListBaseOption implements Serializable {

    private static final long serialVersionUID = 2148802931240811066L;

    private String type;
}
