/*
 * Holds one entry of a number list category: a name, a numeric value with its unit and a tap
 * action.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.numberlist;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.Data;

import java.io.Serializable;

/**
 * 数字列表分类中的一项：名称、数值与点击动作
 */
@Data
public class NumberListCategoryData implements Serializable {

    private static final long serialVersionUID = 2797437724637L;

    private String name;

    private Double number;

    private String unit;

    private Action action;
}
