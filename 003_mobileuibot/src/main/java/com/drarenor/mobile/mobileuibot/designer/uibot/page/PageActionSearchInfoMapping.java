/*
 * Holds one custom search condition as a serializable Lombok data bean: the field, its data type
 * and options, the operator and value, and the order, bracket and logic strings used to combine it
 * with other conditions.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 自定义条件
 *
 */
@Data
@NoArgsConstructor
public class PageActionSearchInfoMapping implements Serializable {


    /**
     * A fixed serial version keeps earlier serialized instances readable while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -2575841777590086008L;
    /**
     * 搜索字段
     */
    private String searchField;

    /**
     * 字段类型
     */
    private String dataType;

    /**
     * 字段可选项
     */
    private List<Map<String, Object>> options;

    /**
     * 搜索值
     */
    private Object searchValue;

    /**
     * 参数类型 组件: component 、值其他类型:value
     */
    private String paramType;

    /**
     * 搜索参数
     */
    private String searchOperator;

    /**
     * 序号
     */
    private Integer order;

    /**
     * 括号 括号、开始括号、结束括号 ”(、)、)(“
     */
    private String bracket;

    /**
     * 条件
     */
    private String logic;

    /**
     * 前一个条件
     */
    private String preLogic;

}
