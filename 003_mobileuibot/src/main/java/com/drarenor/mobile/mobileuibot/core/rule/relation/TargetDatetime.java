/*
 * Holds one entry of CommonRule.targetDatetime, pairing a date type code with the schema of the
 * datetime field it links to. Lombok supplies the accessors and both the no-args and all-args
 * constructors.
 */
package com.drarenor.mobile.mobileuibot.core.rule.relation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 日期控件的格式
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TargetDatetime implements Serializable {
    private static final long serialVersionUID = 7104369450209445104L;
    /**
     * date类型（YYYY-MM-DD）
     */
    private Integer datetimeType;
    /**
     * datetime类型字段（YYYY-MM-DD HH:mm），根据不同的datetime类型对应的schema
     */
    private String linkageSchema;
}
