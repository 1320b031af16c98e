/*
 * Serializable settings for a date arithmetic operation naming start, duration, finish and target
 * schema fields; Lombok chain accessors make setters return this so calls can be chained.
 * durationType starts at 1 when built with the no-arg constructor.
 */
package com.drarenor.mobile.mobileuibot.core.rule.relation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 属性运算 Operator 对象.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class AddOperator implements Serializable {
    private static final long serialVersionUID = -8415550946248631122L;

    /**
     * 开始日期 schema.
     */
    private String startSchema;

    /**
     * 期间字段 schema.
     */
    private String durationSchema;

    /**
     * 结束日期 schema.
     */
    private String finishSchema;

    /**
     * 期间字段 类型.
     */
    private Integer durationType = 1;

    /**
     * 运算结果存储字段.
     */
    private String targetSchema;

}
