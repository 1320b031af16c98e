/*
 * Holds the pre-condition on a linkage rule: the value to compare, an operator type code that
 * defaults to the EQUALS type, the parameter's data type, and an optional component schema.
 * CommonRule.create fills operatorValue when the data type is DOUBLE and the value is empty.
 */
package com.drarenor.mobile.mobileuibot.core.rule.relation;

import com.drarenor.mobile.mobileuibot.core.rule.RuleConditionOperatorTypeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 前置条件字段
 *
 */
@Data
public class OperatorData implements Serializable {
    private static final long serialVersionUID = -9149141548209081497L;
    /**
     * 条件值
     */
    private String operatorValue;
    /**
     * 条件类型
     */
    private Integer operatorType = RuleConditionOperatorTypeEnum.EQUALS.getType();
    /**
     * 字段数据类型
     */
    private String parameterDataType;
    /**
     * 如果有使用用到组件，将组件的schema记录
     */
    private String operatorSchema;

}
