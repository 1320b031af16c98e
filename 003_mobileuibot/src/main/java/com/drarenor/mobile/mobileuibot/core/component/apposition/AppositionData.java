/*
 * Holds one side-by-side item as plain data: a title, a value and a unit, all kept as strings.
 */
package com.drarenor.mobile.mobileuibot.core.component.apposition;

import lombok.Data;

import java.io.Serializable;

/**
 * 并列组件中的一项：标题与值
 */
@Data
public class AppositionData implements Serializable {

    private static final long serialVersionUID = 1153022913928L;

    private String title;

    private String value;

    private String unit;
}
